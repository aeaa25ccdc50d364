/*
 * Gson-mapped wallet error body holding a list of WalletErrorInfo entries. The code and message
 * getters read only the first entry. The message is chosen in this order: the entry's per-language
 * text for the default locale, then its plain message, then its first field error's message. It is
 * null when all of these are absent. Equality, hashing and printing use the errors list alone.
 */
package app.wallet.model.dto;

import app.error.ApiErrorData;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WalletApiError extends ApiErrorData {

  /**
   * Null when the body has no "errors" key; getOrNull also covers an empty list.
   */
  @SerializedName("errors")
  public List<WalletErrorInfo> errors;

  @Override
  public Object getErrorCode() {
    final WalletErrorInfo walletErrorInfo = errors != null ? CollectionsKt.getOrNull(errors, 0) : null;
    // The result is the entry's String code or the Integer -1, so callers get mixed types.
    return walletErrorInfo != null && walletErrorInfo.code != null ? walletErrorInfo.code : -1;
  }

  @Override
  public String getErrorMessage() {
    String error = null;
    final WalletErrorInfo errorTextInfo = errors != null ? CollectionsKt.getOrNull(errors, 0) : null;
    if (errorTextInfo != null) {
      if (errorTextInfo.messages != null) {
        Locale locale = Locale.getDefault();
        // getLanguage gives a bare code such as "de" for locale de_DE, so the map keys must use
        // that form.
        error = errorTextInfo.messages.get(locale.getLanguage());
      }
      if (error == null) error = errorTextInfo.message;
    }

    if (error == null) {
      // fall back to the first field error of the first error
      WalletFieldError errorFieldInfo = errorTextInfo != null && errorTextInfo.fieldErrors != null
          ? CollectionsKt.getOrNull(errorTextInfo.fieldErrors, 0)
          : null;
      if (errorFieldInfo != null) {
        error = errorFieldInfo.message;
      }
    }

    // Null when neither the entry texts nor a field error supply a message.
    return error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WalletApiError)) return false;
    WalletApiError other = (WalletApiError) o;
    return Intrinsics.areEqual(errors, other.errors);
  }

  @Override
  public int hashCode() {
    return errors != null ? errors.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "WalletApiError(errors=" + errors + ")";
  }
}
