/*
 * Declares the one call InjectableFragment makes to inject a SideMenuListFragment.
 */
package app.order.combo.sidemenu.list;

import com.velmetor.loyalty.ui.order.combo.sidemenu.list.SideMenuListFragment;

public interface SideMenuListFragmentInjector {
  void inject(SideMenuListFragment fragment);
}
