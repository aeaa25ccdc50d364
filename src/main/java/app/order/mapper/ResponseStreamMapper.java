package app.order.mapper;

import app.wallet.model.mapping.Mapper;

import b0.s.b.j;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.InputStream;

/**
 * Maps a response wrapper to an InputStream read from its body. Callers must handle a null result.
 */
public final class ResponseStreamMapper implements Mapper<Response<ResponseBody>, InputStream> {
    @Override // app.wallet.model.mapping.Mapper
    public InputStream map(Response<ResponseBody> response, Object... objArr) {
        j.e(response, "data");
        j.e(objArr, "extra");
        ResponseBody body = response.body();
        // Stream of the body, or null when the response has no body
        if (body != null) {
            return body.byteStream();
        }
        return null;
    }
}
