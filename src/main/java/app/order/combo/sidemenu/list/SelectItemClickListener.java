/*
 * Sends the row's bound product to the holder's onItemClickListener when the row is tapped.
 */
package app.order.combo.sidemenu.list;

import android.view.View;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;

public final class SelectItemClickListener implements View.OnClickListener {

  public final RequiredSideMenuViewHolder adapter;
  public final ComboProduct product;

  public SelectItemClickListener(
      RequiredSideMenuViewHolder adapter,
      ComboProduct product) {
    this.adapter = adapter;
    this.product = product;
  }

  @Override public final void onClick(View view) {
    adapter.onItemClickListener.invoke(product);
  }
}
