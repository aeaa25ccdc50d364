/*
 * Wraps one transaction id, read from the JSON key TransactionId, and moves it as a Parcelable
 * holding a single string. Equality and hash depend on that id alone, so two contents with null
 * ids are equal and both hash to 0.
 */
package app.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class PushMessageContent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    @SerializedName("TransactionId")
    public final String transactionId;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Reads the only string writeToParcel writes; the parcel carries nothing else for this
            // type, so the two methods must stay one string each.
            return new PushMessageContent(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PushMessageContent[size];
        }
    }

    /**
     * Leaves transactionId null; hashCode then returns 0 and toString prints the null.
     */
    public PushMessageContent() {
        this.transactionId = null;
    }

    public PushMessageContent(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PushMessageContent) {
                if (j.a(this.transactionId, ((PushMessageContent) other).transactionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String transactionId = this.transactionId;
        if (transactionId != null) {
            return transactionId.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = e.d.a.a.a.q("PushMessageContent(transactionId=");
        return e.d.a.a.a.l(builder, this.transactionId, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeString(this.transactionId);
    }
}
