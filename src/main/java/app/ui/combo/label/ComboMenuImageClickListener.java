/*
 * Opens the selected item's image in a full-screen dialog on click, asking for the image at a
 * width taken from the activity.
 */
package app.ui.combo.label;

import android.view.View;

import androidx.fragment.app.Fragment;

import b0.s.b.j;

import app.dialog.FullScreenImageDialog;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.order.combo.detail.ComboMenuDetailFragment;

import app.order.basket.TableProductItem;

public final class ComboMenuImageClickListener implements View.OnClickListener {
    public final ComboMenuDetailFragment fragment;
    public final TableProductItem selectedItem;

    public ComboMenuImageClickListener(ComboMenuDetailFragment comboMenuDetailFragment, TableProductItem tableProductItem) {
        this.fragment = comboMenuDetailFragment;
        this.selectedItem = tableProductItem;
    }

    @Override
    public final void onClick(View view) {
        String obj;
        Fragment hostFragment = this.fragment;
        String str = this.selectedItem.product.imageUrl;
        androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
        j.d(activity, "requireActivity()");
        // Width is the first value that e.h.a.e.i0.h.U reports for the activity; if that is null,
        // 120 is used instead.
        Integer intValue = (Integer) e.h.a.e.i0.h.U(activity).getFirst();
        // A null or blank image URL goes to the dialog unchanged. Otherwise the width is appended
        // to a builder started from the URL and the "?width=" text.
        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            int width = intValue != null ? intValue.intValue() : 120;
            StringBuilder builder = e.d.a.a.a.t(str, "?width=");
            builder.append(width);
            obj = builder.toString();
        } else {
            obj = str;
        }
        // The dialog is created with the URL and R.drawable.placeholder_menu_item, then passed
        // together with the host fragment to e.h.a.e.i0.h.S0.
        e.h.a.e.i0.h.S0(hostFragment, FullScreenImageDialog.newInstance(obj, R.drawable.placeholder_menu_item));
    }
}
