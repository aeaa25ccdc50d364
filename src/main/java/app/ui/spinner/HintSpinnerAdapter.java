/*
 * Spinner adapter that keeps a null placeholder at position 0 and shows a hint text in its place.
 * Row 0 is disabled, drawn with the hint layout in the closed spinner and collapsed to zero size
 * in the drop-down. Other rows use the usual ArrayAdapter views. clear re-adds the placeholder,
 * and getPosition sends null or unknown items to it.
 */
package app.ui.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velmetor.loyalty.coffees.R;

import e.h.a.e.i0.h;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HintSpinnerAdapter<T> extends ArrayAdapter<T> {
    public static final Factory Companion = new Factory(null);
    public final String hint;
    public final int hintId;

    public final LayoutInflater inflater;

    public final int layoutResId;

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        // Bits of defaultsMask select the default value for the matching argument
        public static HintSpinnerAdapter create(Factory factory, Context context, int simpleItemId, int simpleHintItemId, int simpleItemPopupId, int simpleItemTextViewId, List items, String hint, int defaultsMask) {
            // Bits 2 to 32 replace the layouts, the text-view id and the list; the hint is never
            // defaulted, and an empty list gives a spinner holding only the hint.
            if ((defaultsMask & 2) != 0) {
                simpleItemId = R.layout.spinner_item_simple;
            }
            if ((defaultsMask & 4) != 0) {
                simpleHintItemId = R.layout.spinner_item_hint;
            }
            if ((defaultsMask & 8) != 0) {
                simpleItemPopupId = R.layout.spinner_item_popup;
            }
            if ((defaultsMask & 16) != 0) {
                simpleItemTextViewId = android.R.id.text1;
            }
            if ((defaultsMask & 32) != 0) {
                items = new ArrayList();
            }
            // The constructor takes simpleItemId as the ArrayAdapter resource, simpleHintItemId as
            // the hint layout, simpleItemPopupId as the drop-down layout and simpleItemTextViewId
            // as the shared text-view id.
            return new HintSpinnerAdapter<>(context, simpleItemId, simpleHintItemId, simpleItemPopupId, simpleItemTextViewId, hint, items);
        }
    }

    public HintSpinnerAdapter(Context context, int size, int layoutResId, int dropDownResource, int hintId, String hint, List<? extends T> list) {
        // hintId also serves as the ArrayAdapter text-view id, so item rows and the hint row find
        // their text in views with the same id.
        super(context, size, hintId, h.W0(list));
        this.layoutResId = layoutResId;
        this.hintId = hintId;
        this.hint = hint;
        this.inflater = LayoutInflater.from(context);
        // Position 0 is reserved for the hint
        insert(null, 0);
        setDropDownViewResource(dropDownResource);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public void clear() {
        super.clear();
        // Puts the placeholder back, so after clear the count is 1, not 0.
        add(null);
    }

    @Override
    public int getPosition(T item) {
        // super returns -1 for an unknown item, and max turns that into 0, the hint row.
        return item != null ? Math.max(super.getPosition(item), 0) : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View dropDownView;
        parent.setPadding(0, 0, 0, 0);
        if (position == 0) {
            // The hint row is hidden in the drop-down list
            TextView placeholder = new TextView(getContext());
            dropDownView = placeholder;
            placeholder.setWidth(0);
            placeholder.setHeight(0);
        } else {
            // Passes null for convertView, so each row is inflated anew and a zero-size
            // placeholder is never reused as an item row.
            dropDownView = super.getDropDownView(position, null, parent);
        }
        return dropDownView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (position == 0) {
            View inflate = this.inflater.inflate(this.layoutResId, parent, false);
            // The view returned is the TextView found inside the inflated hint layout, not the
            // layout's root.
            view = inflate.findViewById(this.hintId);
            ((TextView) view).setText(this.hint);
        } else {
            view = super.getView(position, null, parent);
        }
        return view;
    }
}
