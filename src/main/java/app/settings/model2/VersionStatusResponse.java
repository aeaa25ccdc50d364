/*
 * Holds an app version status that Gson fills from the "Status" and "AppVersion" JSON keys, and
 * carries it between Android components as a Parcelable. writeToParcel and the nested creator
 * share one field order: a presence flag for status, the constant's name when status is present,
 * then appVersion. equals, hashCode and toString are each built from these two fields.
 */
package app.settings.model2;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;
import app.settings.model.RequirementLevel;

public final class VersionStatusResponse extends ParcelableModel {
    public static final Parcelable.Creator CREATOR = new VersionStatusResponseCreator();
    @SerializedName("Status")
    public final RequirementLevel status;
    @SerializedName("AppVersion")
    public final String appVersion;

    public static final class VersionStatusResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // Java evaluates arguments left to right, so the flag and the status name are read
            // before appVersion, matching the write order. A name that is not a RequirementLevel
            // constant makes Enum.valueOf throw IllegalArgumentException.
            return new VersionStatusResponse(in.readInt() != 0 ? (RequirementLevel) Enum.valueOf(RequirementLevel.class, in.readString()) : null, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new VersionStatusResponse[size];
        }
    }

    public VersionStatusResponse(RequirementLevel status, String appVersion) {
        super();
        j.e(appVersion, "appVersion");
        this.status = status;
        this.appVersion = appVersion;
    }

    @Override
    public int hashCode() {
        RequirementLevel status = this.status;
        int result = status != null ? status.hashCode() : 0;
        String str = this.appVersion;
        // Computed as 31 * status hash + appVersion hash, with 0 standing in for a null part.
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = e.d.a.a.a.q("VersionStatusResponse(updateStatus=");
        sb.append(this.status);
        sb.append(", appVersion=");
        return e.d.a.a.a.l(sb, this.appVersion, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VersionStatusResponse) {
                VersionStatusResponse version = (VersionStatusResponse) o;
                if (j.a(this.status, version.status) && j.a(this.appVersion, version.appVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        RequirementLevel status = this.status;
        // A null status writes only 0, and a present one writes 1 followed by its constant name,
        // so the reader knows whether a string follows before appVersion.
        if (status != null) {
            parcel.writeInt(1);
            parcel.writeString(status.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.appVersion);
    }
}
