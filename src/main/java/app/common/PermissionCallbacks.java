/*
 * Answers the image picker dialog's two choices by asking the picker's PermissionManager for the
 * matching permission. Each request carries a handler that forwards the outcome to
 * ImagePicker.onPermissionResult. The picker is reached through the factory that built this
 * object.
 */
package app.common;

import app.common.ImagePicker.PermissionCallbackFactory;
import app.dialog.ImagePickerDialog.ImagePickerListener;

public final class PermissionCallbacks implements ImagePickerListener
{
    public final PermissionCallbackFactory owner;

    @Override
    public void onGalleryClicked() {
        ImagePicker ref = this.owner.imagePicker;
        // The gallery needs READ_EXTERNAL_STORAGE, and the camera, below, needs CAMERA.
        b0.s.a.l<PermissionResult, b0.l> handler = new StoragePermissionResultHandler(ref);
        ref.permissionManager.requestPermission(PermissionType.READ_EXTERNAL_STORAGE_PERMISSION, handler);
    }

    @Override
    public void onTakePictureClicked() {
        ImagePicker ref = this.owner.imagePicker;
        b0.s.a.l<PermissionResult, b0.l> handler = new CameraPermissionResultHandler(ref);
        ref.permissionManager.requestPermission(PermissionType.CAMERA_PERMISSION, handler);
    }

    public PermissionCallbacks(PermissionCallbackFactory permissionCallbackFactory) {
        this.owner = permissionCallbackFactory;
    }
}
