/*
 * Holds one country's code, dial code, display name, phone mask and maskable flag as an immutable
 * value that Android can pass between components through a Parcel. equals and hashCode both use
 * all five fields, so two items built from the same data are interchangeable as map keys.
 * writeToParcel and the nested creator must handle the fields in the same order: code, dialCode,
 * name, mask, then the flag.
 */
package app.country.item;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

public final class CountryItem implements Parcelable {
   /**
    * Android finds this static CREATOR by reflection to rebuild instances, so it must stay public,
    * static and named exactly CREATOR.
    */
   public static final Parcelable.Creator CREATOR = new CountryItem.CountryItemCreator();
   public final String code;
   public final String dialCode;
   public final boolean isMaskable;
   public final String mask;
   public final String name;

   public CountryItem(String code, String dialCode, String name, String mask, boolean isMaskable) {
      super();
      j.e(code, "code");
      j.e(dialCode, "dialCode");
      j.e(name, "name");
      j.e(mask, "mask");
      this.code = code;
      this.dialCode = dialCode;
      this.name = name;
      this.mask = mask;
      this.isMaskable = isMaskable;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CountryItem) {
            CountryItem item = (CountryItem)other;
            // Fields are compared in the same order they are hashed, so equal items always hash
            // the same.
            if (j.a(this.code, item.code) && j.a(this.dialCode, item.dialCode) && j.a(this.name, item.name) && j.a(this.mask, item.mask) && this.isMaskable == item.isMaskable) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int maskHash = 0;
      String value = this.code;
      int codeHash;
      if (value != null) {
         codeHash = value.hashCode();
      } else {
         codeHash = 0;
      }

      value = this.dialCode;
      int dialCodeHash;
      if (value != null) {
         dialCodeHash = value.hashCode();
      } else {
         dialCodeHash = 0;
      }

      value = this.name;
      int nameHash;
      if (value != null) {
         nameHash = value.hashCode();
      } else {
         nameHash = 0;
      }

      value = this.mask;
      if (value != null) {
         maskHash = value.hashCode();
      }

      int maskableHash = this.isMaskable ? 1 : 0;

      // Standard 31-multiplier chain over the five fields; for example, if every string hashed to
      // 0 and isMaskable were true, the result would be 1.
      return (((codeHash * 31 + dialCodeHash) * 31 + nameHash) * 31 + maskHash) * 31 + maskableHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CountryItem(code=");
      builder.append(this.code);
      builder.append(", dialCode=");
      builder.append(this.dialCode);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", mask=");
      builder.append(this.mask);
      builder.append(", isMaskable=");
      builder.append(this.isMaskable);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      parcel.writeString(this.code);
      parcel.writeString(this.dialCode);
      parcel.writeString(this.name);
      parcel.writeString(this.mask);
      // The boolean is stored as 1 or 0 because the creator reads it back with readInt() != 0.
      parcel.writeInt(this.isMaskable ? 1 : 0);
   }

   public static final class CountryItemCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         // Java evaluates the arguments left to right, so the four readString calls fill code,
         // dialCode, name and mask in the order writeToParcel wrote them; reordering either side
         // would silently swap fields.
         return new CountryItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns an array of the given size whose slots are all null, for Parcel to fill.
         return new CountryItem[size];
      }
   }
}
