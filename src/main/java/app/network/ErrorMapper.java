package app.network;

import app.error.ApiException;

/**
 * Turns a failed call's throwable into an {@link ApiException}. Each client maps HTTP errors in its
 * own way; the other throwables are mapped the same for all clients.
 */
public interface ErrorMapper {
  ApiException mapResponseError(retrofit2.HttpException error, Object... extra);

  default ApiException mapThrowable(Throwable error, Object... extra) {
    return e.h.a.e.i0.h.q0(this, error, extra);
  }
}
