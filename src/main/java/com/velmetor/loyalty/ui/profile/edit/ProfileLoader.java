/*
 * Supplies the session's current user as the initial value for the edit fragment's profile Lazy;
 * checkNotNull makes it throw NullPointerException when UserSession holds no user.
 */
package com.velmetor.loyalty.ui.profile.edit;

import app.user.model.UserItem;
import app.common.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoader extends Lambda<UserItem> implements Function0<UserItem> {
    /**
     * One shared instance, passed as the Lazy initializer by EditProfileFragment.
     */
    public static final ProfileLoader INSTANCE = new ProfileLoader();

    public ProfileLoader() {
        super(0);
    }

    @Override
    public final UserItem invoke() {
        UserSession session = UserSession.INSTANCE;
        UserItem user = UserSession.getUser();
        Intrinsics.checkNotNull(user);
        return user;
    }
}
