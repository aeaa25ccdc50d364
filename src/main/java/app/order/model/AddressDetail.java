/*
 * Address record read from JSON and passed between Android components as a Parcelable. Only the
 * address id is handed to j.e at construction; every other field may be null. writeToParcel and
 * the nested creator must agree on one field order, and a 0/1 presence int comes before each
 * nullable nested object or Integer. The second constructor builds an instance from a bit mask
 * that nulls chosen arguments.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import e.b.a.d.c.store.model.Coordinate;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class AddressDetail implements Parcelable {
   /**
    * Android looks up this static CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator CREATOR = new AddressDetail.AddressDetailCreator();
   @SerializedName("AddressId")
   public final String addressId;
   @SerializedName("AddressLabel")
   public final String addressLabel;
   @SerializedName("Coordinate")
   public final Coordinate coordinate;
   @SerializedName("DeliveryZoneId")
   public final Integer deliveryZoneId;
   @SerializedName("AddressHierarchy")
   public final AddressHierarchy addressHierarchy;
   @SerializedName("AddressLine")
   public final String addressLine;
   @SerializedName("Notes")
   public final String notes;

   public String toString() {
      return "AddressDetail(id=" + this.addressId + ", addressLabel=" + this.addressLabel + ", coordinate=" + this.coordinate + ", deliveryZoneId=" + this.deliveryZoneId + ", addressHierarchy=" + this.addressHierarchy + ", addressLine=" + this.addressLine + ", notes=" + this.notes + ")";
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AddressDetail) {
            AddressDetail other = (AddressDetail)o;
            // All seven fields are compared pairwise with j.a, so the nested Coordinate and
            // AddressHierarchy decide their own parts through their equals.
            if (j.a(this.addressId, other.addressId) && j.a(this.addressLabel, other.addressLabel) && j.a(this.coordinate, other.coordinate) && j.a(this.deliveryZoneId, other.deliveryZoneId) && j.a(this.addressHierarchy, other.addressHierarchy) && j.a(this.addressLine, other.addressLine) && j.a(this.notes, other.notes)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String addressId = this.addressId;
      // Each step adds the next field's hash, or 0 for null, then multiplies by 31. notes is added
      // last without a multiply, giving a 31-based polynomial over the seven fields in declaration
      // order.
      int result = (addressId != null ? addressId.hashCode() : 0) * 31;
      String addressLabel = this.addressLabel;
      result = (result + (addressLabel != null ? addressLabel.hashCode() : 0)) * 31;
      Coordinate coordinate = this.coordinate;
      result = (result + (coordinate != null ? coordinate.hashCode() : 0)) * 31;
      Integer deliveryZoneId = this.deliveryZoneId;
      result = (result + (deliveryZoneId != null ? deliveryZoneId.hashCode() : 0)) * 31;
      AddressHierarchy addressHierarchy = this.addressHierarchy;
      result = (result + (addressHierarchy != null ? addressHierarchy.hashCode() : 0)) * 31;
      String addressLine = this.addressLine;
      result = (result + (addressLine != null ? addressLine.hashCode() : 0)) * 31;
      String notes = this.notes;
      return result + (notes != null ? notes.hashCode() : 0);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      parcel.writeString(this.addressId);
      parcel.writeString(this.addressLabel);
      // A presence flag of 1 or 0 comes before each nullable object so the reader knows whether to
      // call the nested creator. Writing an object without its flag would shift every later read.
      Coordinate coordinate = this.coordinate;
      if (coordinate != null) {
         parcel.writeInt(1);
         coordinate.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      Integer deliveryZoneId = this.deliveryZoneId;
      if (deliveryZoneId != null) {
         parcel.writeInt(1);
         parcel.writeInt(deliveryZoneId);
      } else {
         parcel.writeInt(0);
      }

      AddressHierarchy addressHierarchy = this.addressHierarchy;
      if (addressHierarchy != null) {
         parcel.writeInt(1);
         addressHierarchy.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      // The two trailing strings need no flag, because writeString can carry null itself.
      parcel.writeString(this.addressLine);
      parcel.writeString(this.notes);
   }

   public AddressDetail(String id, String addressLabel, Coordinate coordinate, Integer deliveryZoneId, AddressHierarchy addressHierarchy, String addressLine, String notes) {
      j.e(id, "id");
      this.addressId = id;
      this.addressLabel = addressLabel;
      this.coordinate = coordinate;
      this.deliveryZoneId = deliveryZoneId;
      this.addressHierarchy = addressHierarchy;
      this.addressLine = addressLine;
      this.notes = notes;
   }

   // Default-argument form: a set mask bit turns the matching value into null; coordinate and address hierarchy are always passed as null.
   public AddressDetail(String id, String addressLabel, Coordinate coordinate, Integer deliveryZoneId, AddressHierarchy addressHierarchy, String addressLine, String notes, int mask) {
      // Example: mask 34 (bits 2 and 32) gives a null addressLabel and addressLine but keeps
      // deliveryZoneId and notes. Bits 1, 4 and 16 are not checked, so id is always kept.
      this(id, (mask & 2) != 0 ? null : addressLabel, (Coordinate)null, (mask & 8) != 0 ? null : deliveryZoneId, (AddressHierarchy)null, (mask & 32) != 0 ? null : addressLine, (mask & 64) != 0 ? null : notes);
   }

   public static final class AddressDetailCreator implements Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         // Java evaluates arguments left to right, so the reads follow the write order exactly:
         // two strings, a flagged Coordinate, a flagged Integer, a flagged AddressHierarchy, then
         // two strings.
         return new AddressDetail(in.readString(), in.readString(), in.readInt() != 0 ? (Coordinate)Coordinate.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? (AddressHierarchy)AddressHierarchy.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
      }

      public final Object[] newArray(int size) {
         return new AddressDetail[size];
      }
   }
}
