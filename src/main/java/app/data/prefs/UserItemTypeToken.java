/*
 * Gson type token capturing UserItem for the stored user JSON.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import app.user.model.UserItem;

public final class UserItemTypeToken extends TypeToken<UserItem> {
}
