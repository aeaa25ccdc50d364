/*
 * Holds a delivery address as an id, a header label, the address text and a note. Gson reads it
 * from JSON by these names, and it can be carried in an Android Parcel. The four strings are
 * written and read in one fixed order with no presence flags. equals, hashCode and toString each
 * use all four.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import b0.s.b.j;

public final class OrderAddress implements Parcelable {
   public static final Parcelable.Creator CREATOR = new OrderAddress.OrderAddressCreator();
   @SerializedName("AddressId")
   public final String addressId;
   @SerializedName("AddressHeader")
   public final String addressHeader;
   @SerializedName("Address")
   public final String address;
   @SerializedName("AddressNote")
   public final String addressNote;

   /**
    * The id and addressLabel parameters fill addressId and addressHeader, which is why toString
    * prints these fields as id= and addressLabel=.
    */
   public OrderAddress(String id, String addressLabel, String address, String addressNote) {
      j.e(id, "id");
      j.e(addressLabel, "addressLabel");
      this.addressId = id;
      this.addressHeader = addressLabel;
      this.address = address;
      this.addressNote = addressNote;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderAddress) {
            OrderAddress orderAddress = (OrderAddress)other;
            if (!j.a(this.addressId, orderAddress.addressId) || !j.a(this.addressHeader, orderAddress.addressHeader) || !j.a(this.address, orderAddress.address) || !j.a(this.addressNote, orderAddress.addressNote)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String text = this.addressId;
      int noteHash = 0;
      int idHash;
      if (text != null) {
         idHash = text.hashCode();
      } else {
         idHash = 0;
      }

      // The hash works out to ((idHash*31 + headerHash)*31 + addressHash)*31 + noteHash, with a
      // null field adding 0. addressId therefore carries the largest weight, 31 cubed.
      idHash *= 31;
      text = this.addressHeader;
      int headerHash;
      if (text != null) {
         headerHash = text.hashCode();
      } else {
         headerHash = 0;
      }

      text = this.address;
      int addressHash;
      if (text != null) {
         addressHash = text.hashCode();
      } else {
         addressHash = 0;
      }

      text = this.addressNote;
      if (text != null) {
         noteHash = text.hashCode();
      }

      return ((idHash + headerHash) * 31 + addressHash) * 31 + noteHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = Strings.newBuilder("OrderAddress(id=");
      builder.append(this.addressId);
      builder.append(", addressLabel=");
      builder.append(this.addressHeader);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", notes=");
      return Strings.closeWithString(builder, this.addressNote, ")");
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      // The strings go out in declaration order. createFromParcel passes four readString calls
      // straight to the constructor, and left-to-right argument evaluation makes them match this
      // order.
      parcel.writeString(this.addressId);
      parcel.writeString(this.addressHeader);
      parcel.writeString(this.address);
      parcel.writeString(this.addressNote);
   }

   public static final class OrderAddressCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         return new OrderAddress(in.readString(), in.readString(), in.readString(), in.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new OrderAddress[size];
      }
   }
}
