/*
 * Holds five strings identifying a table as an immutable value that can be compared, hashed,
 * printed and passed through an Android Parcel. Equality and hashing cover all five fields. The
 * Creator rebuilds an item by reading the strings back in the order writeToParcel wrote them.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;

public final class QrTableItem extends ApiErrorBase {

    public final String tableName;

    public final String tableId;

    public final String posTableId;

    public final String tableStoreId;

    public final String posRvcId;

    /**
     * No field is checked here, so any of the five may be null; hashCode and Parcel.writeString
     * both accept null strings.
     */
    public QrTableItem(String tableName, String tableId, String posTableId, String tableStoreId, String posRvcId) {
        this.tableName = tableName;
        this.tableId = tableId;
        this.posTableId = posTableId;
        this.tableStoreId = tableStoreId;
        this.posRvcId = posRvcId;
    }

    public String toString() {
        return e.d.a.a.a.l(e.d.a.a.a.q("QrTableItem(tableName=").append(this.tableName).append(", tableId=").append(this.tableId)
                .append(", posTableId=").append(this.posTableId).append(", tableStoreId=").append(this.tableStoreId)
                .append(", posRvcId="), this.posRvcId, ")");
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null counts as 0. For
     * example, if only posRvcId is non-null, every earlier term is 0 and the result is just
     * posRvcId.hashCode().
     */
    public int hashCode() {
        String tableName = this.tableName;
        int result = (tableName != null ? tableName.hashCode() : 0) * 31;
        String tableId = this.tableId;
        result = (result + (tableId != null ? tableId.hashCode() : 0)) * 31;
        String posTableId = this.posTableId;
        result = (result + (posTableId != null ? posTableId.hashCode() : 0)) * 31;
        String tableStoreId = this.tableStoreId;
        result = (result + (tableStoreId != null ? tableStoreId.hashCode() : 0)) * 31;
        String posRvcId = this.posRvcId;
        return result + (posRvcId != null ? posRvcId.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QrTableItem) {
                QrTableItem qrTableItem = (QrTableItem) obj;
                if (b0.s.b.j.a(this.tableName, qrTableItem.tableName) && b0.s.b.j.a(this.tableId, qrTableItem.tableId) && b0.s.b.j.a(this.posTableId, qrTableItem.posTableId) && b0.s.b.j.a(this.tableStoreId, qrTableItem.tableStoreId) && b0.s.b.j.a(this.posRvcId, qrTableItem.posRvcId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings in constructor order, which is the exact order createFromParcel reads
     * them; reordering either side swaps field values without any error.
     */
    public void writeToParcel(Parcel parcel, int i) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(this.tableName);
        parcel.writeString(this.tableId);
        parcel.writeString(this.posTableId);
        parcel.writeString(this.tableStoreId);
        parcel.writeString(this.posRvcId);
    }

    /**
     * Android looks up this static CREATOR field to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new QrTableItemCreator();

    public static final class QrTableItemCreator implements Parcelable.Creator {
        public final QrTableItem createFromParcel(Parcel parcel) {
            b0.s.b.j.e(parcel, "in");
            // Java evaluates the five reads left to right, which matches both the constructor's
            // parameter order and the write order.
            return new QrTableItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final QrTableItem[] newArray(int i) {
            return new QrTableItem[i];
        }
    }
}
