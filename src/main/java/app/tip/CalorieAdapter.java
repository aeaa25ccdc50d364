/*
 * An ItemAdapter of CalorieDetail rows that makes a new CalorieViewHolder for every row, whatever
 * the view type. The no-arg constructor passes a null list to the base adapter.
 */
package app.tip;

import android.view.ViewGroup;

import app.cart.model.CalorieDetail;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

public final class CalorieAdapter extends ItemAdapter<CalorieDetail> {
    public CalorieAdapter() {
        super(null);
    }

    public CalorieAdapter(List<CalorieDetail> list) {
        super(list);
    }

    @Override
    public ItemViewHolder<CalorieDetail> createItemViewHolder(ViewGroup viewGroup, int i) {
        b0.s.b.j.e(viewGroup, "parent");
        return new CalorieViewHolder(viewGroup);
    }
}
