package unnamed;

import android.view.View;

import app.common.ImagePicker;
import app.common.PermissionCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action of the rationale snackbar shown after a denied permission: id 0 asks for the camera
 * again, id 1 for storage.
 */
public final class PermissionRationaleAction implements Function1<View, Unit> {
    public final int id;
    public final ImagePicker imagePicker;

    public PermissionRationaleAction(int id, ImagePicker imagePicker) {
        this.id = id;
        this.imagePicker = imagePicker;
    }

    @Override
    public Unit invoke(View view) {
        PermissionCallbacks callbacks = (PermissionCallbacks) imagePicker.permissionCallbacks.getValue();
        if (id == 0) {
            callbacks.onTakePictureClicked();
        } else {
            callbacks.onGalleryClicked();
        }
        return Unit.INSTANCE;
    }
}
