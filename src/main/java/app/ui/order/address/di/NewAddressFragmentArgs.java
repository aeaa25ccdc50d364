/*
 * Typed arguments for the new-address screen: the address to show and an editOnly flag. fromBundle
 * reads them from a navigation Bundle, and equals, hashCode and toString treat both fields as one
 * value.
 */
package app.ui.order.address.di;

import android.os.Bundle;
import android.os.Parcelable;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class NewAddressFragmentArgs implements NavArgs {
    public final AddressItem address;
    public final boolean editOnly;

    public NewAddressFragmentArgs(AddressItem addressItem, boolean z) {
        this.address = addressItem;
        this.editOnly = z;
    }

    public static final NewAddressFragmentArgs fromBundle(Bundle bundle) {
        j.e(bundle, "bundle");
        // The class loader is set so that the AddressItem stored in the bundle can be read back.
        bundle.setClassLoader(NewAddressFragmentArgs.class.getClassLoader());
        // address is required, and a bundle without the key throws IllegalArgumentException. A key
        // that is present but holds null is accepted and yields a null address.
        if (!bundle.containsKey("address")) {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AddressItem.class) || Serializable.class.isAssignableFrom(AddressItem.class)) {
            AddressItem addressItem = (AddressItem) bundle.get("address");
            // editOnly is optional and stays false when the key is absent.
            boolean z = false;
            if (bundle.containsKey("editOnly")) {
                z = bundle.getBoolean("editOnly");
            }
            return new NewAddressFragmentArgs(addressItem, z);
        } else {
            StringBuilder E = new StringBuilder();
            E.append(AddressItem.class.getName());
            E.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(E.toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewAddressFragmentArgs)) {
            return false;
        }
        NewAddressFragmentArgs newAddressFragmentArgs = (NewAddressFragmentArgs) obj;
        return j.a(this.address, newAddressFragmentArgs.address) && this.editOnly == newAddressFragmentArgs.editOnly;
    }

    @Override
    public int hashCode() {
        AddressItem addressItem = this.address;
        // A null address hashes as 0. For example, a null address with editOnly true gives 0*31+1
        // = 1, and a false flag adds 0.
        int hashCode = (addressItem != null ? addressItem.hashCode() : 0) * 31;
        return hashCode + (this.editOnly ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder E = new StringBuilder("NewAddressFragmentArgs(address=");
        E.append(this.address);
        E.append(", editOnly=");
        E.append(this.editOnly);
        E.append(")");
        return E.toString();
    }
}
