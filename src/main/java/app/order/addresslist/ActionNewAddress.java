/*
 * Describes the navigation to the new-address screen. It pairs an optional AddressItem with an
 * editOnly flag and reports the fixed action id R.id.action_new_address. It packs both values into
 * a Bundle under the keys "address" and "editOnly". AddAddressClickListener builds it with a null
 * address, so the destination starts with no address but keeps the list screen's editOnly mode.
 * equals, hashCode and toString all cover both fields.
 */
package app.order.addresslist;

import android.os.Bundle;
import android.os.Parcelable;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import java.io.Serializable;

import app.util.Strings;
import androidx.navigation.NavDirections;

public final class ActionNewAddress implements NavDirections {

    public final AddressItem address;
    public final boolean editOnly;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionNewAddress) {
                ActionNewAddress actionNewAddress = (ActionNewAddress) obj;
                if (b0.s.b.j.a(this.address, actionNewAddress.address)) {
                    if (this.editOnly == actionNewAddress.editOnly) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        AddressItem addressItem = this.address;
        if (addressItem != null) {
            i = addressItem.hashCode();
        }
        // A null address hashes as 0, so for example (null, true) gives 0*31+1 = 1.
        int result = i * 31;
        boolean editOnly = this.editOnly;
        return result + (editOnly ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = Strings.newBuilder("ActionNewAddress(address=");
        newBuilder.append(this.address);
        newBuilder.append(", editOnly=");
        newBuilder.append(this.editOnly);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    public ActionNewAddress(AddressItem addressItem, boolean editOnly) {
        this.address = addressItem;
        this.editOnly = editOnly;
    }

    @Override
    public int getActionId() {
        return R.id.action_new_address;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These checks test the AddressItem class, not the value, so a null address is still
        // written under "address". If the class were neither Parcelable nor Serializable, the key
        // would be left out while editOnly is still stored.
        if (Parcelable.class.isAssignableFrom(AddressItem.class)) {
            bundle.putParcelable("address", this.address);
        } else if (Serializable.class.isAssignableFrom(AddressItem.class)) {
            bundle.putSerializable("address", (Serializable) (Object) this.address);
        }
        bundle.putBoolean("editOnly", this.editOnly);
        return bundle;
    }

    public ActionNewAddress() {
        this.address = null;
        this.editOnly = false;
    }
}
