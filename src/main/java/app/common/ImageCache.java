package app.common;

import android.graphics.Bitmap;

/**
 * Shared bitmap storage keyed by string.
 */
public final class ImageCache {

    /**
     * Static, so it is shared process-wide. It is null until assigned.
     */
    public static androidx.core.util.Pair<String, Bitmap> bitmapCache;
}
