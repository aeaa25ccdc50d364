/*
 * Request body that carries an UpdateUserProfile and an EnrichProfile under the JSON keys
 * UpdateUserProfile and EnrichProfile, together with a user id and identity token. The constructor
 * passes the id and token up to UserRequest and also keeps its own final copies. equals, hashCode
 * and toString use those copies along with the two payloads, and none of them calls the superclass
 * versions.
 */
package api.user.model;

import app.util.Strings;
import app.wallet.model.dto.UserRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateRequest extends UserRequest {
    @SerializedName("EnrichProfile")
    public final EnrichProfile enrichProfile;
    public final String userId;
    public final String identityToken;
    @SerializedName("UpdateUserProfile")
    public final UpdateUserProfile updateUserProfile;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserUpdateRequest)) {
                return false;
            }
            UserUpdateRequest userUpdateRequest = (UserUpdateRequest) obj;
            return Intrinsics.areEqual(this.updateUserProfile, userUpdateRequest.updateUserProfile) && Intrinsics.areEqual(this.enrichProfile, userUpdateRequest.enrichProfile) && Intrinsics.areEqual(this.userId, userUpdateRequest.userId) && Intrinsics.areEqual(this.identityToken, userUpdateRequest.identityToken);
        }
        return true;
    }

    @Override
    public int hashCode() {
        UpdateUserProfile updateUserProfile = this.updateUserProfile;
        int result = (updateUserProfile != null ? updateUserProfile.hashCode() : 0) * 31;
        EnrichProfile enrichProfile = this.enrichProfile;
        result = (result + (enrichProfile != null ? enrichProfile.hashCode() : 0)) * 31;
        String userId = this.userId;
        result = (result + (userId != null ? userId.hashCode() : 0)) * 31;
        String identityToken = this.identityToken;
        return result + (identityToken != null ? identityToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = Strings.startBuilder("UserUpdateRequest(updateUserProfile=");
        sb.append(this.updateUserProfile);
        sb.append(", enrichProfile=");
        sb.append(this.enrichProfile);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", identityToken=");
        return Strings.endBuilder(sb, this.identityToken, ")");
    }

    public UserUpdateRequest(UpdateUserProfile updateUserProfile, EnrichProfile enrichProfile, String userId, String identityToken) {
        // Java requires the super call first, so UserRequest receives the id and token before any
        // field of this class is set.
        super(userId, identityToken);
        this.updateUserProfile = updateUserProfile;
        this.enrichProfile = enrichProfile;
        this.userId = userId;
        this.identityToken = identityToken;
    }
}
