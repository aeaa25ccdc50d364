/*
 * Shared single instance that maps a product to its name, used when building the comma-separated
 * condiment text.
 */
package app.order.combo.sidemenu.list;

import app.cart.model.ParcelableProduct;

public final class ProductNameMapper extends b0.s.b.k implements b0.s.a.l<ParcelableProduct, CharSequence> {

  public static final ProductNameMapper INSTANCE = new ProductNameMapper();

  public ProductNameMapper() {
    super(1);
  }

  @Override public CharSequence c(ParcelableProduct it) {
    b0.s.b.j.e(it, "it");
    return it.name;
  }
}
