/*
 * Wraps one page of order history: a PageInfoResponse plus the OrderHistory entries on that page,
 * named in JSON for Gson and carried in an Android Parcel. writeToParcel writes the page info
 * first, then the entry count, then each entry through its own writeToParcel.
 * OrderHistoryResponseCreator reads them back in that same order through PageInfoResponse.CREATOR
 * and OrderHistory.CREATOR.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.menu.response.PageInfoResponse;
import app.util.Strings;
import app.wallet.model.dto.ParcelableModel;
import b0.s.b.j;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrderHistoryResponse extends ParcelableModel {
   public static final Parcelable.Creator CREATOR = new OrderHistoryResponse.OrderHistoryResponseCreator();
   @SerializedName("PageInfo")
   public final PageInfoResponse pageInfo;
   @SerializedName("Results")
   public final ArrayList<OrderHistory> results;

   /**
    * writeToParcel calls methods on both fields without a presence flag, so both have to be set.
    */
   public OrderHistoryResponse(PageInfoResponse pageInfo, ArrayList<OrderHistory> results) {
      j.e(pageInfo, "pageInfo");
      j.e(results, "results");
      this.pageInfo = pageInfo;
      this.results = results;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OrderHistoryResponse) {
            OrderHistoryResponse response = (OrderHistoryResponse)other;
            if (!j.a(this.pageInfo, response.pageInfo) || !j.a(this.results, response.results)) {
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
      PageInfoResponse info = this.pageInfo;
      int nullHash = 0;
      int fieldHash;
      if (info != null) {
         fieldHash = info.hashCode();
      } else {
         fieldHash = 0;
      }

      // The result is pageInfoHash*31 + resultsHash, with a null field counting as 0.
      int result = fieldHash * 31;
      ArrayList list = this.results;
      fieldHash = nullHash;
      if (list != null) {
         fieldHash = list.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = Strings.newBuilder("OrderHistoryResponse(pageInfo=");
      builder.append(this.pageInfo);
      builder.append(", results=");
      builder.append(this.results);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      j.e(parcel, "parcel");
      // Page info is written inline with no presence flag, and the reader calls
      // PageInfoResponse.CREATOR unconditionally, so the two sides must stay in step.
      this.pageInfo.writeToParcel(parcel, 0);
      ArrayList list = this.results;
      parcel.writeInt(list.size());
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         ((OrderHistory)iterator.next()).writeToParcel(parcel, 0);
      }

   }

   public static final class OrderHistoryResponseCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         j.e(in, "in");
         PageInfoResponse info = (PageInfoResponse)PageInfoResponse.CREATOR.createFromParcel(in);
         int count = in.readInt();
         // A stored count of 0 gives an empty results list rather than null.
         ArrayList<OrderHistory> list = new ArrayList<>(count);

         while(count != 0) {
            list.add((OrderHistory)OrderHistory.CREATOR.createFromParcel(in));
            --count;
         }

         return new OrderHistoryResponse(info, list);
      }

      @Override
      public final Object[] newArray(int size) {
         return new OrderHistoryResponse[size];
      }
   }
}
