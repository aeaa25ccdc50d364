package unnamed;

import android.view.View;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.order.addresslist.AddressListAdapter;

/**
 * The three taps of an address row, told apart by the first argument: 0 the row (select), 1 the
 * edit icon, 2 the delete button. Each goes to the adapter's listener.
 */
public final class AddressItemClickListener implements View.OnClickListener {
    public final int action;
    public final AddressListAdapter.AddressViewHolder holder;
    public final AddressItem item;

    public AddressItemClickListener(int action, AddressListAdapter.AddressViewHolder holder, AddressItem item) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AddressListAdapter adapter = holder.getAdapter();
        if (action == 0) {
            adapter.getOnClickListener().onSelect(item);
        } else if (action == 1) {
            adapter.getOnClickListener().onEdit(item);
        } else {
            adapter.getOnClickListener().onDelete(item);
        }
    }
}
