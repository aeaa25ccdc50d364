package app.user.data;

import api.user.model.UserInfo;
import app.common.UserSession;

import b0.s.b.j;

import y.a.w.f;

public final class CurrentUserFunction<T, R> implements f {
    public static final CurrentUserFunction INSTANCE = new CurrentUserFunction();

    @Override
    public Object a(Object o) {
        j.e((UserInfo) o, "it");
        UserSession session = UserSession.INSTANCE;
        // The received UserInfo is only checked; the result is whatever the session currently
        // holds.
        return session.getUser();
    }
}
