/*
 * Records one HTTP exchange as final fields: URL, method, status, success flag, content length,
 * headers and bodies for request and response, start time and duration. It can be passed through
 * Android Parcels. writeToParcel and NetworkActionCreator.createFromParcel must handle the same
 * fields in the same order, with an int flag before each nullable value (status, response headers)
 * and an int count before each header map. equals, hashCode and toString cover all eleven instance
 * fields.
 */
package app.jira.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import e.d.a.a.a;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkAction implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel. Because it is
     * declared raw, createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new NetworkActionCreator();
    public final long contentLength;
    public final boolean isSuccess;
    public final String method;
    public final Map<String, String> requestHeaders;
    public final String requestBody;
    /**
     * This may be null, unlike requestHeaders, and the parcel form marks it with a leading 0 or 1.
     */
    public final Map<String, String> responseHeaders;
    public final String responseBody;
    /**
     * This is null when no status was recorded, and the parcel form writes it behind a presence
     * flag.
     */
    public final Integer status;
    /**
     * This is written with writeSerializable and read back with a cast to Date.
     */
    public final Date startTime;
    public final long tookTime;
    public final String url;

    public static final class NetworkActionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            int success = 0;
            j.e(in, "in");
            String url = in.readString();
            String method = in.readString();
            // A nonzero flag means a status int follows. A 0 flag means status was null and
            // nothing more was written for it. For example, status 404 arrives as 1 then 404.
            Integer status = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            // Any nonzero int becomes true, which matches the writer's 1 or 0.
            if (in.readInt() != 0) {
                success = 1;
            }
            long contentLength = in.readLong();
            int requestHeaderCount = in.readInt();
            // The initial capacity is the count just read. LinkedHashMap keeps entries in the
            // order they were written, which is the writer's iteration order.
            LinkedHashMap<String, String> requestHeaders = new LinkedHashMap<>(requestHeaderCount);
            while (requestHeaderCount != 0) {
                // The key is read before the value, matching writeToParcel, and each entry costs
                // two strings.
                requestHeaders.put(in.readString(), in.readString());
                requestHeaderCount--;
            }
            String requestBody = in.readString();
            LinkedHashMap<String, String> responseHeaders = null;
            // A 0 flag leaves responseHeaders null, so the difference between no headers and an
            // empty map survives the round trip.
            if (in.readInt() != 0) {
                int responseHeaderCount = in.readInt();
                responseHeaders = new LinkedHashMap<>(responseHeaderCount);
                while (responseHeaderCount != 0) {
                    responseHeaders.put(in.readString(), in.readString());
                    responseHeaderCount--;
                }
            }
            String responseBody = in.readString();
            // The cast is needed because readSerializable returns Serializable. The final readLong
            // is tookTime, passed straight into the constructor as the last argument.
            Date startTime = (Date) in.readSerializable();
            return new NetworkAction(url, method, status, success != 0, contentLength, requestHeaders, requestBody, responseHeaders, responseBody, startTime, in.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new NetworkAction[size];
        }
    }

    /**
     * url, method, requestHeaders, requestBody and startTime go through j.e with their names.
     * status, responseHeaders and responseBody do not, and status and responseHeaders are exactly
     * the values the parcel form guards with a flag.
     */
    public NetworkAction(String url, String method, Integer status, boolean isSuccess, long contentLength, Map<String, String> requestHeaders, String requestBody, Map<String, String> responseHeaders, String responseBody, Date startTime, long tookTime) {
        j.e(url, "url");
        j.e(method, "method");
        j.e(requestHeaders, "requestHeaders");
        j.e(requestBody, "requestBody");
        j.e(startTime, "startTime");
        this.url = url;
        this.method = method;
        this.status = status;
        this.isSuccess = isSuccess;
        this.contentLength = contentLength;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
        this.startTime = startTime;
        this.tookTime = tookTime;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkAction) {
            NetworkAction networkAction = (NetworkAction) obj;
            if (j.a(this.url, networkAction.url) && j.a(this.method, networkAction.method) && j.a(this.status, networkAction.status) && this.isSuccess == networkAction.isSuccess && this.contentLength == networkAction.contentLength && j.a(this.requestHeaders, networkAction.requestHeaders) && j.a(this.requestBody, networkAction.requestBody) && j.a(this.responseHeaders, networkAction.responseHeaders) && j.a(this.responseBody, networkAction.responseBody) && j.a(this.startTime, networkAction.startTime) && this.tookTime == networkAction.tookTime) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int startTimeHash = 0;
        int urlHash = (url != null ? url.hashCode() : 0) * 31;
        String method = this.method;
        int methodHash = (urlHash + (method != null ? method.hashCode() : 0)) * 31;
        Integer status = this.status;
        int statusHash = (methodHash + (status != null ? status.hashCode() : 0)) * 31;
        boolean success = this.isSuccess;
        if (success) {
            success = true;
        }
        // The success flag adds 1 or 0, then the chain is multiplied by 31 and contentLength is
        // mixed in with Long.hashCode, which XORs its high and low 32 bits. For example, a
        // contentLength of 5 adds 5.
        int contentLengthHash = (Long.hashCode(this.contentLength) + ((statusHash + (success ? 1 : 0)) * 31)) * 31;
        Map<String, String> requestHeaders = this.requestHeaders;
        int requestHeadersHash = (contentLengthHash + (requestHeaders != null ? requestHeaders.hashCode() : 0)) * 31;
        String requestBody = this.requestBody;
        int requestBodyHash = (requestHeadersHash + (requestBody != null ? requestBody.hashCode() : 0)) * 31;
        Map<String, String> responseHeaders = this.responseHeaders;
        int responseHeadersHash = (requestBodyHash + (responseHeaders != null ? responseHeaders.hashCode() : 0)) * 31;
        String responseBody = this.responseBody;
        int responseBodyHash = (responseHeadersHash + (responseBody != null ? responseBody.hashCode() : 0)) * 31;
        Date startTime = this.startTime;
        if (startTime != null) {
            startTimeHash = startTime.hashCode();
        }
        // startTime and tookTime close the chain, and tookTime is added after the last multiply by
        // 31.
        return Long.hashCode(this.tookTime) + ((responseBodyHash + startTimeHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = a.q("NetworkAction(url=");
        builder.append(this.url);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", isSuccess=");
        builder.append(this.isSuccess);
        builder.append(", contentLength=");
        builder.append(this.contentLength);
        builder.append(", requestHeaders=");
        builder.append(this.requestHeaders);
        builder.append(", requestBody=");
        builder.append(this.requestBody);
        builder.append(", responseHeaders=");
        builder.append(this.responseHeaders);
        builder.append(", responseBody=");
        builder.append(this.responseBody);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", tookTime=");
        builder.append(this.tookTime);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The writing order here is the reading order in createFromParcel. Adding, removing or
     * reordering a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeString(this.url);
        parcel.writeString(this.method);
        // A null status writes only 0. Otherwise it writes 1 and then the value, so 200 becomes 1,
        // 200.
        Integer num = this.status;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.isSuccess ? 1 : 0);
        parcel.writeLong(this.contentLength);
        Map<String, String> map = this.requestHeaders;
        // No presence flag is written here, so requestHeaders must be non-null. An empty map
        // writes just the count 0.
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        parcel.writeString(this.requestBody);
        Map<String, String> responseHeaders = this.responseHeaders;
        // A 1 flag, then the count, then the pairs, mirrors the reader's flag check. A 0 flag
        // means null.
        if (responseHeaders != null) {
            parcel.writeInt(1);
            parcel.writeInt(responseHeaders.size());
            for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.responseBody);
        // The Date goes through Java serialization, and the reader's cast to Date relies on this
        // call.
        parcel.writeSerializable(this.startTime);
        parcel.writeLong(this.tookTime);
    }
}
