/*
 * Binds one CalorieDetail row: a tinted dash, the calorie name, and the value formatted through
 * the calorie_value string resource. Children are looked up through findCachedView, which caches
 * findViewById results per id in _$_findViewCache.
 */
package app.tip;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.cart.model.CalorieDetail;
import app.tip.scroll.ItemViewHolder;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CalorieView;

import java.util.HashMap;

public final class CalorieViewHolder extends ItemViewHolder<CalorieDetail> {
    public HashMap _$_findViewCache;

    public CalorieViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.recycler_item_calorie);
        b0.s.b.j.e(viewGroup, "parent");
    }

    @Override
    public void bind(CalorieDetail calorieDetail) {
        b0.s.b.j.e(calorieDetail, "item");
        View findCachedView = findCachedView(ResourceIds.viewDash);
        b0.s.b.j.d(findCachedView, "viewDash");
        // The dash tint comes from CalorieView.recyclerColors, keyed by the row's position (the
        // colours repeat past the last one), so a row's color depends on that value and not on the item.
        findCachedView.setBackgroundTintList(ColorStateList.valueOf(((Number) CalorieView.recyclerColors.get(getAdapterPosition() % CalorieView.recyclerColors.size())).intValue()));
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.textViewCalorieName);
        b0.s.b.j.d(appCompatTextView, "textViewCalorieName");
        appCompatTextView.setText(calorieDetail.name);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ResourceIds.textViewCalorieValue);
        b0.s.b.j.d(appCompatTextView2, "textViewCalorieValue");
        // The value is turned into a String before formatting, so calorie_value gets it as text; a
        // value of 120, for example, is passed as "120".
        appCompatTextView2.setText(getContext().getString(R.string.calorie_value, String.valueOf(calorieDetail.value)));
    }

    /**
     * Returns null without touching the cache when itemView is null. Otherwise a miss is filled
     * from itemView.findViewById and stored. A null result is stored as well, but since get then
     * returns null, that id is searched again on the next call.
     */
    public View findCachedView(int i) {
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
}
