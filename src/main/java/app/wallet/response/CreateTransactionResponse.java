/*
 * Holds a single session token, filled by Gson from the JSON key sessionToken and passed between
 * Android components as a Parcelable. Writing and reading a parcel each handle only that one
 * string, so the two sides must stay in step. Equality, hashing and toString all depend on the
 * token alone.
 */
package app.wallet.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTransactionResponse extends ParcelableModel {
    /**
     * Android locates this creator through the static CREATOR field to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @SerializedName("sessionToken")
    @NonNull public String sessionToken;

    public CreateTransactionResponse(@NonNull String sessionToken) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        this.sessionToken = sessionToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CreateTransactionResponse) {
                CreateTransactionResponse other = (CreateTransactionResponse) o;
                if (Intrinsics.areEqual(sessionToken, other.sessionToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sessionToken = this.sessionToken;
        // Falls back to 0 when the field is null, which the constructor forbids but a direct write
        // to the public field does not.
        return sessionToken != null ? sessionToken.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("CreateTransactionResponse(sessionToken=").append(sessionToken).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(sessionToken);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A null string read from the parcel is rejected by the constructor's null check, so
            // the parcel must carry a written token.
            return new CreateTransactionResponse(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CreateTransactionResponse[size];
        }
    }
}
