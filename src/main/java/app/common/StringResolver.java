/*
 * Returns text for string resource ids from the held Context; an unknown id throws
 * Resources.NotFoundException.
 */
package app.common;

import android.content.Context;

/**
 * Resolving string resources.
 */
public final class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

}
