/*
 * One-argument function that hands a permission result's type and granted flag to
 * ImagePicker.onPermissionResult for the picker it was built with, then returns b0.l.a.
 */
package app.common;

import b0.s.b.j;

public final class StoragePermissionResultHandler extends b0.s.b.k implements b0.s.a.l<PermissionResult, b0.l>
{
    public final ImagePicker owner;

    @Override
    public b0.l c(PermissionResult result) {
        j.e(result, "it");
        ImagePicker.onPermissionResult(this.owner, result.permissionType, result.granted);
        return b0.l.a;
    }

    public StoragePermissionResultHandler(ImagePicker imagePicker) {
        super(1);
        this.owner = imagePicker;
    }
}
