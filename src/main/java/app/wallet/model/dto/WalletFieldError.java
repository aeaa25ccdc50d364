/*
 * A field-level validation message inside a wallet error entry, compared, hashed and printed by
 * its field name and message.
 */
package app.wallet.model.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WalletFieldError {

  /**
   * No constructor sets these final fields, so they stay null unless Gson fills them from JSON.
   */
  @SerializedName("field")
  public final String field = null;

  @SerializedName("message")
  public final String message = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WalletFieldError)) return false;
    WalletFieldError other = (WalletFieldError) o;
    return Intrinsics.areEqual(field, other.field) && Intrinsics.areEqual(message, other.message);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 0, which matches two all-null instances being equal.
    int result = (field != null ? field.hashCode() : 0) * 31;
    return result + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WalletFieldError(field=" + field + ", message=" + message + ")";
  }
}
