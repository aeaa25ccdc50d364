/*
 * Shows one combo side group in a row: its name, whether it is required or optional, and its
 * selected products. bind reads every child view through findView, which caches lookups by id in
 * viewCache.
 */
package app.ui.combo.label;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;

import java.util.HashMap;
import java.util.List;

public final class ComboSideGroupViewHolder extends ItemViewHolder<ComboSideGroup> {
    /**
     * Created on the first findView call; maps view ids to the views found under itemView.
     */
    public HashMap viewCache;

    public ComboSideGroupViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.recycler_item_combo_menu);
        j.e(viewGroup, "parent");
    }

    // Looks up a child view of the container and caches it by id.
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A missing entry triggers findViewById. A null result is stored as null, so that id is
        // looked up again on the next call. With no itemView, null is returned and nothing is
        // cached.
        if (view == null) {
            View containerView = this.itemView;
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void bind(ComboSideGroup comboSideGroup) {
        ComboSideGroup comboSideGroup2 = comboSideGroup;
        j.e(comboSideGroup2, "item");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findView(R.id.textViewComboSideGroupName);
        j.d(appCompatTextView, "textViewComboSideGroupName");
        appCompatTextView.setText(comboSideGroup2.name);
        ((AppCompatTextView) findView(R.id.textViewComboSideGroupOptionName)).setText(j.a(comboSideGroup2.required, Boolean.TRUE) ? R.string.required : R.string.optional);
        // The selected products are read once, and both the selections layout and the selections
        // text below are derived from this same list.
        List<ComboProduct> selectedProducts = comboSideGroup2.getSelectedProducts();
        LinearLayout linearLayout = (LinearLayout) findView(R.id.layoutSideMenuSelections);
        j.d(linearLayout, "layoutSideMenuSelections");
        e.h.a.e.i0.h.R0(linearLayout, e.h.a.e.i0.h.j0(selectedProducts));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findView(R.id.textViewComboSideMenuSelections);
        j.d(appCompatTextView2, "textViewComboSideMenuSelections");
        // The text is built by b0.n.e_2.i from the selected products, with "\n" and
        // ComboProductLabel.INSTANCE as arguments.
        appCompatTextView2.setText(b0.n.e_2.i(selectedProducts, "\n", null, null, 0, null, ComboProductLabel.INSTANCE, 30));
    }
}
