/*
 * Holds one condiment as shown in order history: a POS item id, a name, a unit price and a count.
 * Gson reads it from JSON by these names, and it can be carried in an Android Parcel. The four
 * fields are written and read in declaration order. equals, hashCode and toString each use all
 * four.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import b0.s.b.j;

public final class OrderHistoryCondimentInfo implements Parcelable {
   public static final Parcelable.Creator CREATOR = new OrderHistoryCondimentInfo.OrderHistoryCondimentInfoCreator();
   @SerializedName("PosItemId")
   public final String posItemId;
   @SerializedName("Name")
   public final String name;
   @SerializedName("UnitPrice")
   public final double unitPrice;
   @SerializedName("Count")
   public final int count;

   /**
    * The id parameter fills posItemId, which toString prints as id=.
    */
   public OrderHistoryCondimentInfo(String id, String name, double unitPrice, int count) {
      j.e(id, "id");
      j.e(name, "name");
      this.posItemId = id;
      this.name = name;
      this.unitPrice = unitPrice;
      this.count = count;
   }

   public final String getName() {
      return this.name;
   }

   public final double getUnitPrice() {
      return this.unitPrice;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderHistoryCondimentInfo) {
            OrderHistoryCondimentInfo info = (OrderHistoryCondimentInfo)other;
            // unitPrice uses Double.compare, so NaN matches NaN and 0.0 differs from -0.0,
            // consistent with the Double.hashCode used in hashCode.
            if (!j.a(this.posItemId, info.posItemId) || !j.a(this.name, info.name) || Double.compare(this.unitPrice, info.unitPrice) != 0 || this.count != info.count) {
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
      String text = this.posItemId;
      int nameHash = 0;
      int idHash;
      if (text != null) {
         idHash = text.hashCode();
      } else {
         idHash = 0;
      }

      // The result is ((idHash*31 + nameHash)*31 + Double.hashCode(unitPrice))*31 + count, with
      // null strings as 0. For example, with both strings null, price 0.0 and count 2, the hash is
      // 2.
      idHash *= 31;
      text = this.name;
      if (text != null) {
         nameHash = text.hashCode();
      }

      return ((idHash + nameHash) * 31 + Double.hashCode(this.unitPrice)) * 31 + this.count;
   }

   @Override
   public String toString() {
      StringBuilder builder = Strings.newBuilder("OrderHistoryCondimentInfo(id=");
      builder.append(this.posItemId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", unitPrice=");
      builder.append(this.unitPrice);
      builder.append(", count=");
      return Strings.closeWithInt(builder, this.count, ")");
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      parcel.writeString(this.posItemId);
      parcel.writeString(this.name);
      parcel.writeDouble(this.unitPrice);
      parcel.writeInt(this.count);
   }

   public static final class OrderHistoryCondimentInfoCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         // Arguments are evaluated left to right, so the reads follow the writeToParcel order of
         // string, string, double, int.
         return new OrderHistoryCondimentInfo(in.readString(), in.readString(), in.readDouble(), in.readInt());
      }

      @Override
      public final Object[] newArray(int size) {
         return new OrderHistoryCondimentInfo[size];
      }
   }
}
