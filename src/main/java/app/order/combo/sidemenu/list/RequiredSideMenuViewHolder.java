/*
 * Binds a side item that needs further choices. It shows the item's name, passes its condiment
 * list to the selections layout and shows those condiments as text. Tapping the row sends the item
 * to onItemClickListener, which SideMenuAdapter sets.
 */
package app.order.combo.sidemenu.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.cart.model.ParcelableProduct;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;

import java.util.HashMap;
import java.util.List;

public final class RequiredSideMenuViewHolder extends ItemViewHolder {

  public final kotlin.jvm.functions.Function1<ComboProduct, ?> onItemClickListener;

  public RequiredSideMenuViewHolder(ViewGroup parent,
      kotlin.jvm.functions.Function1<? super ComboProduct, ?> onItemClickListener) {
    super(parent, R.layout.recycler_item_side_menu_required);
    b0.s.b.j.e(parent, "parent");
    b0.s.b.j.e(onItemClickListener, "onItemClickListener");
    this.onItemClickListener = (kotlin.jvm.functions.Function1<ComboProduct, ?>) onItemClickListener;
  }

  @Override public void bindItem(Object o) {
    ComboProduct item = (ComboProduct) o;
    b0.s.b.j.e(item, "item");
    AppCompatTextView textViewRequiredSideMenuName = (AppCompatTextView) findCachedView(
        ResourceIds.textViewRequiredSideMenuName);
    b0.s.b.j.d(textViewRequiredSideMenuName, "textViewRequiredSideMenuName");
    textViewRequiredSideMenuName.setText(item.name);

    // Read once, then used both for the selections layout and for the summary text below.
    List<ParcelableProduct> comboCondiments = item.getCondimentItems();
    LinearLayout layoutSideMenuSelections = (LinearLayout) findCachedView(ResourceIds.layoutSideMenuSelections);
    b0.s.b.j.d(layoutSideMenuSelections, "layoutSideMenuSelections");
    e.h.a.e.i0.h.R0(layoutSideMenuSelections, e.h.a.e.i0.h.j0(comboCondiments));

    AppCompatTextView textViewComboSideMenuSelections = (AppCompatTextView) findCachedView(
        ResourceIds.textViewComboSideMenuSelections);
    b0.s.b.j.d(textViewComboSideMenuSelections, "textViewComboSideMenuSelections");
    // Built from the condiment list with a ", " separator, with ProductNameMapper supplying each
    // product's name.
    textViewComboSideMenuSelections.setText(b0.n.e_2.i(comboCondiments, ", ", null,
        null, 0, null, ProductNameMapper.INSTANCE, 30));

    // A new listener is created on each bind, so a recycled row reports the item it currently
    // shows and not an earlier one.
    itemView.setOnClickListener(new SelectItemClickListener(this, item));
  }

  /**
   * Each id is searched in itemView once and then served from this map, unless that search
   * returned null.
   */
  public HashMap viewCache;

  // looks a view up once and keeps it for later binds
  public View findCachedView(int input) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    View temp = (View) viewCache.get(input);
    if (temp == null) {
      View infiniteVar = itemView;
      if (infiniteVar == null) {
        return null;
      } else {
        temp = infiniteVar.findViewById(input);
        viewCache.put(input, temp);
      }
    }
    return temp;
  }
}
