/*
 * Maps an incoming UserInfo to the user currently held by the UserSession singleton; the input is
 * only cast to UserInfo and its fields are never read.
 */
package app.user.data;

import api.user.model.UserInfo;
import app.common.UserSession;

import b0.s.b.j;

import io.reactivex.functions.Function;

public final class CurrentUserFunction<T, R> implements Function {
    public static final CurrentUserFunction INSTANCE = new CurrentUserFunction();

    @Override
    public Object apply(Object o) {
        j.e((UserInfo) o, "it");
        UserSession session = UserSession.INSTANCE;
        return session.getUser();
    }
}
