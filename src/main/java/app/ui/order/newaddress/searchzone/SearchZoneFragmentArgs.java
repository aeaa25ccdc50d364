/*
 * Holds the search-zone screen's navigation arguments, a required non-null SearchType and an
 * AddressItem that may be null, and rebuilds them from a Bundle. fromBundle checks keys and types
 * in a fixed order and fails fast, while equals, hashCode and toString use both fields.
 */
package app.ui.order.newaddress.searchzone;

import android.os.Bundle;
import android.os.Parcelable;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class SearchZoneFragmentArgs implements NavArgs {

  public final SearchType searchType;

  public final AddressItem address;

  public SearchZoneFragmentArgs(SearchType searchType, AddressItem addressItem) {
    b0.s.b.j.e(searchType, "searchType");
    this.searchType = searchType;
    this.address = addressItem;
  }

  /**
   * A failing e.d.a.a.a.H check for "searchType", a null searchType value or a missing "address"
   * key throws IllegalArgumentException. The "address" key must exist even though its value may be
   * null. A type that implements neither Parcelable nor Serializable throws
   * UnsupportedOperationException.
   */
  public static final SearchZoneFragmentArgs fromBundle(Bundle bundle) {
    if (!e.d.a.a.a.H(bundle, "bundle", SearchZoneFragmentArgs.class, "searchType")) {
      throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
    }
    // searchType is fully checked before address is looked at, so a bad searchType is the error
    // reported when both arguments are wrong.
    if (Parcelable.class.isAssignableFrom(SearchType.class) || Serializable.class.isAssignableFrom(SearchType.class)) {
      SearchType searchType = (SearchType) bundle.get("searchType");
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("address")) {
        throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
      }
      if (!Parcelable.class.isAssignableFrom(AddressItem.class) && !Serializable.class.isAssignableFrom(AddressItem.class)) {
        throw new UnsupportedOperationException(e.d.a.a.a.J(AddressItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // The address value is cast without a null check, so a present key holding null yields args
      // with a null address.
      return new SearchZoneFragmentArgs(searchType, (AddressItem) bundle.get("address"));
    }
    throw new UnsupportedOperationException(e.d.a.a.a.J(SearchType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
  }

  @Override // java.lang.Object
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SearchZoneFragmentArgs)) {
      return false;
    }
    SearchZoneFragmentArgs searchZoneFragmentArgs = (SearchZoneFragmentArgs) other;
    // Both fields are compared through b0.s.b.j.a, so address values that are both null count as
    // equal.
    return b0.s.b.j.a(this.searchType, searchZoneFragmentArgs.searchType) && b0.s.b.j.a(this.address, searchZoneFragmentArgs.address);
  }

  @Override // java.lang.Object
  public int hashCode() {
    SearchType searchType = this.searchType;
    // Hash is h(searchType) * 31 + h(address), using 0 for a null field; for example field hashes
    // 2 and 5 give 2 * 31 + 5 = 67.
    int hashCode = (searchType != null ? searchType.hashCode() : 0) * 31;
    AddressItem addressItem = this.address;
    return hashCode + (addressItem != null ? addressItem.hashCode() : 0);
  }

  @Override // java.lang.Object
  public String toString() {
    StringBuilder q = e.d.a.a.a.q("SearchZoneFragmentArgs(searchType=");
    q.append(this.searchType);
    q.append(", address=");
    q.append(this.address);
    q.append(")");
    return q.toString();
  }
}
