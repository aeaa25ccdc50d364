/*
 * Pairs an access token with the UserInfo that comes with it, read from the JSON keys AccessToken
 * and User, and parcels them as one unit. The parcel holds the token string followed directly by
 * UserInfo's own fields, with no flag or class marker between them. UserResponseCreator therefore
 * reads the token first and then hands the same Parcel to UserInfo.CREATOR.
 */
package api.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Strings;
import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserResponse extends ParcelableModel {
    public static final Parcelable.Creator CREATOR = new UserResponseCreator();
    @SerializedName("AccessToken")
    public String accessToken;
    @SerializedName("User")
    public UserInfo user;

    public UserResponse(String accessToken, UserInfo user) {
        this.accessToken = accessToken;
        this.user = user;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserResponse)) {
                return false;
            }
            UserResponse userResponse = (UserResponse) obj;
            return Intrinsics.areEqual(this.accessToken, userResponse.accessToken) && Intrinsics.areEqual(this.user, userResponse.user);
        }
        return true;
    }

    /**
     * Same 31-multiplier fold as UserInfo, with null contributing 0, so a response with both
     * fields null hashes to 0.
     */
    public int hashCode() {
        String accessToken = this.accessToken;
        int result = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        UserInfo userInfo = this.user;
        return result + (userInfo != null ? userInfo.hashCode() : 0);
    }

    public String toString() {
        return Strings.startBuilder("UserResponse(accessToken=").append(this.accessToken).append(", user=").append(this.user).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.accessToken);
        // Writes the nested fields inline instead of through writeParcelable, which is why reading
        // must call UserInfo.CREATOR directly rather than readParcelable.
        this.user.writeToParcel(parcel, 0);
    }

    public static final class UserResponseCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the token is read before UserInfo's
            // fields, as written.
            return new UserResponse(in.readString(), (UserInfo) UserInfo.CREATOR.createFromParcel(in));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new UserResponse[size];
        }
    }
}
