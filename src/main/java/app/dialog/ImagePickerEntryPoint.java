/*
 * Declares one method, injectImagePickerDialog, which takes an ImagePickerDialog and returns
 * nothing.
 */
package app.dialog;

public interface ImagePickerEntryPoint {

    void injectImagePickerDialog(ImagePickerDialog dialog);
}
