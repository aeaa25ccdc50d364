/*
 * Injects dependencies into a SideMenuDetailFragment; HiltBaseFragment.inject casts its component
 * to this type.
 */
package app.ui.order.combo.sidemenu.condiment;

import com.velmetor.loyalty.ui.order.combo.sidemenu.detail.SideMenuDetailFragment;

public interface SideMenuDetailInjector {
    void inject(SideMenuDetailFragment fragment);
}
