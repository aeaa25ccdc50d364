package app.order.mapper;

import app.wallet.model.mapping.Mapper;

import b0.s.b.j;

import d0.l0;

import g0.c0_2;

import java.io.InputStream;

/**
 * Maps a response wrapper to an InputStream read from its body. Callers must handle a null result.
 */
public final class ResponseStreamMapper implements Mapper<c0_2<l0>, InputStream> {
    @Override // app.wallet.model.mapping.Mapper
    public InputStream map(c0_2<l0> response, Object... objArr) {
        j.e(response, "data");
        j.e(objArr, "extra");
        l0 body = response.b;
        // Stream of the body, or null when the response has no body
        if (body != null) {
            return body.c().e0();
        }
        return null;
    }
}
