/*
 * Offers the choice between taking a new picture and picking one from the gallery, as two tappable
 * rows. initViews attaches an ImagePickerClickListener to each row. Those listeners report the
 * choice to imageSelectListener, which the caller must set before a tap. Views are looked up
 * through findCachedView, whose map is cleared when the view is destroyed.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.velmetor.loyalty.coffees.R;

import app.di.ResourceIds;

import java.util.HashMap;

public final class ImagePickerDialog extends HiltCardBase {

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_image_picker;
    }

    /**
     * Never assigned by this class; a tap while it is null throws in ImagePickerClickListener
     * before dismiss is reached.
     */
    public ImagePickerDialog.ImagePickerListener imageSelectListener;
    public HashMap viewCache;

    @Override
    public void initViews() {
        ((LinearLayout) ImagePickerDialog.this.findCachedView(ResourceIds.layoutTakeANewPicture)).setOnClickListener(new ImagePickerClickListener(0, this));
        ((LinearLayout) ImagePickerDialog.this.findCachedView(ResourceIds.layoutSelectFromGallery)).setOnClickListener(new ImagePickerClickListener(1, this));
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getThemeResId() {
        return themeRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Finds a view of the fragment's layout by id, caching the result.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // An id absent from the layout stores null, which reads back as a miss, so that id is
        // searched again each time.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public ImagePickerDialog() {
        // Returned by getThemeResId, which supplies the style of this dialog.
        this.themeRes = R.style.Theme_AlertDialog_White;
    }

    public interface ImagePickerListener {

        void onTakePictureClicked();

        void onGalleryClicked();
    }

    public final int themeRes;
}
