/*
 * Wraps a single Customer and its card list for parcel transport. Its parcel form is exactly the
 * Customer's parcel form with no wrapper data, so the creator hands the parcel straight to
 * Customer.CREATOR.
 */
package app.wallet.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CreditCardResponse extends ParcelableModel {  public static final Parcelable.Creator CREATOR = new CreditCardResponseCreator();
  @SerializedName("customer")
  public final Customer customer;

  public CreditCardResponse(Customer customer) {
    this.customer = customer;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof CreditCardResponse) && Objects.equals(this.customer, ((CreditCardResponse) obj).customer);
    }
    return true;
  }

  @Override
  public int hashCode() {
    Customer customer = this.customer;
    if (customer != null) {
      return customer.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CreditCardResponse(customer=");
    sb.append(this.customer);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // No presence marker is written, so customer must be non-null here; a null customer throws
    // before anything is written.
    this.customer.writeToParcel(parcel, 0);
  }

  public static final class CreditCardResponseCreator implements Parcelable.Creator {        @Override
    public final Object createFromParcel(Parcel parcel) {
      // Reading starts at Customer's own marker int, matching what writeToParcel delegated.
      return new CreditCardResponse((Customer) Customer.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
      return new CreditCardResponse[size];
    }
  }
}
