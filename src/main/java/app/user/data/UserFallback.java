/*
 * Error-resume function holding a UserItem given at construction; on any Throwable it returns a
 * Single emitting that stored user, so the failure becomes a success.
 */
package app.user.data;

import app.user.model.UserItem;

import b0.s.b.j;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class UserFallback<T, R> implements Function<Throwable, Single<UserItem>> {
    public final UserItem user;

    public UserFallback(UserItem userItem) {
        this.user = userItem;
    }

    @Override
    public Single<UserItem> apply(Throwable error) {
        j.e((Throwable) error, "it");
        return Single.just(this.user);
    }
}
