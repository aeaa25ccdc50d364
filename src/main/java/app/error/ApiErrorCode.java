/*
 * Names API error conditions and stores each one's raw numeric code. ApiException.fromThrowable
 * scans these constants to match a code taken from error data. When nothing matches, it falls back
 * to UNKNOWN, whose code is -1.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ApiErrorCode {
   PRIVACY_POLICY_ERROR(30),
   USER_AGREEMENT_ERROR(31),
   MOBILE_PAYMENT_PRIVACY_ERROR(32),
   EXPLICIT_CONSENT_POLICY(33),
   PERSONAL_DATA_PROTECTION_POLICY(34),
   INVALID_COUPON_CODE(1004),
   NOT_SENT_TO_CACHE_REGISTER(1007),
   USER_DELETED(35),
   UNKNOWN(-1);

   /**
    * Typed as Object, so fromThrowable compares it against whatever value
    * ApiErrorData.getErrorCode returns.
    */
   public final Object errorCode;
   public static final ApiErrorCode.Companion Companion;

   static {
      // The companion has no members; fromThrowable only checks that it is not null.
      Companion = new ApiErrorCode.Companion((DefaultConstructorMarker)null);
   }

   private ApiErrorCode(Object errorCode) {
      this.errorCode = errorCode;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
