/*
 * Process-wide holder of the signed-in user, with static state and methods. setUser keeps the user
 * in memory, passes it to e.h.a.e.i0.h.F0 under PreferenceKey.USER_ITEM when repository is set,
 * and then calls each listener. getUser loads from the store when memory holds null. hasUser and
 * getUserName read through getUser, so they can trigger that load.
 */
package app.common;

import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.user.model.UserItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserSession
{
    public static final UserSession instance = null;
    public static final UserSession INSTANCE = new UserSession();
    public static UserItem currentUser;
    /**
     * Called in list order with the new user on every setUser, including when the user is null.
     */
    public static final ArrayList<b0.s.a.l<UserItem, b0.l>> listeners = new ArrayList<>();
    /**
     * While null, setUser skips the F0 call and getUser loads nothing.
     */
    public static PreferenceStore repository;

    public static final void setUser(UserItem user) {
        currentUser = user;
        PreferenceStore preferenceStore = repository;
        if (preferenceStore != null) {
            e.h.a.e.i0.h.F0(preferenceStore.preferences, PreferenceKey.USER_ITEM, user, true);
        }
        Iterator<b0.s.a.l<UserItem, b0.l>> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().c(user);
        }
    }

    public static final UserItem getUser() {
        // Only a null in-memory user triggers a load, so a loaded user is cached while a missing
        // one is looked up again on every call.
        if (currentUser == null) {
            PreferenceStore preferenceStore = repository;
            currentUser = preferenceStore != null ? preferenceStore.getUserItem() : null;
        }
        return currentUser;
    }

    /**
     * True only when a user exists and its userId is non-null.
     */
    public static final boolean hasUser() {
        if (getUser() != null) {
            UserItem item;
            if ((item = getUser()) != null) {
                if (item.userId != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the user's accessToken, or "" when there is no user or the token is null.
     */
    public static final String getUserName() {
        String str = "";
        UserItem user = getUser();
        if (user != null) {
            String accessToken = user.accessToken;
            if (accessToken != null) {
                return accessToken;
            }
        }
        return str;
    }
}
