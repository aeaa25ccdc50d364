/*
 * Supplies the user held by UserSession to MailSettingsFragment's lazy currentUser delegate,
 * through one shared INSTANCE.
 */
package com.velmetor.loyalty.ui.profile.settings.mail;

import app.common.UserSession;
import app.user.model.UserItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentUserProvider extends Lambda<UserItem> implements Function0<UserItem> {

    public static final CurrentUserProvider INSTANCE = new CurrentUserProvider();

    public CurrentUserProvider() {
        super(0);
    }

    @Override
    public UserItem invoke() {
        UserSession userSession = UserSession.INSTANCE;
        UserItem user = UserSession.getUser();
        // Throws NullPointerException when the session holds no user, so the mail screen needs a
        // user before it first reads the delegate.
        Intrinsics.checkNotNull(user);
        return user;
    }
}
