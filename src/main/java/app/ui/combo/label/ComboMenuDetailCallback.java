/*
 * Receives a ComboMenuDetailFragment to inject, as called from ComboMenuDetailBaseFragment.
 */
package app.ui.combo.label;

import com.velmetor.loyalty.ui.order.combo.detail.ComboMenuDetailFragment;

public interface ComboMenuDetailCallback {
    void inject(ComboMenuDetailFragment comboMenuDetailFragment);
}
