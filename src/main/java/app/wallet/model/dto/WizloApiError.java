/*
 * Gson-mapped error body using the capitalized keys "Success", "Errors" and "Message". The code is
 * the first entry's Integer code, or -1 when the list, the entry or the code is missing. The
 * message is the first entry's text, falling back to the top-level Message, and it may still be
 * null. Success is never read by the getters, only by equals, hashCode and toString.
 */
package app.wallet.model.dto;

import app.error.ApiErrorData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WizloApiError extends ApiErrorData {

  @SerializedName("Success")
  public Boolean success;

  @SerializedName("Errors")
  public List<WizloErrorInfo> errors;

  @SerializedName("Message")
  public String message;

  @Override
  public Object getErrorCode() {
    final WizloErrorInfo wizloErrorInfo = errors != null ? CollectionsKt.getOrNull(errors, 0) : null;
    // Both branches yield an Integer, unlike WalletApiError, whose code may be a String.
    return wizloErrorInfo != null && wizloErrorInfo.code != null ? wizloErrorInfo.code : -1;
  }

  @Override
  public String getErrorMessage() {

    String error = null;
    final WizloErrorInfo errorInfo = errors != null ? CollectionsKt.getOrNull(errors, 0) : null;
    // An empty list makes getOrNull return null, which lands in the top-level fallback.
    if (errorInfo != null && errorInfo.message != null) {
      error = errorInfo.message;
    }

    if (error == null) {
      return message;
    }

    return error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WizloApiError)) return false;
    WizloApiError other = (WizloApiError) o;
    return Intrinsics.areEqual(success, other.success)
        && Intrinsics.areEqual(errors, other.errors)
        && Intrinsics.areEqual(message, other.message);
  }

  @Override
  public int hashCode() {
    // Three-field 31-multiplier hash. With all fields null it is 0, matching equals for two empty
    // bodies.
    int result = (success != null ? success.hashCode() : 0) * 31;
    result = (result + (errors != null ? errors.hashCode() : 0)) * 31;
    return result + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WizloApiError(success=" + success + ", errors=" + errors + ", message=" + message + ")";
  }
}
