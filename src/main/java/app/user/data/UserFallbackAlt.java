/*
 * Stores a UserItem at construction and answers any error with Single.just of it; Single.just
 * rejects null, so the stored user must be non-null.
 */
package app.user.data;

import app.user.model.UserItem;

import b0.s.b.j;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class UserFallbackAlt<T, R> implements Function<Throwable, Single<UserItem>> {
    public final UserItem user;

    public UserFallbackAlt(UserItem user) {
        this.user = user;
    }

    @Override
    public Single<UserItem> apply(Throwable error) {
        j.e((Throwable) error, "it");
        return Single.just(user);
    }
}
