/*
 * Forwards a checkbox change to the holder's listener together with the item the row was bound to.
 * Each rebind installs a new instance, so the item reported is always the row's current one.
 */
package app.registration.contract;

import android.widget.CompoundButton;

import miscellaneous.model.RegistrationContractItem;

public final class ContractCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ContractViewHolder holder;
    public final RegistrationContractItem item;

    public ContractCheckListener(ContractViewHolder holder, RegistrationContractItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.listener.onContractChecked(isChecked, item);
    }
}
