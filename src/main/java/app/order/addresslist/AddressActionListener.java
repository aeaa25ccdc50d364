/*
 * Callbacks for deleting, selecting or editing one address row. AddressActionHandler implements
 * them, and the adapter holds one.
 */
package app.order.addresslist;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

public interface AddressActionListener {
    void onDelete(AddressItem addressItem);

    void onSelect(AddressItem addressItem);

    void onEdit(AddressItem addressItem);
}
