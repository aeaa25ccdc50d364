/**
 * Stand-in for the shrunk name of androidx.viewpager.widget.PagerAdapter (androidx.viewpager): the
 * real methods hand on to the short ones (c = getCount, d = getItemPosition, g = instantiateItem,
 * h = isViewFromObject, a = destroyItem, e = getPageTitle, f = getPageWidth), i() is
 * notifyDataSetChanged().
 */
package w.c0.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a extends androidx.viewpager.widget.PagerAdapter {
    public abstract int c();

    public int d(Object object) {
        return super.getItemPosition(object);
    }

    public Object g(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public abstract boolean h(View view, Object object);

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }

    public float f(int position) {
        return super.getPageWidth(position);
    }

    public final void i() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public int getItemPosition(Object object) {
        return d(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return g(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return h(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public float getPageWidth(int position) {
        return f(position);
    }
}
