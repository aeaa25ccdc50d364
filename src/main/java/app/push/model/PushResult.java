/*
 * Holds a map from string keys to PushMessage values, which Gson reads from the JSON key Result,
 * and moves it as a Parcelable. The parcel form starts with a presence flag: 0 for a null map,
 * otherwise 1, then the entry count, then each key followed by its PushMessage's title and body.
 * The creator reads exactly that order back into a LinkedHashMap, keeping the entries in their
 * written order.
 */
package app.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    @SerializedName("Result")
    public final Map<String, PushMessage> result;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            int i = 0;
            // A zero flag means the map was null when written, and it is rebuilt as null rather
            // than as an empty map.
            int present = parcel.readInt();
            Map linkedHashMap = null;
            if (present != 0) {
                int size = parcel.readInt();
                // Sized to the stored count, and the loop runs exactly that many times, so an
                // empty map with count 0 comes back empty, not null.
                linkedHashMap = new LinkedHashMap(size);
                while (i != size) {
                    // The key is read before its value, and each value goes through PushMessage's
                    // creator so the two strings it wrote are consumed in step.
                    linkedHashMap.put(parcel.readString(), (PushMessage) PushMessage.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            return new PushResult(linkedHashMap);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PushResult[size];
        }
    }

    public PushResult() {
        this.result = null;
    }

    public PushResult(Map<String, PushMessage> map) {
        this.result = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PushResult) {
                return j.a(this.result, ((PushResult) other).result);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, PushMessage> map = this.result;
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = e.d.a.a.a.q("PushResult(result=");
        builder.append(this.result);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        Map<String, PushMessage> map = this.result;
        if (map != null) {
            // For example, a single entry with key k and message (t, b) is written as 1, 1, k, t,
            // b.
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            for (Map.Entry<String, PushMessage> next : map.entrySet()) {
                // Each value's writeToParcel is called directly on the map value, so a null
                // PushMessage value throws NullPointerException here; a null key is written as a
                // null string.
                parcel.writeString((String) next.getKey());
                ((PushMessage) next.getValue()).writeToParcel(parcel, 0);
            }
            return;
        }
        parcel.writeInt(0);
    }
}
