/*
 * Holds a push message's title and body, which Gson fills from the JSON keys Title and Body, and
 * passes them between Android components as a Parcelable. The parcel layout is title then body,
 * and writeToParcel and the creator must keep that same order. equals and hashCode both depend on
 * these two fields alone, so equal messages hash alike.
 */
package app.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class PushMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    @SerializedName("Body")
    public final String body;
    @SerializedName("Title")
    public final String title;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Reads title before body, matching the write order in writeToParcel; swapping the
            // reads would exchange the two fields after a round trip.
            return new PushMessage(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PushMessage[size];
        }
    }

    /**
     * Leaves both fields null; objects built this way keep null title and body unless set
     * otherwise, and hashCode counts a null as 0.
     */
    public PushMessage() {
        this.title = null;
        this.body = null;
    }

    public PushMessage(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PushMessage) {
                PushMessage pushMessage = (PushMessage) other;
                if (j.a(this.title, pushMessage.title) && j.a(this.body, pushMessage.body)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i = 0;
        // Result is hash(title) * 31 + hash(body), with null counted as 0; for example, both
        // fields null gives 0 and a null title gives just the body's hash.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String body = this.body;
        if (body != null) {
            i = body.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = e.d.a.a.a.q("PushMessage(title=");
        builder.append(this.title);
        builder.append(", body=");
        return e.d.a.a.a.l(builder, this.body, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.body);
    }
}
