/*
 * Holds the two navigation arguments of the side menu detail screen. fromBundle reads the required
 * comboSideGroup and sideMenu entries and checks that each key is present, that its type can be
 * stored in a bundle, and that its value is not null. Only then does it build an instance. The
 * constructor stores both values. equals, hashCode and toString are based on both fields.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.os.Bundle;
import android.os.Parcelable;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class SideMenuDetailFragmentArgs implements NavArgs {

    public final ComboSideGroup comboSideGroup;
    public final ComboProduct sideMenu;

    public static final SideMenuDetailFragmentArgs fromBundle(Bundle bundle) {
        b0.s.b.j.e(bundle, "bundle");
        // The class loader is set before any get, so the bundle can rebuild this app's Parcelable
        // classes when it is read.
        bundle.setClassLoader(SideMenuDetailFragmentArgs.class.getClassLoader());
        // comboSideGroup is fully checked before sideMenu is looked at. A bundle that lacks both
        // keys therefore reports comboSideGroup.
        if (!bundle.containsKey("comboSideGroup")) {
            throw new IllegalArgumentException("Required argument \"comboSideGroup\" is missing and does not have an android:defaultValue");
        }
        else {
            // The check applies to the declared class, not the stored value. It throws only if
            // ComboSideGroup implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ComboSideGroup.class) && !Serializable.class.isAssignableFrom(ComboSideGroup.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(ComboSideGroup.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            else {
                ComboSideGroup group = (ComboSideGroup) bundle.get("comboSideGroup");
                // A key that is present but holds null passes the containsKey check and is
                // rejected here.
                if (group == null) {
                    throw new IllegalArgumentException("Argument \"comboSideGroup\" is marked as non-null but was passed a null value.");
                }
                else if (!bundle.containsKey("sideMenu")) {
                    throw new IllegalArgumentException("Required argument \"sideMenu\" is missing and does not have an android:defaultValue");
                }
                else if (!Parcelable.class.isAssignableFrom(ComboProduct.class) && !Serializable.class.isAssignableFrom(ComboProduct.class)) {
                    throw new UnsupportedOperationException(new StringBuilder().append(ComboProduct.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }
                else {
                    ComboProduct product = (ComboProduct) bundle.get("sideMenu");
                    // As for comboSideGroup, a null value stored under a key that is present is
                    // rejected here.
                    if (product == null) {
                        throw new IllegalArgumentException("Argument \"sideMenu\" is marked as non-null but was passed a null value.");
                    }
                    else {
                        return new SideMenuDetailFragmentArgs(group, product);
                    }
                }
            }
        }
    }

    public SideMenuDetailFragmentArgs(ComboSideGroup comboSideGroup, ComboProduct sideMenu) {
        b0.s.b.j.e(comboSideGroup, "comboSideGroup");
        b0.s.b.j.e(sideMenu, "sideMenu");
        this.comboSideGroup = comboSideGroup;
        this.sideMenu = sideMenu;

    }

    /**
     * Returns true for the same instance. Otherwise it is true only for another
     * SideMenuDetailFragmentArgs whose two fields both pass the pairwise comparison.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SideMenuDetailFragmentArgs) {
                SideMenuDetailFragmentArgs that = (SideMenuDetailFragmentArgs) other;
                if (b0.s.b.j.a(this.comboSideGroup, that.comboSideGroup) && b0.s.b.j.a(this.sideMenu, that.sideMenu)) {
                    return true;
                }
            }

            return false;
        }
        else {
            return true;
        }
    }

    public int hashCode() {
        ComboSideGroup group = this.comboSideGroup;
        // A null field counts as 0. For example, a group hash of 2 and a product hash of 5 give 2
        // × 31 + 5 = 67.
        int result = (group != null ? group.hashCode() : 0) * 31;
        Product product = this.sideMenu;
        return result + (product != null ? product.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SideMenuDetailFragmentArgs(comboSideGroup=").append(this.comboSideGroup).append(", sideMenu=").append(this.sideMenu).append(")");
        return builder.toString();
    }
}
