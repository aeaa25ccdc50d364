/** Stand-in for the shrunk name of androidx.core.content.ContextCompat (androidx.core): hands on to it. */
package w.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a {
    private a() {
    }

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    public static Drawable d(Context context, int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
    }
}
