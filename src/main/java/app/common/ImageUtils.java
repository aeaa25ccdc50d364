/*
 * Helpers for images: turning a content Uri into a file path, building a new JPEG path under the
 * public Pictures folder, and decoding an image at reduced size cropped to a centered square.
 * getPathFromUri and queryFilePath both read the "_data" column through a ContentResolver.
 * decodeScaledBitmap reads EXIF dimensions to choose between a subsampled file decode and a full
 * MediaStore load, then passes the result to cropToSquare. Each method is static and the class
 * holds no state.
 */
package app.common;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.velmetor.loyalty.WizloApp;
import com.velmetor.loyalty.coffees.R;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public final class ImageUtils {

    /**
     * Returns the "_data" value of the first row. A null value retries through queryFilePath, and a
     * null cursor falls back to the Uri path.
     */
    public static final String getPathFromUri(Uri uri, ContentResolver contentResolver) {
        String result = null;
        String[] strArr = new String[]{"_data"};
        Cursor cursor=null;
        try {
            cursor = contentResolver.query(uri, strArr, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                result = cursor.getString(cursor
                        .getColumnIndexOrThrow("_data"));
                if (result == null) {
                    result = queryFilePath(uri, contentResolver);
                }
            } else {
                result = uri.getPath();
            }
        }catch (SecurityException ex){
            String value = uri.getPath();
            // On a SecurityException the Uri path itself is returned; when it contains
            // "//storage", the text from the second slash on is kept, e.g. "/x//storage/a.jpg"
            // becomes "/storage/a.jpg".
            int pos = value.indexOf("//storage");
            if(pos!=-1 && pos < value.length()){
                value = value.substring(pos+1);
            }
            return value;
        } finally {
            // This runs on every path, including the early return from the catch, so an opened
            // cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public static final String createImageFilePath(){
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), WizloApp.getAppContext().getString(R.string.app_name));
        File outputMediaFileDefault = null;
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                timber.log.Timber.w("failed to create directory", new Object[0]);
                // If the Pictures subfolder cannot be created, the path is built under the app's
                // external cache directory instead.
                mediaStorageDir = WizloApp.getAppContext().getExternalCacheDir();
            }
        }
        // Create a media file name
        Date today = new Date();
        String fileName = e.h.a.e.i0.h.C(today, DateFormatType.API);
        // The name is "IMG_" plus the formatted current date plus ".jpg"; only a File object is
        // made, so nothing is written to disk and the caller gets the absolute path.
        outputMediaFileDefault = new File((mediaStorageDir != null ? mediaStorageDir.getPath() : null) + File.separator + "IMG_" + fileName + ".jpg");

        return outputMediaFileDefault.getAbsolutePath();
    }

    public static final Bitmap decodeScaledBitmap(String imagePath, ContentResolver contentResolver, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Width and height come from separate EXIF reads; a failed read is logged and leaves 0,
        // and with both at 0 the larger side is 0, which sends the decode to the MediaStore
        // branch.
        int imageWidth = 0;
        try {
            imageWidth = new androidx.exifinterface.media.ExifInterface(imagePath).getAttributeInt("ImageWidth", 0);
        } catch (IOException ex) {
            timber.log.Timber.e(ex);
        }
        int imageHeight = 0;
        try {
            imageHeight = new androidx.exifinterface.media.ExifInterface(imagePath).getAttributeInt("ImageLength", 0);
        } catch (IOException ex) {
            timber.log.Timber.e(ex);
        }
        int maxDimension = Math.max(imageWidth, imageHeight);
        Bitmap scaledBitmap;
        // Only images whose larger side exceeds 400 are decoded with subsampling; the sample size
        // comes from n0 applied to the side-to-400 ratio, e.g. a 1600-pixel side passes 4.0.
        if (maxDimension > 400) {
            options.inSampleSize = x.a.a.c.a.n0(maxDimension * 1.0F / 400);
            options.inPurgeable = true;
            scaledBitmap = BitmapFactory.decodeFile(imagePath, options);
        } else {
            // Smaller or unknown-size images are loaded at full size from the Uri rather than from
            // imagePath.
            scaledBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
        }
        return cropToSquare(scaledBitmap);
    }

    /**
     * Cuts the largest centered square: its side is the shorter dimension, offset by half the
     * difference along the longer axis. E.g. 800x600 gives x = 400 - 300 = 100, a 600x600 crop
     * from (100, 0).
     */
    public static final Bitmap cropToSquare(Bitmap bitmap) {
        Bitmap resultBitmap;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            resultBitmap = Bitmap.createBitmap(bitmap,
                    bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0,
                    bitmap.getHeight(), bitmap.getHeight());
        } else {
            resultBitmap = Bitmap.createBitmap(bitmap, 0,
                    bitmap.getHeight() / 2 - bitmap.getWidth() / 2,
                    bitmap.getWidth(), bitmap.getWidth());
        }
        return resultBitmap;
    }

    /**
     * Queries the same "_data" column and closes the cursor afterwards.
     */
    public static final String queryFilePath(Uri contentUri, ContentResolver contentResolver) {
        String[] projection = new String[]{"_data"};
        Cursor cursor = contentResolver.query(contentUri, projection, null, null, null);
        cursor.moveToFirst();
        // getColumnIndex gives -1 when the column is absent, where getPathFromUri uses the variant
        // that throws.
        int idx = cursor.getColumnIndex(projection[0]);
        String filePath = cursor.getString(idx);
        cursor.close();
        return filePath;
    }
}
