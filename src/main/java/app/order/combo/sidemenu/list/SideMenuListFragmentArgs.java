/*
 * Holds the single navigation argument for the side menu list, a ComboSideGroup. It is read back
 * out of a Bundle, and equality, hashing and text all rest on that one group.
 */
package app.order.combo.sidemenu.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;

import java.io.Serializable;

public final class SideMenuListFragmentArgs implements androidx.navigation.NavArgs {

  public final ComboSideGroup comboSideGroup;

  public SideMenuListFragmentArgs(ComboSideGroup comboSideGroup) {
    b0.s.b.j.e(comboSideGroup, "comboSideGroup");
    this.comboSideGroup = comboSideGroup;
  }

  public static final SideMenuListFragmentArgs fromBundle(Bundle bundle) {
    // Fails with IllegalArgumentException when this check on the "comboSideGroup" key is false,
    // before the value is read.
    if (!e.d.a.a.a.H(bundle, "bundle", SideMenuListFragmentArgs.class, "comboSideGroup")) {
      throw new IllegalArgumentException("Required argument \"comboSideGroup\" is missing and does not have an android:defaultValue");
    }

    // ComboSideGroup must be Parcelable or Serializable to be read with bundle.get. Otherwise
    // UnsupportedOperationException is thrown, even when the key is present.
    if (Parcelable.class.isAssignableFrom(ComboSideGroup.class) ||
        Serializable.class.isAssignableFrom(ComboSideGroup.class)) {
      ComboSideGroup comboSideGroup = (ComboSideGroup) bundle.get("comboSideGroup");

      // A key present with a null value is rejected too, so a built instance always holds a
      // non-null group.
      if (comboSideGroup == null) {
        throw new IllegalArgumentException("Argument \"comboSideGroup\" is marked as non-null but was passed a null value.");
      }
      return new SideMenuListFragmentArgs(comboSideGroup);
    } else {
      throw new UnsupportedOperationException(e.d.a.a.a.J(ComboSideGroup.class, new StringBuilder(),
          " must implement Parcelable or Serializable or must be an Enum."));
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    SideMenuListFragmentArgs that = (SideMenuListFragmentArgs) object;
    // Two instances are equal exactly when their groups are equal, or when both groups are null.
    if (comboSideGroup != null ? !comboSideGroup.equals(that.comboSideGroup) : that.comboSideGroup != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // With result starting at 0 this is just the group's hash, or 0 for a null group, which keeps
    // it consistent with equals.
    result = 31 * result + (comboSideGroup != null ? comboSideGroup.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("SideMenuListFragmentArgs(")
        .append("comboSideGroup=")
        .append(comboSideGroup)
        .append(")")
        .toString();
  }

}
