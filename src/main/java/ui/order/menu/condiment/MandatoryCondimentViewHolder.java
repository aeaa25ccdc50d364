/*
 * Binds one mandatory condiment group to a row that shows the group name and a spinner whose first
 * row is a hint. The spinner opens on the condiment already marked selected, or on the hint if
 * none is. Later choices are written back through MandatoryCondimentSpinnerListener, and a tap
 * anywhere on the row opens the spinner.
 */
package ui.order.menu.condiment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;
import app.tip.scroll.ItemViewHolder;
import app.ui.spinner.HintSpinnerAdapter;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;
import java.util.Iterator;

public final class MandatoryCondimentViewHolder extends ItemViewHolder {
    public HashMap _$_findViewCache;
    public final CondimentSelectionListener selectionListener;

    /**
     * Looks a view up once and keeps it in a per-holder map keyed by ID. A lookup that finds
     * nothing stores null, so it is tried again on the next call. A null itemView yields null.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.itemView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void bind(Object obj) {
        CondimentGroup condimentGroup = (CondimentGroup) obj;
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewMandatoryCondiment);
        appCompatTextView.setText(condimentGroup.name);
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) _$_findCachedViewById(ResourceIds.spinnerMandatoryCondiment);
        HintSpinnerAdapter.Factory factory = HintSpinnerAdapter.Companion;
        Context context = appCompatSpinner.getContext();
        // The adapter lists the group's condiments, using the right-handed item layout and the
        // popup layout.
        appCompatSpinner.setAdapter(HintSpinnerAdapter.Factory.create(factory, context, R.layout.spinner_item_right_handed, 0, R.layout.spinner_item_popup, 0, condimentGroup.condiments, "", 20));
        // Finds the first selected condiment. With condiments A, B and C and B selected, the loop
        // stops at 1 and the spinner is given 2; with no selection the loop leaves -1, which shows
        // the hint.
        Iterator<ParcelableProduct> it = condimentGroup.condiments.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().selected) {
                break;
            } else {
                i++;
            }
        }
        // Position 0 of the spinner is the hint row
        appCompatSpinner.setSelection(i + 1);
        appCompatSpinner.setOnItemSelectedListener(new MandatoryCondimentSpinnerListener(this, condimentGroup));
        this.itemView.setOnClickListener(new SpinnerClickListener(appCompatSpinner));
    }

    public MandatoryCondimentViewHolder(ViewGroup parent, CondimentSelectionListener condimentSelectionListener) {
        super(parent, R.layout.recycler_item_mandatory_condiment);
        this.selectionListener = condimentSelectionListener;
    }
}
