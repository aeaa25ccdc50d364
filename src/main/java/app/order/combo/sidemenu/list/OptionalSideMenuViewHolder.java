/*
 * Binds an optional side item as a name, an extra price and a checkbox. Checkbox changes go to the
 * shared onSelectionChangeListener, and a tap anywhere on the row toggles the checkbox.
 */
package app.order.combo.sidemenu.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.tip.scroll.ItemViewHolder;

import kotlin.jvm.functions.Function2;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

public final class OptionalSideMenuViewHolder extends ItemViewHolder {

  public final kotlin.jvm.functions.Function2<ComboProduct, Boolean, ?> onSelectionChangeListener;

  public OptionalSideMenuViewHolder(ViewGroup parent,
      kotlin.jvm.functions.Function2<? super ComboProduct, ? super Boolean, ?> onSelectionChangeListener) {
    super(parent, R.layout.recycler_item_side_menu_optional);
    b0.s.b.j.e(parent, "parent");
    b0.s.b.j.e(onSelectionChangeListener, "selectionChangeListener");
    this.onSelectionChangeListener = (kotlin.jvm.functions.Function2<ComboProduct, Boolean, ?>) onSelectionChangeListener;
  }

  @Override public void bindItem(Object o) {
    ComboProduct item = (ComboProduct) o;
    b0.s.b.j.e(item, "item");
    AppCompatTextView textViewOptionalSideMenuName = (AppCompatTextView) findCachedView(
        ResourceIds.textViewOptionalSideMenuName);
    b0.s.b.j.d(textViewOptionalSideMenuName, "textViewOptionalSideMenuName");
    textViewOptionalSideMenuName.setText(item.name);

    CurrencyView currencyViewExtraPrice = (CurrencyView) findCachedView(
        ResourceIds.currencyViewExtraPrice);
    currencyViewExtraPrice.setAmount(item.price);

    AppCompatCheckBox checkBoxSideMenu = (AppCompatCheckBox) findCachedView(ResourceIds.checkBoxSideMenu);
    // Clears the old listener before restoring the checked state. On a recycled row, setChecked
    // would otherwise report the previous item's change for a state the user never set.
    checkBoxSideMenu.setOnCheckedChangeListener(null);
    checkBoxSideMenu.setChecked(item.selected);
    checkBoxSideMenu
        .setOnCheckedChangeListener(new OptionalCheckedChangeListener(this, item));
    // Toggling through the row goes through the checkbox, so it reaches onSelectionChangeListener
    // by the same path as a direct tap.
    itemView.setOnClickListener(new CheckBoxClickListener(checkBoxSideMenu));
  }

  /**
   * Built on first lookup and keyed by view id, so each id is searched in itemView at most once
   * while the found view is non-null.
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
        // A null result is also stored, but a stored null fails the check above, so that id is
        // searched again on the next call.
        temp = infiniteVar.findViewById(input);
        viewCache.put(input, temp);
      }
    }
    return temp;
  }
}
