/*
 * Describes one past order: store, address, item lines, discount, delivery method, dates, notes,
 * order number, status, total, payment type name and contracts. It is a Gson-mapped model that
 * extends ParcelableModel and can be written to and rebuilt from an Android Parcel. writeToParcel
 * and OrderHistoryCreator.createFromParcel walk all fifteen fields in one shared order, so adding
 * or moving a field means changing both. Nested values are handled by their own writeToParcel and
 * CREATOR, and the store, address, item list and discount each carry a presence flag.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.velmetor.loyalty.data.store.order.model.OrderContractItem;

import app.util.Strings;
import app.wallet.model.dto.ParcelableModel;
import b0.s.b.j;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class OrderHistory extends ParcelableModel {
   /**
    * Rebuilds an OrderHistory from a parcel; OrderHistoryResponse's creator also uses it for each
    * entry.
    */
   public static final Parcelable.Creator CREATOR = new OrderHistory.OrderHistoryCreator();
   @SerializedName("Id")
   public final String id;
   @SerializedName("OrderStore")
   public final OrderStore orderStore;
   @SerializedName("Address")
   public final OrderAddress address;
   /**
    * The parcel marks this list with its own flag, so a null list and an empty list come back
    * distinct.
    */
   @SerializedName("Items")
   public final List<PosItem> items;
   @SerializedName("Discount")
   public final Discount discount;
   /**
    * Kept as the plain int from the OrderDeliveryMethod key, with no mapping to named values here.
    */
   @SerializedName("OrderDeliveryMethod")
   public final int deliveryMethod;
   @SerializedName("TransactionDate")
   public final Date transactionDate;
   @SerializedName("OrderNote")
   public final String notes;
   @SerializedName("OrderNo")
   public final String orderNo;
   /**
    * Gson matches the numeric strings declared on OrderStatus, but a parcel stores the constant's
    * name instead.
    */
   @SerializedName("OrderStatus")
   public final OrderStatus orderStatus;
   @SerializedName("TotalAmount")
   public final double totalAmount;
   @SerializedName("DeliveryTime")
   public final Date deliveryTime;
   @SerializedName("TakeawayTime")
   public final Date takeawayTime;
   @SerializedName("PaymentTypeName")
   public final String paymentTypeName;
   @SerializedName("Contracts")
   public final List<OrderContractItem> contracts;

   /**
    * id, transactionDate, orderStatus and orderContracts go through j.e before assignment; the
    * other arguments are stored as given.
    */
   public OrderHistory(String id, OrderStore orderStore, OrderAddress address, List<PosItem> items, Discount discount, int deliveryMethod, Date transactionDate, String notes, String orderNo, OrderStatus orderStatus, double totalAmount, Date deliveryTime, Date takeawayTime, String paymentTypeName, List<OrderContractItem> orderContracts) {
      j.e(id, "id");
      j.e(transactionDate, "transactionDate");
      j.e(orderStatus, "orderStatus");
      j.e(orderContracts, "orderContracts");
      this.id = id;
      this.orderStore = orderStore;
      this.address = address;
      this.items = items;
      this.discount = discount;
      this.deliveryMethod = deliveryMethod;
      this.transactionDate = transactionDate;
      this.notes = notes;
      this.orderNo = orderNo;
      this.orderStatus = orderStatus;
      this.totalAmount = totalAmount;
      this.deliveryTime = deliveryTime;
      this.takeawayTime = takeawayTime;
      this.paymentTypeName = paymentTypeName;
      this.contracts = orderContracts;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderHistory) {
            OrderHistory history = (OrderHistory)other;
            // totalAmount uses Double.compare, so NaN matches NaN and 0.0 differs from -0.0,
            // consistent with the Double.hashCode used in hashCode.
            if (!j.a(this.id, history.id) || !j.a(this.orderStore, history.orderStore) || !j.a(this.address, history.address) || !j.a(this.items, history.items) || !j.a(this.discount, history.discount) || this.deliveryMethod != history.deliveryMethod || !j.a(this.transactionDate, history.transactionDate) || !j.a(this.notes, history.notes) || !j.a(this.orderNo, history.orderNo) || !j.a(this.orderStatus, history.orderStatus) || Double.compare(this.totalAmount, history.totalAmount) != 0 || !j.a(this.deliveryTime, history.deliveryTime) || !j.a(this.takeawayTime, history.takeawayTime) || !j.a(this.paymentTypeName, history.paymentTypeName) || !j.a(this.contracts, history.contracts)) {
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
      // Each field in equals order is folded as result*31 + hash, with null as 0, and the final
      // contracts hash is added without a trailing multiply. For example, if only id is set, with
      // hash h, and the numbers are 0, the result is h times 31 to the 14th power, wrapped in int.
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + (this.orderStore != null ? this.orderStore.hashCode() : 0)) * 31;
      result = (result + (this.address != null ? this.address.hashCode() : 0)) * 31;
      result = (result + (this.items != null ? this.items.hashCode() : 0)) * 31;
      result = ((result + (this.discount != null ? this.discount.hashCode() : 0)) * 31 + this.deliveryMethod) * 31;
      result = (result + (this.transactionDate != null ? this.transactionDate.hashCode() : 0)) * 31;
      result = (result + (this.notes != null ? this.notes.hashCode() : 0)) * 31;
      result = (result + (this.orderNo != null ? this.orderNo.hashCode() : 0)) * 31;
      result = ((result + (this.orderStatus != null ? this.orderStatus.hashCode() : 0)) * 31 + Double.hashCode(this.totalAmount)) * 31;
      result = (result + (this.deliveryTime != null ? this.deliveryTime.hashCode() : 0)) * 31;
      result = (result + (this.takeawayTime != null ? this.takeawayTime.hashCode() : 0)) * 31;
      result = (result + (this.paymentTypeName != null ? this.paymentTypeName.hashCode() : 0)) * 31;
      return result + (this.contracts != null ? this.contracts.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = Strings.newBuilder("OrderHistory(id=");
      builder.append(this.id);
      builder.append(", store=");
      builder.append(this.orderStore);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", posItems=");
      builder.append(this.items);
      builder.append(", discount=");
      builder.append(this.discount);
      builder.append(", deliveryMethod=");
      builder.append(this.deliveryMethod);
      builder.append(", transactionDate=");
      builder.append(this.transactionDate);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", orderNo=");
      builder.append(this.orderNo);
      builder.append(", orderStatus=");
      builder.append(this.orderStatus);
      builder.append(", totalAmount=");
      builder.append(this.totalAmount);
      builder.append(", deliveryTime=");
      builder.append(this.deliveryTime);
      builder.append(", takeawayTime=");
      builder.append(this.takeawayTime);
      builder.append(", paymentMethod=");
      builder.append(this.paymentTypeName);
      builder.append(", orderContracts=");
      return Strings.closeWithList(builder, this.contracts, ")");
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      parcel.writeString(this.id);
      // Nullable values are preceded by 1 when present and 0 when absent.
      OrderStore store = this.orderStore;
      if (store != null) {
         parcel.writeInt(1);
         store.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      OrderAddress orderAddress = this.address;
      if (orderAddress != null) {
         parcel.writeInt(1);
         orderAddress.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      List posItems = this.items;
      // The list writes a presence flag and then its size, so createFromParcel can tell a null
      // list from an empty one.
      if (posItems != null) {
         parcel.writeInt(1);
         parcel.writeInt(posItems.size());
         Iterator itemIterator = posItems.iterator();

         while(itemIterator.hasNext()) {
            ((PosItem)itemIterator.next()).writeToParcel(parcel, 0);
         }
      } else {
         parcel.writeInt(0);
      }

      Discount orderDiscount = this.discount;
      if (orderDiscount != null) {
         parcel.writeInt(1);
         orderDiscount.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeInt(this.deliveryMethod);
      // Dates go through Java serialization here, and createFromParcel casts readSerializable back
      // to Date in the same positions.
      parcel.writeSerializable(this.transactionDate);
      parcel.writeString(this.notes);
      parcel.writeString(this.orderNo);
      // The status travels by constant name, so the name must match an OrderStatus constant when
      // createFromParcel calls Enum.valueOf on it.
      parcel.writeString(this.orderStatus.name());
      parcel.writeDouble(this.totalAmount);
      parcel.writeSerializable(this.deliveryTime);
      parcel.writeSerializable(this.takeawayTime);
      parcel.writeString(this.paymentTypeName);
      // Contracts carry no presence flag, and createFromParcel always reads a count at this point,
      // so the size has to come before the items.
      Iterator contractIterator = Strings.writeSizeAndIterate(this.contracts, parcel);

      while(contractIterator.hasNext()) {
         ((OrderContractItem)contractIterator.next()).writeToParcel(parcel, 0);
      }

   }

   public static final class OrderHistoryCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         String id = in.readString();
         OrderStore store;
         // Each flag read here pairs with the writeInt(1) or writeInt(0) written before the same
         // field, and any non-zero value counts as present.
         if (in.readInt() != 0) {
            store = (OrderStore)OrderStore.CREATOR.createFromParcel(in);
         } else {
            store = null;
         }

         OrderAddress orderAddress;
         if (in.readInt() != 0) {
            orderAddress = (OrderAddress)OrderAddress.CREATOR.createFromParcel(in);
         } else {
            orderAddress = null;
         }

         ArrayList<PosItem> posItems;
         if (in.readInt() != 0) {
            int itemCount = in.readInt();
            // The stored count sets the capacity, and the loop then reads exactly that many
            // PosItem entries.
            posItems = new ArrayList<>(itemCount);

            while(itemCount != 0) {
               posItems.add((PosItem)PosItem.CREATOR.createFromParcel(in));
               --itemCount;
            }
         } else {
            posItems = null;
         }

         Discount orderDiscount;
         if (in.readInt() != 0) {
            orderDiscount = (Discount)Discount.CREATOR.createFromParcel(in);
         } else {
            orderDiscount = null;
         }

         int deliveryMethod = in.readInt();
         Date transactionDate = (Date)in.readSerializable();
         String notes = in.readString();
         String orderNo = in.readString();
         // Turns the name written by name() back into an OrderStatus; Enum.valueOf throws if no
         // constant has that name.
         OrderStatus status = Enum.valueOf(OrderStatus.class, in.readString());
         double totalAmount = in.readDouble();
         Date deliveryTime = (Date)in.readSerializable();
         Date takeawayTime = (Date)in.readSerializable();
         String paymentTypeName = in.readString();
         int contractCount = in.readInt();
         ArrayList<OrderContractItem> orderContracts = new ArrayList<>(contractCount);

         while(contractCount != 0) {
            orderContracts.add((OrderContractItem)OrderContractItem.CREATOR.createFromParcel(in));
            --contractCount;
         }

         // All fifteen values are read into locals in parcel order before the constructor runs, so
         // the argument order here does not affect the read order.
         return new OrderHistory(id, store, orderAddress, posItems, orderDiscount, deliveryMethod, transactionDate, notes, orderNo, status, totalAmount, deliveryTime, takeawayTime, paymentTypeName, orderContracts);
      }

      @Override
      public final Object[] newArray(int size) {
         return new OrderHistory[size];
      }
   }
}
