/*
 * Feeds a ViewPager from an item list, creating and binding a fresh page holder whenever the pager
 * asks for a page. Each page's view is both what gets added to the container and the key the pager
 * keeps, so isViewFromObject and destroyItem work on it directly. Holders are not kept, and after
 * setItems every page is recreated.
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class HolderPagerAdapter<T> extends androidx.viewpager.widget.PagerAdapter {

    public final ArrayList<T> items;

    /**
     * Copies the list; null gives no pages.
     */
    public HolderPagerAdapter(List<? extends T> list) {
        this.items = new ArrayList<>();
        if (list != null) {
            this.items.addAll(list);
        }
    }

    public abstract PagerItemHolder<?> createHolder(ViewGroup parentView);

    public final void setItems(List<? extends T> list) {
        this.items.clear();
        ArrayList<T> arrayList = this.items;
        if (list == null) {
            list = new ArrayList<>();
        }
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as changed, so pages are rebuilt on refresh
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new holder is made on every call; nothing is recycled between pages.
        PagerItemHolder<?> holder = createHolder(container);

        ((PagerItemHolder) holder).bind(this.items.get(position));

        container.addView(holder.itemView);
        // The page view itself is the key object, which isViewFromObject compares by identity and destroyItem removes.
        return holder.itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public final Integer indexOf(T item) {
        // Uses equals and returns the first match, or null when the item is absent, never -1.
        int index = this.items.indexOf(item);
        if (index < 0) {
            return null;
        }
        return Integer.valueOf(index);
    }
}
