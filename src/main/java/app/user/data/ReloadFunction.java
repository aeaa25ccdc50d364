/*
 * Maps an incoming String to the result of subscribeToPush on the repository reached through the
 * parent PushTokenHandler; the string's value itself is never used.
 */
package app.user.data;

import b0.s.b.j;

import io.reactivex.functions.Function;

public final class ReloadFunction<T, R> implements Function {
    public final UserRepositoryImpl.PushTokenHandler parent;

    public ReloadFunction(UserRepositoryImpl.PushTokenHandler parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object o) {
        j.e((String) o, "it");
        return this.parent.repository.subscribeToPush();
    }
}
