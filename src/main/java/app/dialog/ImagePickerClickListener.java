/*
 * Handles taps on the two rows of ImagePickerDialog. Index 0 calls onTakePictureClicked and index
 * 1 calls onGalleryClicked on the dialog's listener, and then the dialog is dismissed. The
 * listener is read at click time, so it must be set before the user taps.
 */
package app.dialog;

import android.view.View;

import b0.s.b.j;

public final class ImagePickerClickListener implements View.OnClickListener {

    /**
     * 0 for the new-picture row, 1 for the gallery row; any other value throws a
     * NullPointerException on click.
     */
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(View it) {
        ImagePickerDialog.ImagePickerListener listener;
        switch (this.index) {
            case 0:
                listener = ((ImagePickerDialog) this.owner).imageSelectListener;
                // An unset listener goes to j.l and then a throw, so neither the callback nor
                // dismiss runs.
                if (listener == null) {
                    j.l("onImageSelectListener");
                    throw null;
                }

                listener.onTakePictureClicked();
                ((ImagePickerDialog) this.owner).dismiss();
                return;
            case 1:
                listener = ((ImagePickerDialog) this.owner).imageSelectListener;
                if (listener == null) {
                    j.l("onImageSelectListener");
                    throw null;
                }

                listener.onGalleryClicked();
                ((ImagePickerDialog) this.owner).dismiss();
                return;
            default:
                throw null;
        }
    }

    public ImagePickerClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
