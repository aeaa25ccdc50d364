/*
 * Lets an activity get an image from the camera or the gallery, gated by runtime permissions.
 * PermissionCallbacks, produced by PermissionCallbackFactory, asks PermissionManager for the
 * camera or storage permission. Its handler passes the outcome to onPermissionResult. A grant
 * starts the capture or pick activity with request code 103 or 102, and a denial shows a rationale
 * snackbar. openCamera records the output file in photoPath, and loadBitmap decodes a path and URI
 * into a bitmap passed through ImageOrientationKt.rotateBitmap. Failures in these steps are logged
 * through Timber instead of thrown.
 */
package app.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;

import b0.s.b.j;
import com.velmetor.loyalty.coffees.R;
import unnamed.PermissionRationaleAction;

public final class ImagePicker {

    /**
     * Held as a kotlin.Lazy around PermissionCallbackFactory rather than as a built
     * PermissionCallbacks.
     */
    public final kotlin.Lazy permissionCallbacks;
    public final Activity activity;
    public final PermissionManager permissionManager;
    public final SheetNavigator dialogHelper;
    public io.reactivex.disposables.Disposable disposable;
    public kotlin.jvm.functions.Function1<? super Bitmap, ?> onImageSelected;
    /**
     * Set by openCamera to the file path given to the camera app as its output target.
     */
    public String photoPath;

    /**
     * A granted camera permission opens the camera, and a granted storage read opens the gallery.
     * A denial of either shows a snackbar whose action is a PermissionRationaleAction tagged 0 for
     * camera and 1 for storage. Any other permission type does nothing.
     */
    public static final void onPermissionResult(ImagePicker imagePicker, PermissionType permissionType, boolean granted) {
        int i = permissionType.ordinal();

        if (i != PermissionType.CAMERA_PERMISSION.ordinal()) {
            if (i == PermissionType.READ_EXTERNAL_STORAGE_PERMISSION.ordinal()) {
                if (granted) {
                    imagePicker.openGallery();
                    return;
                }
                imagePicker.dialogHelper.showSnackbar(R.string.permission_read_external_rationale, R.string.ok, new PermissionRationaleAction(1, imagePicker));
            }
            return;
        }

        if (granted) {
            imagePicker.openCamera();
            return;
        }

        imagePicker.dialogHelper.showSnackbar(R.string.permission_camera_rationale, R.string.ok, new PermissionRationaleAction(0, imagePicker));
    }

    /**
     * Returns null when the image can't be read, because any exception in the outer block is
     * logged and skips the assignment.
     */
    public final Bitmap loadBitmap(String filePath, Uri fullSizeUri) {
        Bitmap bitmap = null;
        try {
            ContentResolver contentResolver = this.activity.getContentResolver();
            j.d(contentResolver, "activity.contentResolver");
            j.e(filePath, "imagePath");
            j.e(contentResolver, "contentResolver");
            Bitmap it = null;
            // A decode failure is logged here and leaves it null before the j.c call.
            try {
                it = ImageUtils.decodeScaledBitmap(filePath, contentResolver, fullSizeUri);
            } catch (Exception exception) {
                timber.log.Timber.e(exception);
            }
            j.c(it);
            bitmap = ImageOrientationKt.rotateBitmap(filePath, it);
        } catch (Exception exception) {
            logError(exception, "Image couldn't be read");
        }
        return bitmap;
    }

    public final void logError(Exception exception, String str) {
        // Logs at warning level with the exception attached and no format arguments.
        timber.log.Timber.w(exception, e.d.a.a.a.h("Error: ", str), new Object[0]);
    }

    public final void openCamera() {
        // Replacing the VM policy with an empty builder's policy turns off all StrictMode VM
        // checks for the process, including the one on file URIs handed to other apps.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            this.photoPath = ImageUtils.createImageFilePath();

            Activity activity = this.activity;
            Intent intent = new Intent();
            // "output" is the value of MediaStore.EXTRA_OUTPUT, which tells the camera app where
            // to write the full-size photo.
            intent.setAction("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", e.h.a.e.i0.h.c(this.photoPath));

            // The result returns to the activity's onActivityResult with code 103; the gallery
            // below uses 102.
            activity.startActivityForResult(intent, 103);
        } catch (Exception exception) {
            logError(exception, "Camera couldn't be started");
        }
    }

    public final void openGallery() {
        try {

            Activity activity = this.activity;
            Intent intent = new Intent();

            // ACTION_PICK over the external images collection, limited to image MIME types.
            intent.setAction("android.intent.action.PICK");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra("output", e.h.a.e.i0.h.c(this.photoPath));

            activity.startActivityForResult(intent, 102);
        } catch (Exception exception) {
            logError(exception, "Gallery couldn't be opened");
        }
    }

    /**
     * Zero-argument function whose a() builds a PermissionCallbacks linked back to this factory
     * and, through it, to the picker.
     */
    public static final class PermissionCallbackFactory extends b0.s.b.k implements b0.s.a.a<PermissionCallbacks> {

        public final ImagePicker imagePicker;

        @Override
        public PermissionCallbacks a() {
            return new PermissionCallbacks(this);
        }

        public PermissionCallbackFactory(ImagePicker imagePicker) {
            super(0);
            this.imagePicker = imagePicker;
        }
    }

    public ImagePicker(Activity activity, PermissionManager permissionManager, SheetNavigator dialogHelper) {
        j.e(activity, "activity");
        j.e(permissionManager, "permissionManager");
        j.e(dialogHelper, "dialogHelper");
        this.activity = activity;
        this.permissionManager = permissionManager;
        this.dialogHelper = dialogHelper;
        this.permissionCallbacks = x.a.a.c.a.a0(new PermissionCallbackFactory(this));

    }

    /**
     * When bit 2 is set in i, str is replaced with null before logging. For example, i = 2 logs
     * with a null message, while i = 0 keeps str.
     */
    public static void showError(ImagePicker imagePicker, Exception exception, String str, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        imagePicker.logError(exception, str);
    }
}
