/*
 * Smallest UserRequest body, holding only userId and identityToken. Both go to the superclass and
 * are also kept here for equals, hashCode and toString. No field carries an explicit JSON key.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

public final class VerificationTokenRequest extends UserRequest {
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof VerificationTokenRequest) {
        VerificationTokenRequest that = (VerificationTokenRequest)o2;
        // Equal only when both userId and identityToken pass j.a.
        if (j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    String value = this.userId;
    // Two fields give h1 * 31 + h2. Hashes 2 and 3 give 65.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("VerificationTokenRequest(userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public VerificationTokenRequest(String userId, String identityToken) {
    // UserRequest is given the same two values that this class then stores.
    super(userId, identityToken);
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
