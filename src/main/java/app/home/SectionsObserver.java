/*
 * Takes a list of CarouselWrapperItem and hands it, cast to a raw List, to the view model's
 * carousels holder through its k method.
 */
package app.home;

import app.home.item.CarouselWrapperItem;

import java.util.List;

public final class SectionsObserver extends b0.s.b.k implements b0.s.a.l<List<? extends CarouselWrapperItem>, b0.l> {
    public final HomeViewModel viewModel;

    public SectionsObserver(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(List<? extends CarouselWrapperItem> it) {
        b0.s.b.j.e(it, "it");
        viewModel.carousels.k((List) it);
        return b0.l.a;
    }
}
