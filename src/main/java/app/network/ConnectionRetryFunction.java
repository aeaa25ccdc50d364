package app.network;

import app.error.ApiException;
import app.error.ErrorType;

import app.network.ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter.RetryHandler;

/**
 * Retries recoverable network failures before surfacing them to the caller.
 * Connection errors pass on their retry count until four attempts were made;
 * any other error is rethrown.
 */
public final class ConnectionRetryFunction<T1, T2, R> implements io.reactivex.functions.BiFunction {
  public final RetryHandler retryPolicy;

  public ConnectionRetryFunction(RetryHandler retryPolicy) {
    this.retryPolicy = retryPolicy;
  }

  @Override
  public Object apply(Object o, Object o1) {
    // The first argument is the failure and the second is the number of attempts made so far.
    Throwable error = (Throwable) o;
    Integer retryCount = (Integer) o1;
    boolean isConnectionError = error instanceof ApiException
        && ((ApiException) error).errorType == ErrorType.CONNECTION_ERROR;
    // Only connection errors are retried. Counts 0 to 3 pass through, and a count of 4 or more
    // rethrows the original error, as does any other error type.
    if (!isConnectionError || retryCount >= 4) {
      throw ConnectionRetryFunction.<RuntimeException>sneakyThrow(error);
    }
    return retryCount;
  }

  // Rethrows the original error without wrapping it in an unchecked exception.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable error) throws E {
    throw (E) error;
  }
}
