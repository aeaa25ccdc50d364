/*
 * Forwards a checkbox state change to the holder's onSelectionChangeListener, passing the product
 * that was bound with the listener and the new checked value.
 */
package app.order.combo.sidemenu.list;

import android.widget.CompoundButton;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;

public final class OptionalCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final OptionalSideMenuViewHolder adapter;
  public final ComboProduct product;

  public OptionalCheckedChangeListener(
      OptionalSideMenuViewHolder adapter,
      ComboProduct product) {
    this.adapter = adapter;
    this.product = product;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton,
      boolean checked) {
    adapter.onSelectionChangeListener.invoke(product, checked);
  }
}
