/*
 * Single-method contract that HiltBaseFragment casts its component to, so it can hand the
 * TableOrderHistoryFragment to inject.
 */
package app.order.history.nav;

import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;

public interface FragmentInjector {
    void inject(TableOrderHistoryFragment fragment);
}
