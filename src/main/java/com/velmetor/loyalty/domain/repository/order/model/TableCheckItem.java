/*
 * Carries one table's check as an immutable value that can cross Android component boundaries in a
 * Parcel. equals and hashCode cover all six fields, including the product list. The parcel format
 * writes the two strings, then the list, then the three amounts, in that order.
 */
package com.velmetor.loyalty.domain.repository.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

import app.order.basket.TableMenuItem;

/**
 * The open check of a table: what was ordered at it and how much of the total is paid. The amounts
 * are null only when no check came back.
 */
public final class TableCheckItem implements Parcelable {
    public final String tableNumber;
    public final String tableId;
    public final ArrayList<TableMenuItem> tableMenuItems;
    /**
     * The amounts are boxed Double rather than double, so an absent amount stays null instead of
     * becoming 0.0.
     */
    public final Double totalAmount;
    public final Double unPaidAmount;
    public final Double paidAmount;

    public TableCheckItem(String tableNumber, String tableId, ArrayList<TableMenuItem> tableMenuItems, Double totalAmount, Double unPaidAmount, Double paidAmount) {
        this.tableNumber = tableNumber;
        this.tableId = tableId;
        this.tableMenuItems = tableMenuItems;
        this.totalAmount = totalAmount;
        this.unPaidAmount = unPaidAmount;
        this.paidAmount = paidAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableCheckItem)) {
            return false;
        }
        TableCheckItem item = (TableCheckItem) other;
        // Amounts are compared with Objects.equals, so two null amounts are equal and a null
        // amount never equals 0.0.
        return Objects.equals(tableNumber, item.tableNumber) && Objects.equals(tableId, item.tableId)
                && Objects.equals(tableMenuItems, item.tableMenuItems) && Objects.equals(totalAmount, item.totalAmount)
                && Objects.equals(unPaidAmount, item.unPaidAmount) && Objects.equals(paidAmount, item.paidAmount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tableNumber, tableId, tableMenuItems, totalAmount, unPaidAmount, paidAmount);
    }

    @Override
    public String toString() {
        return "TableCheckItem(tableNumber=" + tableNumber + ", tableId=" + tableId + ", tableMenuItems=" + tableMenuItems
                + ", totalAmount=" + totalAmount + ", unPaidAmount=" + unPaidAmount + ", paidAmount=" + paidAmount + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tableNumber);
        parcel.writeString(tableId);
        parcel.writeList(tableMenuItems);
        // writeValue writes a type tag and accepts null, which writeDouble does not, and readValue
        // on the reading side returns that null again.
        parcel.writeValue(totalAmount);
        parcel.writeValue(unPaidAmount);
        parcel.writeValue(paidAmount);
    }

    public static final Parcelable.Creator<TableCheckItem> CREATOR = new Parcelable.Creator<TableCheckItem>() {
        @Override
        public TableCheckItem createFromParcel(Parcel in) {
            String tableNumber = in.readString();
            String tableId = in.readString();
            // The list is read into a fresh ArrayList with TableMenuItem's class loader, so the
            // created item owns a new list and not the one that was written.
            ArrayList<TableMenuItem> tableMenuItems = new ArrayList<>();
            in.readList(tableMenuItems, TableMenuItem.class.getClassLoader());
            ClassLoader loader = Double.class.getClassLoader();
            // Each amount is cast back to Double, and the three reads must stay in total, unpaid,
            // paid order to match writeToParcel.
            return new TableCheckItem(tableNumber, tableId, tableMenuItems, (Double) in.readValue(loader),
                    (Double) in.readValue(loader), (Double) in.readValue(loader));
        }

        @Override
        public TableCheckItem[] newArray(int size) {
            return new TableCheckItem[size];
        }
    };
}
