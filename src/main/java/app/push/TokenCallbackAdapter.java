/*
 * Function of one String that completes the wrapped SingleEmitter with the token it receives,
 * bridging callback-style token lookups to an Rx Single.
 */
package app.push;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import io.reactivex.SingleEmitter;

public final class TokenCallbackAdapter extends k implements l<String, b0.l> {
    public final SingleEmitter emitter;

    public TokenCallbackAdapter(SingleEmitter emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public b0.l c(String token) {
        j.e(token, "token");
        this.emitter.onSuccess(token);
        return b0.l.a;
    }
}
