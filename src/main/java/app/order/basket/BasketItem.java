/*
 * Extends a table product line with an optional coupon and price, and makes it Parcelable.
 * Identity comes only from the product: toString serialises just the product to JSON, and equals
 * and hashCode both use that string, so quantity, coupon and price never affect equality.
 */
package app.order.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import app.cart.model.CondimentProduct;
import app.common.JsonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BasketItem extends TableProductItem {
    public CouponItem coupon;
    public Double price;
    public static final BasketItem.BasketItemCreator CREATOR = new BasketItem.BasketItemCreator(null);

    @Override
    public String toString() {
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        return jsonUtils.toJson(this.product);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (quantity, product, coupon, price) must match the reads in the Parcel
        // constructor.
        parcel.writeInt(this.quantity);
        parcel.writeParcelable(this.product, flags);
        parcel.writeParcelable(this.coupon, flags);
        parcel.writeValue(this.price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof BasketItem) {
            other = (BasketItem) other;
        } else {
            other = null;
        }
        // Items with the same product but different quantities are equal, so a list lookup finds a
        // line whatever its quantity. Anything that is not a BasketItem is compared as the string
        // "null".
        return Intrinsics.areEqual(this.toString(), String.valueOf((BasketItem) other));
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    public BasketItem(int quantity, CondimentProduct product, CouponItem coupon, Double price, int defaults) {
        super(quantity, product);
        // Basket items always start out without a coupon or price.
        this.coupon = null;
        this.price = null;
    }

    public BasketItem(Parcel parcel) {
        // A missing product makes requireNonNull throw NullPointerException instead of building an
        // item without one.
        super(parcel.readInt(), (CondimentProduct) Objects.requireNonNull(parcel.readParcelable(CondimentProduct.class.getClassLoader())));
        this.coupon = (CouponItem) parcel.readParcelable(CouponItem.class.getClassLoader());
        // readValue pairs with writeValue and gives back null when the price was null.
        this.price = (Double) parcel.readValue(Double.class.getClassLoader());
    }

    public static final class BasketItemCreator implements Parcelable.Creator {
        public BasketItemCreator(DefaultConstructorMarker constructorMarker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new BasketItem(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new BasketItem[size];
        }
    }
}
