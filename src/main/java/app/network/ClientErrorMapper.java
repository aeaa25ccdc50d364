/*
 * Turns a Retrofit HttpException into an ApiException by its status code, and for client errors
 * tries to attach the decoded error body.
 */
package app.network;

import app.common.JsonUtils;
import app.error.ApiException;
import app.wallet.model.dto.WizloApiError;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.lang.reflect.Type;

/**
 * Maps HTTP errors of the main API: bodies of 4xx responses are parsed into
 * {@link WizloApiError}, 5xx responses become server errors and anything
 * else an unknown error.
 */
public final class ClientErrorMapper implements ErrorMapper {
  @Override
  public ApiException mapResponseError(retrofit2.HttpException error, Object... extra) {
    b0.s.b.j.e(error, "error");
    b0.s.b.j.e(extra, "extra");
    Response<?> response = error.response();
    // Without a response the code is 0, which fails both range checks and yields an unknown error.
    int code = response != null ? response.code() : 0;
    ResponseBody errorBody = response != null ? response.errorBody() : null;
    // For example, 404 goes on to body parsing; 503 fails the 4xx range but falls within 500–599,
    // giving serverError(error, 503); 302 gives unknownError.
    if (400 > code || 499 < code) {
      if (500 > code || 599 < code) {
        return ApiException.unknownError(error);
      }
      return ApiException.serverError(error, code);
    }
    WizloApiError apiError = null;
    JsonUtils jsonUtils = JsonUtils.INSTANCE;
    String responseBody = errorBody != null ? kotlin.io.TextStreamsKt.readText(errorBody.charStream()) : null;
    // When there is no error body, the exception message is parsed instead.
    String str = responseBody != null ? responseBody : error.getMessage();
    try {
      Type type = new ClientErrorTypeToken().getType();
      apiError = (WizloApiError)JsonUtils.getGson().fromJson(str, type);
    } catch (Exception e) {
      // A parse failure is only logged; apiError stays null and is still passed to fromThrowable
      // with the code.
      timber.log.Timber.e(e, "Gson parse error", new Object[0]);
    }
    return ApiException.fromThrowable(error, code, apiError);
  }

  @Override
  public ApiException mapThrowable(Throwable error, Object... extra) {
    b0.s.b.j.e(error, "error");
    b0.s.b.j.e(extra, "extra");
    return e.h.a.e.i0.h.q0(this, error, extra);
  }
}
