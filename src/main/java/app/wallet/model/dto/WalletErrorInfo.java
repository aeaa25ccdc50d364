/*
 * One entry of a wallet error: a String code, a default message, per-language messages and field
 * errors. Equality and hashing cover all four fields, and a null field matches only another null.
 */
package app.wallet.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WalletErrorInfo {

  @SerializedName("code")
  public String code;

  @SerializedName("message")
  public String message;

  /**
   * Keyed by language code; WalletApiError looks up the default locale's language here.
   */
  @SerializedName("messages")
  public Map<String, String> messages;

  /**
   * WalletApiError reads only the first element, as a last-resort message.
   */
  @SerializedName("fieldErrors")
  public List<WalletFieldError> fieldErrors;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WalletErrorInfo)) return false;
    WalletErrorInfo other = (WalletErrorInfo) o;
    return Intrinsics.areEqual(code, other.code)
        && Intrinsics.areEqual(message, other.message)
        && Intrinsics.areEqual(messages, other.messages)
        && Intrinsics.areEqual(fieldErrors, other.fieldErrors);
  }

  @Override
  public int hashCode() {
    // The 31-multiplier combination wraps on int overflow. With code "A" (hash 65) and the rest
    // null, it gives 65*31=2015, then 62465, then 1936415, plus 0.
    int result = (code != null ? code.hashCode() : 0) * 31;
    result = (result + (message != null ? message.hashCode() : 0)) * 31;
    result = (result + (messages != null ? messages.hashCode() : 0)) * 31;
    return result + (fieldErrors != null ? fieldErrors.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WalletErrorInfo(code=" + code + ", message=" + message
        + ", messages=" + messages + ", fieldErrors=" + fieldErrors + ")";
  }
}
