/**
 * Stand-in for the shrunk name of androidx.fragment.app.FragmentPagerAdapter (androidx.fragment):
 * the real methods hand on to the short ones (c = getCount, n = getItem, a = destroyItem,
 * e = getPageTitle, i = notifyDataSetChanged). The subclasses replace destroyItem by a remove transaction, which only fits
 * FragmentPagerAdapter (it finds pages again by tag; the State adapter would hand back the removed one).
 */
package w.l.d;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class v_2 extends androidx.fragment.app.FragmentPagerAdapter {
    public v_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public abstract int c();

    public abstract Fragment n(int position);

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }

    public final void i() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return n(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }
}
