/*
 * Takes a list of BannerItem and hands it, cast to a raw List, to the view model's banners holder
 * through its k method, then returns b0.l.a.
 */
package app.home;

import app.home.item.BannerItem;

import java.util.List;

public final class CarouselsObserver extends b0.s.b.k implements b0.s.a.l<List<? extends BannerItem>, b0.l> {
    public final HomeViewModel viewModel;

    public CarouselsObserver(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(List<? extends BannerItem> it) {
        b0.s.b.j.e(it, "it");
        viewModel.banners.k((List) it);
        return b0.l.a;
    }
}
