/*
 * One Wizlo error entry with an Integer code and a message. Both are final and filled only by
 * Gson, and both take part in equality and hashing.
 */
package app.wallet.model.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WizloErrorInfo {

  /**
   * A boxed Integer, so a missing "Code" key stays null instead of 0; WizloApiError maps null to
   * -1.
   */
  @SerializedName("Code")
  public final Integer code = null;

  @SerializedName("Message")
  public final String message = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WizloErrorInfo)) return false;
    WizloErrorInfo other = (WizloErrorInfo) o;
    return Intrinsics.areEqual(code, other.code) && Intrinsics.areEqual(message, other.message);
  }

  @Override
  public int hashCode() {
    int result = (code != null ? code.hashCode() : 0) * 31;
    return result + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WizloErrorInfo(code=" + code + ", message=" + message + ")";
  }
}
