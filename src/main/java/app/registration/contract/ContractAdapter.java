/*
 * Feeds registration contract items to a list, creating one ContractViewHolder per item view.
 * Every holder shares the single listener given here, so checkbox changes and link taps from all
 * rows reach the same place.
 */
package app.registration.contract;

import android.view.ViewGroup;

import miscellaneous.model.RegistrationContractItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

public final class ContractAdapter extends ItemAdapter<RegistrationContractItem> {

    public final ContractListener listener;

    public ContractAdapter(ContractListener contractSelectedListener) {
        super(null, 1);
        j.e(contractSelectedListener, "contractSelectedListener");

        listener = contractSelectedListener;
    }

    @Override
    public ItemViewHolder<RegistrationContractItem> createItemViewHolder(ViewGroup parent, int viewType) {
        j.e(parent, "parent");
        return new ContractViewHolder(parent, listener);
    }
}
