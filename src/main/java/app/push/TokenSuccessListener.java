/*
 * Success listener for the instance-ID task: it stores the returned token through
 * TokenRepository.saveToken, then passes the same token to the callback's c, which for a
 * TokenCallbackAdapter completes the waiting Single. Saving first means the stored token is
 * already in place when the subscriber gets it.
 */
package app.push;

import b0.s.a.l;
import b0.s.b.j;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

public final class TokenSuccessListener<TResult> implements OnSuccessListener<Object> {
    public final TokenRepository tokenRepository;
    public final l callback;

    public TokenSuccessListener(TokenRepository tokenRepository, l callback) {
        this.tokenRepository = tokenRepository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        InstanceIdResult instanceIdResult = (InstanceIdResult) result;
        TokenRepository repository = this.tokenRepository;
        j.d(instanceIdResult, "instanceIdResult");
        String savedToken = instanceIdResult.getToken();
        j.d(savedToken, "instanceIdResult.token");
        repository.saveToken(savedToken);
        l callback2 = this.callback;
        String token = instanceIdResult.getToken();
        j.d(token, "instanceIdResult.token");
        callback2.c(token);
    }
}
