/*
 * Reads the EXIF orientation tag from an image file path and turns the decoded bitmap upright by
 * building a matching transform Matrix. When a transform is needed, it draws a new bitmap and
 * recycles the input. Orientations that need no change, and any failure, hand back the original
 * bitmap.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public final class ImageOrientationKt {

    /**
     * An IOException, such as an unreadable file, is logged and yields defaultValue, so
     * rotateBitmap then returns the bitmap untouched.
     */
    public static final int readExifInt(String src, String attribute, int defaultValue) {
        try {
            return new ExifInterface(src).getAttributeInt(attribute, defaultValue);
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return defaultValue;
        }
    }

    public static final Bitmap rotateBitmap(String src, Bitmap bitmap) {
        int orientation = readExifInt(src, ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix m = new Matrix();
        // NORMAL and unrecognised tag values return the input without allocating a copy.
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return bitmap;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                m.setScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                m.setRotate(180f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // A vertical flip is built as a 180-degree turn followed by a horizontal mirror.
                m.setRotate(180f);
                m.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose and transverse each pair a quarter turn with a horizontal mirror.
                m.setRotate(90f);
                m.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                m.setRotate(90f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                m.setRotate(-90f);
                m.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                m.setRotate(-90f);
                break;
            default:
                return bitmap;
        }
        try {
            // For the 90 and 270 cases, the matrix swaps the output's width and height.
            Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            // The input is recycled only after the copy succeeds, so callers must use the returned
            // bitmap.
            bitmap.recycle();
            return bmp;
        } catch (OutOfMemoryError ex) {
            timber.log.Timber.e(ex);
            // When memory runs out, the original bitmap is returned unrecycled.
            return bitmap;
        }
    }
}
