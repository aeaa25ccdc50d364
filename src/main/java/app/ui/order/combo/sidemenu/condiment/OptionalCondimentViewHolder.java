/*
 * Binds one optional condiment group. A click on the row runs ExpandArrowClickListener, which
 * rotates the arrow and toggles the expandable layout. A nested RecyclerView is filled with the
 * group's condiments through OptionalCondimentOptionsAdapter. Each check is guarded by a
 * CondimentLimitCheck built from this holder and the group.
 */
package app.ui.order.combo.sidemenu.condiment;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.model.CondimentGroup;
import app.di.ResourceIds;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import ui.order.menu.condiment.CondimentSelectionListener;

public final class OptionalCondimentViewHolder extends ItemViewHolder {

    public HashMap viewCache;
    /**
     * Read by CondimentLimitCheck, which reports the group's maximum to it when a check is
     * refused.
     */
    public final CondimentSelectionListener selectionListener;

    /**
     * Creates {@link OptionalCondimentViewHolder} instance
     * @param parent Given {@link ViewGroup}
     * @param condimentSelectionListener {@link CondimentSelectionListener} instance
     */
    public OptionalCondimentViewHolder(ViewGroup parent, CondimentSelectionListener condimentSelectionListener) {
        super(parent, R.layout.recycler_item_side_menu_optional_condiment);
        b0.s.b.j.e(parent, "parent");
        b0.s.b.j.e(condimentSelectionListener, "condimentSelectionListener");
        this.selectionListener = condimentSelectionListener;
    }

    @Override
    public void bind(Object item) {
        CondimentGroup condimentGroup = (CondimentGroup) item;

        AppCompatTextView textViewCondimentName = (AppCompatTextView) getViewCached(ResourceIds.textViewSideMenuOptionalCondiment);
        b0.s.b.j.d(textViewCondimentName,"textViewSideMenuOptionalCondiment");
        textViewCondimentName.setText(condimentGroup.name);

        itemView.setOnClickListener(new ExpandArrowClickListener(this));

        RecyclerView recyclerViewOptions = (RecyclerView) this.getViewCached(ResourceIds.recyclerViewSideMenuOptionalCondimentOptions);
        // Every bind installs a new layout manager and a new adapter, so the nested list is
        // rebuilt from the current group each time.
        recyclerViewOptions.setLayoutManager(new LinearLayoutManager(recyclerViewOptions.getContext()));
        e.h.a.e.i0.h.J0(recyclerViewOptions, null, R.color.list_divider_color, 1,0, null, false, 25);
        // The limit check counts the options already selected, before the new one's flag is set.
        // For example, with maxSelectionCount 2 and two options selected, a third check sees 2 >=
        // 2. The listener then gets 2 and the box is unchecked. A maxSelectionCount of 0 never
        // refuses.
        recyclerViewOptions.setAdapter(
                new OptionalCondimentOptionsAdapter(condimentGroup.condiments, new CondimentLimitCheck(this, condimentGroup)));
    }

    // Region Cached Views
    /**
     * Returns the view with provided id
     * @param idResId R.id of the view
     * @return View itself
     */
    public View getViewCached(int idResId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null lookup result is stored but read back as a miss, so that id is searched again on
        // the next call.
        View cachedView = (View) this.viewCache.get(idResId);
        if(cachedView == null) {
            View listItemView = this.itemView;
            if(listItemView == null) {
                return null;
            } else {
                cachedView = listItemView.findViewById(idResId);
                this.viewCache.put(idResId, cachedView);
                return cachedView;
            }
        }

        return cachedView;
    }
    // endregion
}
