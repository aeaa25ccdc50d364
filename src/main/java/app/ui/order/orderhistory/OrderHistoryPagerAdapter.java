package app.ui.order.orderhistory;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryFragment;
import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;

import w.l.d.a0_2;
import w.l.d.v_2;

/**
 * Pages two order history fragments sharing one fragment manager.
 */
public final class OrderHistoryPagerAdapter extends v_2 {
    public final w.l.d.q fragmentManager;

    @Override
    public int c() {
        return 2;
    }

    // Removes the page's fragment from the manager instead of keeping it
    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        a0_2 transaction = new w.l.d.a(this.fragmentManager);
        transaction.k((Fragment) obj);
        transaction.f();
        this.fragmentManager.E();
    }

    @Override
    public Fragment n(int i) {
        // Position 0 is the table order history. Every other position gets OrderHistoryFragment.
        return i != 0 ? new OrderHistoryFragment() : new TableOrderHistoryFragment();
    }

    public OrderHistoryPagerAdapter(w.l.d.q fragmentManager) {
        super(fragmentManager, 1);
        this.fragmentManager = fragmentManager;
    }
}
