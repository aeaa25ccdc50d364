/*
 * Unchecked exception that records how an API call failed. It holds the cause, an ErrorType
 * category, an optional HTTP status, a resolved ApiErrorCode and a message. Three static factories
 * build it: fromThrowable for API errors that carry error data, serverError and unknownError.
 * equals and hashCode cover all five fields.
 */
package app.error;

import b0.s.b.j;

public final class ApiException extends RuntimeException {
   public final ApiErrorCode apiErrorCode;
   public final ErrorType errorType;
   /**
    * Nullable: unknownError always leaves it null, and the other factories pass through whatever
    * the caller gives.
    */
   public final Integer httpCode;
   public final String message;
   public final Throwable throwable;

   public ApiException(Throwable throwable, ErrorType errorType, Integer httpCode, ApiErrorCode apiErrorCode, String message) {
      super();
      j.e(throwable, "throwable");
      j.e(errorType, "errorType");
      j.e(apiErrorCode, "apiErrorCode");
      this.throwable = throwable;
      this.errorType = errorType;
      this.httpCode = httpCode;
      this.apiErrorCode = apiErrorCode;
      this.message = message;
   }

   // Default-arguments constructor: bit 4 clears httpCode, bit 8 sets ApiErrorCode.UNKNOWN;
   // the apiErrorCode and message arguments are not used.
   public ApiException(Throwable throwable, ErrorType errorType, Integer httpCode, ApiErrorCode apiErrorCode, String message, int defaultsMask) {
      this(throwable, errorType, (defaultsMask & 4) != 0 ? null : httpCode, (defaultsMask & 8) != 0 ? ApiErrorCode.UNKNOWN : null, null);
      int messageDefaultBit = defaultsMask & 16;
   }

   public static final ApiException fromThrowable(Throwable throwable, Integer httpCode, ApiErrorData errorData) {
      j.e(throwable, "throwable");
      ErrorType errorType = ErrorType.API_ERROR;
      ApiErrorCode.Companion companion = ApiErrorCode.Companion;
      Object errorCodeValue;
      // A null errorData leaves the code value null, which goes into the scan below like any other
      // value.
      if (errorData != null) {
         errorCodeValue = errorData.getErrorCode();
      } else {
         errorCodeValue = null;
      }

      if (companion != null) {
         ApiErrorCode[] codes = ApiErrorCode.values();
         ApiErrorCode found = null;
         int index = 0;

         // Linear scan in declaration order; break keeps the first matching constant.
         for(int length = codes.length; index < length; ++index) {
            ApiErrorCode code = codes[index];
            if (j.a(code.errorCode, errorCodeValue)) {
               found = code;
               break;
            }
         }

         ApiErrorCode apiErrorCode = found;
         // A code that matches no constant resolves to UNKNOWN, so apiErrorCode is never null.
         if (found == null) {
            apiErrorCode = ApiErrorCode.UNKNOWN;
         }

         String message;
         // The error data's message wins only when both errorData and its message are non-null;
         // otherwise the throwable's own message is used, which may also be null.
         if (errorData == null || (message = errorData.getErrorMessage()) == null) {
            message = throwable.getMessage();
         }

         return new ApiException(throwable, errorType, httpCode, apiErrorCode, message);
      } else {
         // The throw null statement raises a NullPointerException. Companion is assigned in
         // ApiErrorCode's static initializer.
         throw null;
      }
   }

   public static final ApiException serverError(Throwable throwable, Integer httpCode) {
      j.e(throwable, "throwable");
      // The mask 24 is 8 + 16: bit 4 is clear, so the given httpCode is kept, and bit 8 sets
      // apiErrorCode to UNKNOWN.
      return new ApiException(throwable, ErrorType.SERVER_ERROR, httpCode, (ApiErrorCode)null, (String)null, 24);
   }

   public static final ApiException unknownError(Throwable throwable) {
      j.e(throwable, "throwable");
      // The mask 28 is 4 + 8 + 16: httpCode becomes null, apiErrorCode becomes UNKNOWN, and the
      // message stays null.
      return new ApiException(throwable, ErrorType.UNKNOWN_ERROR, (Integer)null, (ApiErrorCode)null, (String)null, 28);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ApiException) {
            ApiException exception = (ApiException)other;
            if (j.a(this.throwable, exception.throwable) && j.a(this.errorType, exception.errorType) && j.a(this.httpCode, exception.httpCode) && j.a(this.apiErrorCode, exception.apiErrorCode) && j.a(this.message, exception.message)) {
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
      int messageHash = 0;
      Throwable throwable = this.throwable;
      int throwableHash;
      if (throwable != null) {
         throwableHash = throwable.hashCode();
      } else {
         throwableHash = 0;
      }

      ErrorType errorType = this.errorType;
      int errorTypeHash;
      if (errorType != null) {
         errorTypeHash = errorType.hashCode();
      } else {
         errorTypeHash = 0;
      }

      Integer httpCode = this.httpCode;
      int httpCodeHash;
      if (httpCode != null) {
         httpCodeHash = httpCode.hashCode();
      } else {
         httpCodeHash = 0;
      }

      ApiErrorCode apiErrorCode = this.apiErrorCode;
      int apiErrorCodeHash;
      if (apiErrorCode != null) {
         apiErrorCodeHash = apiErrorCode.hashCode();
      } else {
         apiErrorCodeHash = 0;
      }

      String message = this.message;
      if (message != null) {
         messageHash = message.hashCode();
      }

      // Uses the same 31-multiplier chain as the other value classes, so exceptions with equal
      // fields hash alike.
      return (((throwableHash * 31 + errorTypeHash) * 31 + httpCodeHash) * 31 + apiErrorCodeHash) * 31 + messageHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The parts are joined with no separators, and a null value prints as "null"; for example,
      // SERVER_ERROR, 500 and UNKNOWN give "SERVER_ERROR500UNKNOWN".
      builder.append("");
      builder.append(this.errorType);
      builder.append(this.httpCode);
      builder.append(this.apiErrorCode);
      return builder.toString();
   }
}
