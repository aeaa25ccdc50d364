/*
 * Snapshot of a table's check: table number and id, regular and combo menu items, and the total,
 * unpaid and paid amounts, read from JSON and passed on as a Parcelable. writeToParcel emits the
 * two strings, then each list as a count followed by its elements, then the three doubles. The
 * nested creator rebuilds the lists with counted loops in the same order. Equality and hashing
 * cover every field, with doubles handled through Double.compare and Double.hashCode.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TableCheckResponse implements Parcelable {
   public static final Parcelable.Creator CREATOR = new TableCheckResponse.TableCheckResponseCreator();
   @SerializedName("TableNumber")
   public final String tableNumber;
   @SerializedName("TableId")
   public final String tableId;
   /**
    * Both lists are sized and iterated during parcelling, so they must be non-null by then.
    */
   @SerializedName("tableMenuItems")
   public final List<TableMenu> tableMenuList;
   @SerializedName("tableComboMenus")
   public final List<TableComboMenu> tableComboMenuList;
   @SerializedName("TotalAmount")
   public final double totalAmount;
   @SerializedName("UnPaidAmount")
   public final double unPaidAmount;
   @SerializedName("PaidAmount")
   public final double paidAmount;

   public String toString() {
      return "TableCheckResponse(tableNumber=" + this.tableNumber + ", tableId=" + this.tableId + ", tableMenuList=" + this.tableMenuList + ", tableComboMenuList=" + this.tableComboMenuList + ", totalAmount=" + this.totalAmount + ", unPaidAmount=" + this.unPaidAmount + ", paidAmount=" + this.paidAmount + ")";
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof TableCheckResponse) {
            TableCheckResponse other = (TableCheckResponse)o;
            // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from
            // -0.0. This keeps equals consistent with Double.hashCode in hashCode.
            if (j.a(this.tableNumber, other.tableNumber) && j.a(this.tableId, other.tableId) && j.a(this.tableMenuList, other.tableMenuList) && j.a(this.tableComboMenuList, other.tableComboMenuList) && Double.compare(this.totalAmount, other.totalAmount) == 0 && Double.compare(this.unPaidAmount, other.unPaidAmount) == 0 && Double.compare(this.paidAmount, other.paidAmount) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String tableNumber = this.tableNumber;
      int result = (tableNumber != null ? tableNumber.hashCode() : 0) * 31;
      String tableId = this.tableId;
      result = (result + (tableId != null ? tableId.hashCode() : 0)) * 31;
      List<TableMenu> tableMenuList = this.tableMenuList;
      result = (result + (tableMenuList != null ? tableMenuList.hashCode() : 0)) * 31;
      List<TableComboMenu> tableComboMenuList = this.tableComboMenuList;
      // The three amounts are folded in after the lists through Double.hashCode, continuing the 31
      // multiplier chain.
      return (((result + (tableComboMenuList != null ? tableComboMenuList.hashCode() : 0)) * 31 + Double.hashCode(this.totalAmount)) * 31 + Double.hashCode(this.unPaidAmount)) * 31 + Double.hashCode(this.paidAmount);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      parcel.writeString(this.tableNumber);
      parcel.writeString(this.tableId);
      // The count comes first so the creator knows how many TableMenu entries to read. Each
      // element then writes itself through its own writeToParcel.
      parcel.writeInt(this.tableMenuList.size());
      Iterator menuIterator = this.tableMenuList.iterator();

      while(menuIterator.hasNext()) {
         ((TableMenu)menuIterator.next()).writeToParcel(parcel, 0);
      }

      parcel.writeInt(this.tableComboMenuList.size());
      Iterator comboMenuIterator = this.tableComboMenuList.iterator();

      while(comboMenuIterator.hasNext()) {
         ((TableComboMenu)comboMenuIterator.next()).writeToParcel(parcel, 0);
      }

      // Amounts go last, in total, unpaid, paid order, and the creator reads them in that same
      // order.
      parcel.writeDouble(this.totalAmount);
      parcel.writeDouble(this.unPaidAmount);
      parcel.writeDouble(this.paidAmount);
   }

   public TableCheckResponse(String tableNumber, String tableId, List<TableMenu> tableMenuList, List<TableComboMenu> tableComboMenuList, double totalAmount, double unPaidAmount, double paidAmount) {
      j.e(tableNumber, "tableNumber");
      j.e(tableId, "tableId");
      j.e(tableMenuList, "tableMenuList");
      j.e(tableComboMenuList, "tableComboMenuList");
      this.tableNumber = tableNumber;
      this.tableId = tableId;
      this.tableMenuList = tableMenuList;
      this.tableComboMenuList = tableComboMenuList;
      this.totalAmount = totalAmount;
      this.unPaidAmount = unPaidAmount;
      this.paidAmount = paidAmount;
   }

   public static final class TableCheckResponseCreator implements Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         String tableNumber = in.readString();
         String tableId = in.readString();
         int menuCount = in.readInt();

         ArrayList<TableMenu> tableMenuList;
         // The loop counts menuCount down to zero and also uses it as the initial capacity. A
         // count of 0 skips the loop and gives an empty list; a count of 3 reads three TableMenu
         // records in a row.
         for(tableMenuList = new ArrayList<>(menuCount); menuCount != 0; --menuCount) {
            tableMenuList.add((TableMenu)TableMenu.CREATOR.createFromParcel(in));
         }

         int comboMenuCount = in.readInt();

         ArrayList<TableComboMenu> tableComboMenuList;
         // Combo items are read only after all regular items, because they were written after
         // them.
         for(tableComboMenuList = new ArrayList<>(comboMenuCount); comboMenuCount != 0; --comboMenuCount) {
            tableComboMenuList.add((TableComboMenu)TableComboMenu.CREATOR.createFromParcel(in));
         }

         double totalAmount = in.readDouble();
         double unPaidAmount = in.readDouble();
         // paidAmount is read inline as the last argument, after totalAmount and unPaidAmount,
         // matching the write order.
         return new TableCheckResponse(tableNumber, tableId, tableMenuList, tableComboMenuList, totalAmount, unPaidAmount, in.readDouble());
      }

      public final Object[] newArray(int size) {
         return new TableCheckResponse[size];
      }
   }
}
