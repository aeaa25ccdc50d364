/*
 * Converts a Retrofit HttpException into an ApiException, decoding the error body only for 5xx
 * codes and otherwise reporting an unknown error.
 */
package app.network;

import app.common.JsonUtils;
import app.error.ApiException;
import app.wallet.model.dto.WalletApiError;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.lang.reflect.Type;

/**
 * Maps HTTP errors of the wallet backend: bodies of 5xx responses are parsed
 * into {@link WalletApiError}, anything else becomes an unknown error.
 */
public final class ServerErrorMapper implements ErrorMapper {
  @Override
  public ApiException mapResponseError(retrofit2.HttpException error, Object... extra) {
    b0.s.b.j.e(error, "error");
    b0.s.b.j.e(extra, "extra");
    Response<?> response = error.response();
    int code = response != null ? response.code() : 0;
    ResponseBody errorBody = response != null ? response.errorBody() : null;
    // A missing response gives code 0, so it lands here along with 4xx codes; for example, 404
    // returns unknownError while 502 goes on to parsing.
    if (500 > code || 599 < code) {
      return ApiException.unknownError(error);
    }
    WalletApiError apiError = null;
    JsonUtils jsonUtils = JsonUtils.INSTANCE;
    String responseBody = errorBody != null ? kotlin.io.TextStreamsKt.readText(errorBody.charStream()) : null;
    // Falls back to parsing the exception message when no error body exists.
    String str = responseBody != null ? responseBody : error.getMessage();
    try {
      Type type = new ServerErrorTypeToken().getType();
      apiError = (WalletApiError)JsonUtils.getGson().fromJson(str, type);
    } catch (Exception e) {
      // Parse errors are only logged and leave apiError null, which still goes to fromThrowable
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
