/*
 * Holds the list of saved cards, deserialized from the creditCardList JSON key. Parcelling frames
 * the list with a presence marker and a count, then delegates each element to CreditCard, so the
 * card layout stays defined in one place; CustomerCreator reverses those steps exactly. Equality
 * and hashing delegate to the list, so the order of the cards matters.
 */
package app.wallet.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Customer implements Parcelable {  public static final Parcelable.Creator CREATOR = new CustomerCreator();
  @SerializedName("creditCardList") 
  public final List<CreditCard> creditCards;

  public Customer(List<CreditCard> creditCards) {
    this.creditCards = creditCards;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof Customer) && Objects.equals(this.creditCards, ((Customer) obj).creditCards);
    }
    return true;
  }

  @Override
  public int hashCode() {
    List<CreditCard> creditCards = this.creditCards;
    if (creditCards != null) {
      // List.hashCode combines element hashes in order, so the same cards in a different order
      // usually hash differently.
      return creditCards.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Customer(creditCards=");
    sb.append(this.creditCards);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    List<CreditCard> creditCards = this.creditCards;
    // Presence marker, then the size and each card
    if (creditCards != null) {
      parcel.writeInt(1);
      parcel.writeInt(creditCards.size());
      for (CreditCard creditCard : creditCards) {
        creditCard.writeToParcel(parcel, 0);
      }
      return;
    }
    parcel.writeInt(0);
  }

  public static final class CustomerCreator implements Parcelable.Creator {        @Override public final Object createFromParcel(Parcel parcel) {
      ArrayList<CreditCard> creditCards = null;
      // A zero marker restores null, keeping it distinct from an empty list, which is written as 1
      // then 0 and read back as an empty ArrayList.
      if (parcel.readInt() != 0) {
        int remaining = parcel.readInt();
        creditCards = new ArrayList<>(remaining);
        // Counts down from the written size; a size of 2 reads two cards and leaves the parcel
        // positioned after the second.
        while (remaining != 0) {
          creditCards.add((CreditCard) CreditCard.CREATOR.createFromParcel(parcel));
          remaining--;
        }
      }
      return new Customer(creditCards);
    }

    @Override public final Object[] newArray(int size) {
      return new Customer[size];
    }
  }
}
