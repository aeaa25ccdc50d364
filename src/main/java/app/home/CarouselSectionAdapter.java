/*
 * Adapter for carousel sections that gives each new CarouselSectionViewHolder the adapter's
 * current showAllVisible and carouselListener.
 */
package app.home;

import android.view.ViewGroup;

import app.home.item.CarouselWrapperItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

public final class CarouselSectionAdapter extends ItemAdapter<CarouselWrapperItem> {

    public boolean showAllVisible;

    public HomeEventListener carouselListener;

    public CarouselSectionAdapter(List<CarouselWrapperItem> entries,
                                  boolean showAllVisible, HomeEventListener carouselListener, int defaultsMask) {
        super(null);
        // Bit 2 of defaultsMask forces false: the no-argument constructor passes 7, and 7 & 2 = 2.
        // The listener passed in is not kept; carouselListener starts null.
        this.showAllVisible = (defaultsMask & 2) != 0 ? false : showAllVisible;
        this.carouselListener = null;
    }

    public CarouselSectionAdapter() {
        this(null, false, null, 7);
    }

    @Override
    public ItemViewHolder<CarouselWrapperItem> createItemViewHolder(ViewGroup parent, int viewType) {
        b0.s.b.j.e(parent, "parent");
        // Each holder keeps its own final copy of the listener, so assigning carouselListener
        // later reaches only holders created afterwards.
        return new CarouselSectionViewHolder(parent, showAllVisible, carouselListener);
    }
}
