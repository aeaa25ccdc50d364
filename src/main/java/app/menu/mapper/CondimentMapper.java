/*
 * Turns one condiment response into a ParcelableProduct from its id, name, price and posId, always
 * passing false as the last constructor argument.
 */
package app.menu.mapper;

import app.cart.model.ParcelableProduct;
import app.menu.response.CondimentResponse;
import app.wallet.model.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class CondimentMapper implements Mapper<CondimentResponse, ParcelableProduct> {
    @Override
    public ParcelableProduct map(CondimentResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");

        return new ParcelableProduct(data.id, data.name, data.price, data.posId, false);
    }

}
