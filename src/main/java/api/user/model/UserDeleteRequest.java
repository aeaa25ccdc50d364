/*
 * Carries only the user id and identity token for a delete call. Both must be non-null, both go to
 * the UserRequest parent, and local copies of them back equals, hashCode and toString.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import kotlin.jvm.internal.Intrinsics;

public final class UserDeleteRequest extends UserRequest {
    public final String userId;
    public final String identityToken;

    public UserDeleteRequest(String userId, String identityToken) {
        // The parent gets the values before the Kotlin null checks below throw on a null argument.
        super(userId, identityToken);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        this.userId = userId;
        this.identityToken = identityToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserDeleteRequest) {
                UserDeleteRequest that = (UserDeleteRequest) other;
                if (Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.identityToken, that.identityToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String user = this.userId;
        // The hash is h(userId)*31 + h(identityToken), so two requests with the same id and token
        // are equal and hash alike.
        return (user != null ? user.hashCode() : 0) * 31 + (identityToken != null ? identityToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("UserDeleteRequest(userId=").append(this.userId).append(", identityToken=").append(identityToken).append(")").toString();
    }
}
