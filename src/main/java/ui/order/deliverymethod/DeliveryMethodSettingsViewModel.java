/*
 * Reads the delivery, pick-up and table-order switches from stored settings once, at construction.
 * The fields are final, so later changes to the settings are not seen by this instance.
 */
package ui.order.deliverymethod;

import app.data.prefs.PreferenceStore;
import app.ui.base.BaseViewModel;

public final class DeliveryMethodSettingsViewModel extends BaseViewModel {

    public final boolean deliveryEnabled;
    public final boolean pickupEnabled;
    public final boolean dineInEnabled;

    public DeliveryMethodSettingsViewModel(PreferenceStore localStorage) {
        deliveryEnabled = localStorage.getSettings().isDeliveryEnabled;
        pickupEnabled = localStorage.getSettings().isPickUpEnabled;
        dineInEnabled = localStorage.getSettings().isTableOrderEnabled;
    }

}
