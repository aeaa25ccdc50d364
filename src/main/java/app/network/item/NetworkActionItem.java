/*
 * Immutable value record for one network exchange: a response colour int, URL, method, status,
 * content length, headers as styled text, request and response bodies, start time and time taken.
 * It can be compared, printed and passed through an Android Parcel. All ten fields are set once in
 * the constructor. equals, hashCode and toString cover the same ten fields. writeToParcel and
 * Creator.createFromParcel must handle them in one identical order, so adding or reordering a
 * field means changing all five places together.
 */
package app.network.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import app.error.ApiErrorBase;

import b0.s.b.j;

public final class NetworkActionItem extends ApiErrorBase {
    /**
     * Android finds this field by the name CREATOR when it rebuilds an instance from a Parcel, and
     * it delegates to the nested Creator below.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public final String contentLength;
    public final String method;
    /**
     * Kept as Spanned rather than String so the header text can carry styling; this is why it is
     * parcelled with writeValue and not writeString.
     */
    public final Spanned headers;
    public final String requestBody;
    public final String responseBody;
    /**
     * The only primitive field, so equals compares it with == and hashCode uses its raw value as
     * the starting term.
     */
    public final int responseBackgroundColor;
    public final String startTime;
    public final String status;
    public final String tookTime;
    public final String url;

    /**
     * The parameter order (colour first, then url through tookTime) is the order Creator passes
     * values read from the Parcel, so it must stay aligned with writeToParcel.
     */
    public NetworkActionItem(int responseBackgroundColor, String url, String method, String status, String contentLength, Spanned headers, String requestBody, String responseBody, String startTime, String tookTime) {
        super();
        j.e(url, "url");
        j.e(method, "method");
        j.e(status, "status");
        j.e(contentLength, "contentLength");
        j.e(headers, "headers");
        j.e(requestBody, "requestBody");
        j.e(responseBody, "responseBody");
        j.e(startTime, "startTime");
        j.e(tookTime, "tookTime");
        this.responseBackgroundColor = responseBackgroundColor;
        this.url = url;
        this.method = method;
        this.status = status;
        this.contentLength = contentLength;
        this.headers = headers;
        this.requestBody = requestBody;
        this.responseBody = responseBody;
        this.startTime = startTime;
        this.tookTime = tookTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkActionItem)) {
            return false;
        }
        NetworkActionItem networkActionItem = (NetworkActionItem) obj;
        // Two items are equal only when all ten fields match; the int colour is checked first, as
        // the cheapest comparison.
        if (this.responseBackgroundColor == networkActionItem.responseBackgroundColor && j.a(this.url, networkActionItem.url) && j.a(this.method, networkActionItem.method) && j.a(this.status, networkActionItem.status) && j.a(this.contentLength, networkActionItem.contentLength) && j.a(this.headers, networkActionItem.headers) && j.a(this.requestBody, networkActionItem.requestBody) && j.a(this.responseBody, networkActionItem.responseBody) && j.a(this.startTime, networkActionItem.startTime) && j.a(this.tookTime, networkActionItem.tookTime)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int urlHash;
        int contentLengthHash;
        // Each field in turn is added (0 when null) and the running sum is multiplied by 31,
        // except the last, which is only added. For example, colour 1 gives 31, and a null url
        // then gives (31 + 0) * 31 = 961. Int overflow on later steps wraps silently, which is
        // harmless for a hash.
        int result = this.responseBackgroundColor * 31;
        String url = this.url;
        int tookTimeHash = 0;
        if (url != null) {
            urlHash = url.hashCode();
        } else {
            urlHash = 0;
        }
        result = (result + urlHash) * 31;
        String method = this.method;
        result = (result + (method != null ? method.hashCode() : 0)) * 31;
        String status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        String contentLength = this.contentLength;
        if (contentLength != null) {
            contentLengthHash = contentLength.hashCode();
        } else {
            contentLengthHash = 0;
        }
        result = (result + contentLengthHash) * 31;
        Spanned spanned = this.headers;
        result = (result + (spanned != null ? spanned.hashCode() : 0)) * 31;
        String requestBody = this.requestBody;
        result = (result + (requestBody != null ? requestBody.hashCode() : 0)) * 31;
        String responseBody = this.responseBody;
        result = (result + (responseBody != null ? responseBody.hashCode() : 0)) * 31;
        String startTime = this.startTime;
        result = (result + (startTime != null ? startTime.hashCode() : 0)) * 31;
        String tookTime = this.tookTime;
        if (tookTime != null) {
            tookTimeHash = tookTime.hashCode();
        }
        return result + tookTimeHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkActionItem(responseBackgroundColor=");
        sb.append(this.responseBackgroundColor);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", contentLength=");
        sb.append(this.contentLength);
        sb.append(", headers=");
        // The cast selects append(Object), which prints the header text through toString, so any
        // styling spans are not shown.
        sb.append((Object) this.headers);
        sb.append(", requestBody=");
        sb.append(this.requestBody);
        sb.append(", responseBody=");
        sb.append(this.responseBody);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", tookTime=");
        sb.append(this.tookTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly, because
     * a Parcel is read back sequentially with no field names.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        parcel.writeInt(this.responseBackgroundColor);
        parcel.writeString(this.url);
        parcel.writeString(this.method);
        parcel.writeString(this.status);
        parcel.writeString(this.contentLength);
        // writeValue records a type tag before the data, and Creator's readValue needs that tag to
        // choose how to rebuild the headers.
        parcel.writeValue(this.headers);
        parcel.writeString(this.requestBody);
        parcel.writeString(this.responseBody);
        parcel.writeString(this.startTime);
        parcel.writeString(this.tookTime);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 to tell Android that the parcelled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Java evaluates constructor arguments left to right, so these reads happen in the
            // same order as the writes. The headers value is restored with Spanned's class loader
            // and then cast back to Spanned.
            return new NetworkActionItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Spanned) parcel.readValue(Spanned.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Returns an array of the requested size with every slot null, as Android expects for
            // Parcelable arrays.
            return new NetworkActionItem[i];
        }
    }
}
