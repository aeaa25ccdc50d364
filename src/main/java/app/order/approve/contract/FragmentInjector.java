/*
 * Entry point the generated component uses to inject an ApproveOrderFragment.
 */
package app.order.approve.contract;

import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;

public interface FragmentInjector {

    void injectFragment(ApproveOrderFragment fragment);
}
