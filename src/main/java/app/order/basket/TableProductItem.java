/*
 * Pairs a mutable quantity with a CondimentProduct, giving a line total and a Parcel form.
 * Identity rests on the product alone. toString returns JSON from the shared Gson instance rather
 * than a field list.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.JsonUtils;
import app.cart.model.CondimentProduct;
import app.error.ApiErrorBase;

public class TableProductItem extends ApiErrorBase {
    public int quantity;

    public final CondimentProduct product;

    public TableProductItem(int quantity, CondimentProduct product) {
        b0.s.b.j.e(product, "product");
        this.quantity = quantity;
        this.product = product;
    }

    /**
     * Multiplies quantity by the product's own total. For example, quantity 3 with a product total
     * of 2.5 gives 7.5, and quantity 0 gives 0.0.
     */
    public final double getTotalPrice() {
        return ((double) this.quantity) * this.product.getTotalPrice();
    }

    public String toString() {
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        String json = JsonUtils.getGson().toJson(this);
        b0.s.b.j.d(json, "gson.toJson(source)");
        return json;
    }

    /**
     * Hashing only the product matches equals, so changing quantity leaves an item's hash and
     * equality unchanged.
     */
    public int hashCode() {
        return this.product.hashCode();
    }

    // Items are equal when they hold the same product, whatever the quantity.
    public boolean equals(Object obj) {
        TableProductItem tableProductItem = (TableProductItem) (!(obj instanceof TableProductItem) ? null : obj);
        return b0.s.b.j.a(this.product, tableProductItem != null ? tableProductItem.product : null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        b0.s.b.j.e(parcel, "parcel");
        // Quantity goes first because createFromParcel reads an int and then passes the rest of
        // the parcel to CondimentProduct.CREATOR.
        parcel.writeInt(this.quantity);
        this.product.writeToParcel(parcel, 0);
    }

    public static final Parcelable.Creator CREATOR = new TableProductItemCreator();

    public static final class TableProductItemCreator implements Parcelable.Creator {
        public final TableProductItem createFromParcel(Parcel parcel) {
            b0.s.b.j.e(parcel, "in");
            return new TableProductItem(parcel.readInt(), (CondimentProduct) CondimentProduct.CREATOR.createFromParcel(parcel));
        }

        public final TableProductItem[] newArray(int i) {
            return new TableProductItem[i];
        }
    }
}
