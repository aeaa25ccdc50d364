/*
 * Row holder for Location items inflated from recycler_item_search: bindItem finds the
 * textViewResult view through a per-holder lookup cache and shows the location's name in it.
 */
package app.ui.order.newaddress.searchzone;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import app.di.ResourceIds;
import geo.repository.model.Location;
import app.tip.scroll.ItemViewHolder;

public final class SearchItemViewHolder extends ItemViewHolder<Location> {
  public HashMap _$_findViewCache;

  @Override
  public void bindItem(Location item) {
    b0.s.b.j.e(item, "item");
    AppCompatTextView textViewResult = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewResult);
    b0.s.b.j.d(textViewResult, "textViewResult");
    textViewResult.setText(item.name);
  }

  /**
   * Finds a child view by id at most once per holder while the view is found: the first call
   * creates the map, a miss falls back to itemView.findViewById and stores the result, and later
   * binds reuse it; returns null when itemView is null.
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

  public SearchItemViewHolder(ViewGroup viewGroup) {
    super(viewGroup, R.layout.recycler_item_search);
    b0.s.b.j.e(viewGroup, "parent");
  }
}
