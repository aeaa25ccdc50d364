/*
 * Holds the address list screen's single navigation argument, editOnly. fromBundle reads it from a
 * Bundle, and equality compares it by value.
 */
package app.order.addresslist;

import android.os.Bundle;

import app.util.Strings;
import androidx.navigation.NavArgs;

public final class AddressListArgs implements NavArgs {
    public final boolean editOnly;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddressListArgs) && this.editOnly == ((AddressListArgs) obj).editOnly;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean editOnly = this.editOnly;
        // Both branches give 1 for true and 0 for false, the same as editOnly ? 1 : 0.
        if (editOnly) {
            return 1;
        }
        return editOnly ? 1 : 0;
    }

    @Override
    public String toString() {
        // The printed name is AddressListFragmentArgs, not the class name.
        StringBuilder newBuilder = Strings.newBuilder("AddressListFragmentArgs(editOnly=");
        newBuilder.append(this.editOnly);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    public AddressListArgs(boolean editOnly) {
        this.editOnly = editOnly;
    }

    public static final AddressListArgs fromBundle(Bundle bundle) {
        boolean editOnly;
        // When Strings.hasBundleKey rejects the bundle for this key, editOnly stays false,
        // matching the no-argument constructor.
        if (Strings.hasBundleKey(bundle, "bundle", AddressListArgs.class, "editOnly")) {
            editOnly = bundle.getBoolean("editOnly");
        } else {
            editOnly = false;
        }
        return new AddressListArgs(editOnly);
    }

    public AddressListArgs() {
        this(false);
    }
}
