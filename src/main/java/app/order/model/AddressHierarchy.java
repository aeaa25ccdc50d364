/*
 * Three-level location (quarter, district, city) carried inside an address as JSON and as a
 * Parcelable. Every field is optional, and the constructor stores whatever it gets, nulls
 * included. writeToParcel interleaves each level's id and name, and the nested creator reads them
 * back in that same order.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class AddressHierarchy implements Parcelable {
   public static final Parcelable.Creator CREATOR = new AddressHierarchy.AddressHierarchyCreator();
   @SerializedName("QuarterId")
   public final Integer quarterId;
   @SerializedName("QuarterName")
   public final String quarterName;
   @SerializedName("DistrictId")
   public final Integer districtId;
   @SerializedName("DistrictName")
   public final String districtName;
   @SerializedName("CityId")
   public final Integer cityId;
   @SerializedName("CityName")
   public final String cityName;

   public String toString() {
      return "AddressHierarchy(quarterId=" + this.quarterId + ", quarterName=" + this.quarterName + ", districtId=" + this.districtId + ", districtName=" + this.districtName + ", cityId=" + this.cityId + ", cityName=" + this.cityName + ")";
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AddressHierarchy) {
            AddressHierarchy other = (AddressHierarchy)o;
            // All six fields must match pairwise through j.a. An identical reference returns true
            // at once.
            if (j.a(this.quarterId, other.quarterId) && j.a(this.quarterName, other.quarterName) && j.a(this.districtId, other.districtId) && j.a(this.districtName, other.districtName) && j.a(this.cityId, other.cityId) && j.a(this.cityName, other.cityName)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      Integer quarterId = this.quarterId;
      // Fields fold in declaration order with each null counting as 0, so with every field null
      // the hash is 0.
      int result = (quarterId != null ? quarterId.hashCode() : 0) * 31;
      String quarterName = this.quarterName;
      result = (result + (quarterName != null ? quarterName.hashCode() : 0)) * 31;
      Integer districtId = this.districtId;
      result = (result + (districtId != null ? districtId.hashCode() : 0)) * 31;
      String districtName = this.districtName;
      result = (result + (districtName != null ? districtName.hashCode() : 0)) * 31;
      Integer cityId = this.cityId;
      result = (result + (cityId != null ? cityId.hashCode() : 0)) * 31;
      String cityName = this.cityName;
      return result + (cityName != null ? cityName.hashCode() : 0);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      // The single local id is reused for all three Integer ids. Each id is preceded by 1 when
      // present and 0 when null, because writeInt cannot carry a null; names are written directly
      // since writeString handles null.
      Integer id = this.quarterId;
      if (id != null) {
         parcel.writeInt(1);
         parcel.writeInt(id);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.quarterName);
      id = this.districtId;
      if (id != null) {
         parcel.writeInt(1);
         parcel.writeInt(id);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.districtName);
      id = this.cityId;
      if (id != null) {
         parcel.writeInt(1);
         parcel.writeInt(id);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.cityName);
   }

   /**
    * There are no checks here, so an instance with all fields null is allowed. It parcels as three
    * 0 flags and three null strings.
    */
   public AddressHierarchy(Integer quarterId, String quarterName, Integer districtId, String districtName, Integer cityId, String cityName) {
      this.quarterId = quarterId;
      this.quarterName = quarterName;
      this.districtId = districtId;
      this.districtName = districtName;
      this.cityId = cityId;
      this.cityName = cityName;
   }

   public static final class AddressHierarchyCreator implements Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         // Left-to-right argument evaluation reads the flag, optional id and name for the quarter,
         // then the district, then the city, matching writeToParcel. Changing the order in only
         // one of the two places would mix up the levels.
         return new AddressHierarchy(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString());
      }

      /**
       * Required by Parcelable.Creator for creating typed arrays.
       */
      public final Object[] newArray(int size) {
         return new AddressHierarchy[size];
      }
   }
}
