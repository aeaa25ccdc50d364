/*
 * Holds one ordered menu line: a POS item id, an optional unit price, a quantity, nested condiment
 * lines of the same type, definition and combo-group ids and an extra combo price. Gson
 * annotations map these fields to JSON keys, and the class can be written to and rebuilt from an
 * Android Parcel. writeToParcel and MenuItemCreator.createFromParcel must handle the fields in the
 * same order. Both recurse into selectedCondiments, so a condiment tree goes into one parcel depth
 * first and is rebuilt in that order.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import b0.n.h;
import b0.s.b.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MenuItem2 implements Parcelable {
   /**
    * Android reads a MenuItem2 from a Parcel through this CREATOR field, and createFromParcel also
    * reuses it for each nested condiment.
    */
   public static final Parcelable.Creator CREATOR = new MenuItem2.MenuItemCreator();
   @SerializedName("PosItemId")
   public final String posItemId;
   @SerializedName("UnitPrice")
   public final Double unitPrice;
   @SerializedName("Quantity")
   public final int quantity;
   @SerializedName("SelectedCondiments")
   public final List<MenuItem2> selectedCondiments;
   @SerializedName("ItemDefinitionId")
   public final String itemDefinitionId;
   @SerializedName("ComboGroupItemId")
   public final String comboGroupItemId;
   @SerializedName("ExtraComboItemPrice")
   public final double extraComboItemPrice;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public MenuItem2(String posItemId, Double unitPrice, int quantity, List selectedCondiments, String itemDefinitionId, String comboGroupItemId, double extraComboItemPrice, int defaultsMask) {
      // Only bits 8, 16, 32 and 64 are checked, and they cover the last four arguments. For
      // example, mask 24 (8 + 16) replaces selectedCondiments with h.a_5 and itemDefinitionId with
      // null, and keeps the other arguments as given.
      this(posItemId, unitPrice, quantity, (defaultsMask & 8) != 0 ? (List)h.a_5 : selectedCondiments, (defaultsMask & 16) != 0 ? null : itemDefinitionId, (defaultsMask & 32) != 0 ? null : comboGroupItemId, (defaultsMask & 64) != 0 ? 0.0D : extraComboItemPrice);
   }

   public MenuItem2(String posItemId, Double unitPrice, int quantity, List<MenuItem2> selectedCondiments, String itemDefinitionId, String comboGroupItemId, double extraComboItemPrice) {
      j.e(posItemId, "posItemId");
      j.e(selectedCondiments, "selectedCondiments");
      this.posItemId = posItemId;
      this.unitPrice = unitPrice;
      this.quantity = quantity;
      this.selectedCondiments = selectedCondiments;
      this.itemDefinitionId = itemDefinitionId;
      this.comboGroupItemId = comboGroupItemId;
      this.extraComboItemPrice = extraComboItemPrice;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MenuItem2) {
            MenuItem2 item = (MenuItem2)other;
            // extraComboItemPrice is compared with Double.compare, so NaN matches NaN and 0.0
            // differs from -0.0, in step with Double.hashCode in hashCode.
            if (!j.a(this.posItemId, item.posItemId) || !j.a(this.unitPrice, item.unitPrice) || this.quantity != item.quantity || !j.a(this.selectedCondiments, item.selectedCondiments) || !j.a(this.itemDefinitionId, item.itemDefinitionId) || !j.a(this.comboGroupItemId, item.comboGroupItemId) || Double.compare(this.extraComboItemPrice, item.extraComboItemPrice) != 0) {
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
      int nullHash = 0;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      // Each field is folded in equals order as result * 31 + fieldHash, with a null field
      // counting as 0, so hashCode uses exactly the fields that equals compares.
      int result = fieldHash * 31;
      Double price = this.unitPrice;
      if (price != null) {
         fieldHash = price.hashCode();
      } else {
         fieldHash = 0;
      }

      result = ((result + fieldHash) * 31 + this.quantity) * 31;
      List condiments = this.selectedCondiments;
      int otherHash;
      if (condiments != null) {
         otherHash = condiments.hashCode();
      } else {
         otherHash = 0;
      }

      result = (result + otherHash) * 31;
      text = this.itemDefinitionId;
      if (text != null) {
         otherHash = text.hashCode();
      } else {
         otherHash = 0;
      }

      result = (result + otherHash) * 31;
      text = this.comboGroupItemId;
      fieldHash = nullHash;
      if (text != null) {
         fieldHash = text.hashCode();
      }

      return (result + fieldHash) * 31 + Double.hashCode(this.extraComboItemPrice);
   }

   @Override
   public String toString() {
      StringBuilder builder = Strings.newBuilder("MenuItem(posItemId=");
      builder.append(this.posItemId);
      builder.append(", unitPrice=");
      builder.append(this.unitPrice);
      builder.append(", quantity=");
      builder.append(this.quantity);
      builder.append(", selectedCondiments=");
      builder.append(this.selectedCondiments);
      builder.append(", itemId=");
      builder.append(this.itemDefinitionId);
      builder.append(", comboId=");
      builder.append(this.comboGroupItemId);
      builder.append(", extraItemPrice=");
      builder.append(this.extraComboItemPrice);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      parcel.writeString(this.posItemId);
      Double price = this.unitPrice;
      if (price != null) {
         // A 1 followed by the double marks a present price, and a lone 0 marks null;
         // createFromParcel reads this flag first to decide whether a double follows.
         parcel.writeInt(1);
         parcel.writeDouble(price);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeInt(this.quantity);
      // createFromParcel reads a count and then that many items, so this step has to leave the
      // list size in the parcel ahead of the condiments it iterates.
      Iterator iterator = Strings.writeSizeAndIterate(this.selectedCondiments, parcel);

      // Each condiment writes its own nested condiments before the next one starts, which keeps
      // the recursive read in createFromParcel aligned.
      while(iterator.hasNext()) {
         ((MenuItem2)iterator.next()).writeToParcel(parcel, 0);
      }

      parcel.writeString(this.itemDefinitionId);
      parcel.writeString(this.comboGroupItemId);
      parcel.writeDouble(this.extraComboItemPrice);
   }

   public static final class MenuItemCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         String posItemId = in.readString();
         Double unitPrice;
         if (in.readInt() != 0) {
            unitPrice = in.readDouble();
         } else {
            unitPrice = null;
         }

         int quantity = in.readInt();
         int count = in.readInt();
         // The stored count sets the capacity; a count of 0 skips the loop and gives an empty
         // list.
         ArrayList condiments = new ArrayList(count);

         while(count != 0) {
            condiments.add((MenuItem2)MenuItem2.CREATOR.createFromParcel(in));
            --count;
         }

         // Java evaluates arguments left to right, so the two strings and the double are read in
         // the order writeToParcel wrote itemDefinitionId, comboGroupItemId and
         // extraComboItemPrice.
         return new MenuItem2(posItemId, unitPrice, quantity, (List)condiments, in.readString(), in.readString(), in.readDouble());
      }

      @Override
      public final Object[] newArray(int size) {
         return new MenuItem2[size];
      }
   }
}
