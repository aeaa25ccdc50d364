/*
 * Chooses a row layout for each combo product and passes the matching callback from its two public
 * fields to the row.
 */
package app.order.combo.sidemenu.list;

import android.view.ViewGroup;

import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import kotlin.jvm.functions.Function2;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;

public final class SideMenuAdapter extends ItemAdapter<ComboProduct> {

  /**
   * Both listeners must be set before the first view holder is created. If the one needed is null,
   * createItemViewHolder ends with throw null, which raises a NullPointerException.
   */
  public kotlin.jvm.functions.Function2<? super ComboProduct, ? super Boolean, ?> onSelectionChangeListener;
  public kotlin.jvm.functions.Function1<? super ComboProduct, ?> onItemClickListener;

  public SideMenuAdapter() {
    super(null, 1);
  }

  @Override public ItemViewHolder<ComboProduct> createItemViewHolder(ViewGroup parent,
      int viewType) {
    ItemViewHolder<ComboProduct> result;
    b0.s.b.j.e(parent, "parent");
    switch (viewType) {
      case 0:
        kotlin.jvm.functions.Function2<? super ComboProduct, ? super Boolean, ?> onSelectionChangeListener2 = this.onSelectionChangeListener;
        if (onSelectionChangeListener2 == null) {
          b0.s.b.j.l("onSelectionChangeListener");
          throw null;
        }
        result = new OptionalSideMenuViewHolder(parent,
            onSelectionChangeListener2);
        break;
      case 1:
        kotlin.jvm.functions.Function1<? super ComboProduct, ?> onItemClickListener2 = this.onItemClickListener;
        if (onItemClickListener2 == null) {
          b0.s.b.j.l("onItemClickListener");
          throw null;
        }
        result = new RequiredSideMenuViewHolder(parent,
            onItemClickListener2);
        break;
      default:
        // Only 0 and 1 come out of getItemViewType, so any other type means the two methods
        // disagree.
        throw new RuntimeException("Invalid view type!");
    }
    return result;
  }

  @Override public int getItemViewType(int position) {
    // getOrNull gives null for an out-of-range position, and that case falls to type 0.
    ComboProduct product = kotlin.collections.CollectionsKt.getOrNull(items, position);
    // Type 1 is chosen when the check passes on either of the product's condiment-group lists, and
    // type 0 otherwise.
    boolean isRequiredSide =
        product != null && (e.h.a.e.i0.h.j0(product.requiredCondimentGroups) || e.h.a.e.i0.h.j0(
            product.optionalCondimentGroups));
    return isRequiredSide ? 1 : 0;
  }
}
