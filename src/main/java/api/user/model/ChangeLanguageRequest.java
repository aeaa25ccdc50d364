/*
 * Immutable request body for changing a user's language. The constructor passes userId and
 * identityToken to UserRequest and also keeps them in its own final fields next to the new
 * SupportedLocale. equals, hashCode and toString are all built from those three fields, in the
 * same order.
 */
package api.user.model;

import app.settings.model2.SupportedLocale;
import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ChangeLanguageRequest extends UserRequest {
  /**
   * Gson reads and writes this field under the JSON key NewLanguage. userId and identityToken have
   * no such annotation, so their keys come from how the Gson instance names fields.
   */
  @SerializedName("NewLanguage")
  public final SupportedLocale newLanguage;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    // The same instance returns true at once. Otherwise only another ChangeLanguageRequest whose
    // three field pairs all pass j.a is equal, and a null argument fails the instanceof test.
    if (this != o2) {
      if (o2 instanceof ChangeLanguageRequest) {
        ChangeLanguageRequest that = (ChangeLanguageRequest)o2;
        if (j.a(this.newLanguage, that.newLanguage) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    SupportedLocale locale = this.newLanguage;
    // The fields fold in as (h1 * 31 + h2) * 31 + h3, and a null field counts as 0. With hashes 1,
    // 2 and 3 the result is 33 * 31 + 3 = 1026.
    int result = (locale != null ? locale.hashCode() : 0) * 31;
    String value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ChangeLanguageRequest(newLanguage=").append(this.newLanguage).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ChangeLanguageRequest(SupportedLocale newLanguage, String userId, String identityToken) {
    // super must run first in Java, so UserRequest gets the arguments before any of them reaches
    // j.e.
    super(userId, identityToken);
    j.e(newLanguage, "newLanguage");
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.newLanguage = newLanguage;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
