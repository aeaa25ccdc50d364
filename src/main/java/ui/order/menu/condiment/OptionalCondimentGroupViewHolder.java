/*
 * Binds one CondimentGroup to a row. The row shows the group name, sends row taps to
 * ExpandArrowClickListener, and fills a nested vertical list through OptionalCondimentAdapter.
 * That adapter also gets the shared selection listener and a SelectionLimitLambda built from this
 * holder and the group.
 */
package ui.order.menu.condiment;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import app.cart.model.CondimentGroup;
import app.tip.scroll.ItemViewHolder;

/**
 * One optional condiment group of a store-menu product: its name row, which expands to the
 * group's check boxes; a check past the group's maximum is refused through SelectionLimitLambda.
 */
public final class OptionalCondimentGroupViewHolder extends ItemViewHolder<CondimentGroup> {
    /**
     * This map stays null until the first findViewCached call. It lives as long as the holder, so
     * views stay cached across rebinds.
     */
    public HashMap<Integer, View> viewCache;
    public final CondimentSelectionListener condimentSelectionListener;

    public OptionalCondimentGroupViewHolder(ViewGroup parent, CondimentSelectionListener condimentSelectionListener) {
        super(parent, R.layout.recycler_item_optional_condiment);
        this.condimentSelectionListener = condimentSelectionListener;
    }

    @Override
    public void bind(CondimentGroup condimentGroup) {
        ((AppCompatTextView) findViewCached(R.id.textViewOptionalCondiment)).setText(condimentGroup.name);
        itemView.setOnClickListener(new ExpandArrowClickListener(this));
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerViewOptionalCondimentOptions);
        // A new layout manager and a new adapter are set on every bind, so a recycled row drops
        // the previous group's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new OptionalCondimentAdapter(condimentGroup.condiments, condimentSelectionListener,
                new SelectionLimitLambda(this, condimentGroup)));
    }

    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id stores null in the cache. That value fails this check again, so the lookup
        // repeats on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
