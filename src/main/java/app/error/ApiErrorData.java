/*
 * Abstract source of a server error's code and message, read by ApiException.fromThrowable.
 */
package app.error;

public abstract class ApiErrorData {
   public abstract Object getErrorCode();

   public abstract String getErrorMessage();
}
