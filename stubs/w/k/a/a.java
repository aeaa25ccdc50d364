/** Stand-in for the shrunk name of androidx.exifinterface.media.ExifInterface (androidx.exifinterface): e() is getAttributeInt(). */
package w.k.a;

import java.io.IOException;

public class a extends androidx.exifinterface.media.ExifInterface {
    public a(String filename) throws IOException {
        super(filename);
    }

    public int e(String tag, int defaultValue) {
        return getAttributeInt(tag, defaultValue);
    }
}
