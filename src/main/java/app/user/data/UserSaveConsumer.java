/*
 * Copies macId from an incoming UserInfo onto the user currently stored in UserSession and writes
 * that same user back with setUser, leaving its other fields untouched.
 */
package app.user.data;

import api.user.model.UserInfo;
import app.common.UserSession;
import app.user.model.UserItem;

import b0.s.b.j;

import io.reactivex.functions.Consumer;

public final class UserSaveConsumer<T> implements Consumer {
    public static final UserSaveConsumer INSTANCE = new UserSaveConsumer();

    @Override
    public void accept(Object o) {
        UserInfo userInfo = (UserInfo) o;
        UserSession session = UserSession.INSTANCE;
        UserItem user = session.getUser();
        j.c(user);
        user.macId = userInfo.macId;
        session.setUser(user);
    }
}
