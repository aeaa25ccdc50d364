/*
 * Converts a catalog Product into a MenuItem2 order line. Its condiments become nested MenuItem2
 * entries, and an optional quantity is taken from the extra arguments.
 */
package app.remote.order.mapper;

import b0.s.b.j;

import app.cart.model.ParcelableProduct;
import app.order.model.MenuItem2;
import app.wallet.model.mapping.Mapper;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductCartItemMapper implements Mapper<Product, MenuItem2> {

    @Override
    public MenuItem2 map(Product product, Object... extra) {
        j.e(product, "data");
        j.e(extra, "extra");
        // optional first extra value is the quantity
        Object firstExtra = x.a.a.c.a.P(extra, 0);
        // A missing first extra, or one that is not an Integer, is treated as null, which becomes
        // quantity 0 below.
        if (!(firstExtra instanceof Integer)) {
            firstExtra = null;
        }
        Integer quantity = (Integer) firstExtra;
        String category = product.category;
        j.c(category);
        Double price = product.getPrice();
        Iterable condimentItems = product.getCondimentItems();
        ArrayList condiments = new ArrayList(x.a.a.c.a.v(condimentItems, 10));
        Iterator it = condimentItems.iterator();
        while (it.hasNext()) {
            // Each condiment gets quantity 1 and its own price. Unlike the combo mapper, it also
            // carries the parent product's getTotalPrice() as a later argument.
            ParcelableProduct parcelableProduct = (ParcelableProduct) it.next();
            // last argument is the default-argument mask
            condiments.add(new MenuItem2(parcelableProduct.posId, Double.valueOf(parcelableProduct.price), 1, null, null, null, product.getTotalPrice(), 56));
        }
        // The order line carries the product's price and the quantity from extra, or 0 when none
        // was given.
        MenuItem2 menuItem2 = new MenuItem2(category, price, quantity != null ? quantity.intValue() : 0, condiments, null, null, 0.0d, 112);
        return menuItem2;
    }
}
