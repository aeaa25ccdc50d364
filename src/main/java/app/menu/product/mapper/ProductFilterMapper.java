/*
 * Turns menu items into TableProductItem rows and keeps only those whose product is offered for
 * the delivery method held in the cart store's state. map pairs the quantity the cart store
 * reports for the productMapper result with the menuProductMapper result for the same item.
 * filterByDeliveryMethod hands this mapper and the items to e.h.a.e.i0.h.r0 and filters the rows
 * it returns. The delivery method is read from the store for every row.
 */
package app.menu.product.mapper;

import app.cart.CartStore;
import app.menu.mapper.MenuProductMapper;
import app.menu.mapper.ProductMapper2;
import app.menu.response.MenuItem2;
import app.menu.response.MenuProductResponse;
import app.order.basket.TableProductItem;
import app.order.model.DeliveryMethod;
import app.wallet.model.mapping.Mapper;

import b0.s.b.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class ProductFilterMapper implements Mapper {
    public final CartStore orderSession;
    public final ProductMapper2 productMapper;
    public final MenuProductMapper menuProductMapper;

    @Override
    public Object map(Object data, Object[] extra) {
        MenuItem2 menuItem = (MenuItem2) data;
        j.e(menuItem, "data");
        j.e(extra, "extra");

        // The cast means every item passed in must also be a MenuProductResponse; otherwise a
        // ClassCastException is thrown.
        return new TableProductItem(orderSession.quantityOf(productMapper.map(menuItem, new Object[0])),
                menuProductMapper.map((MenuProductResponse) menuItem, new Object[0]));
    }

    public Collection<TableProductItem> filterByDeliveryMethod(
            Collection<? extends MenuItem2> menuItems, Object... extra) {

        j.e(extra, "extra");

        Iterable mapped = e.h.a.e.i0.h.r0(this, menuItems, Arrays.copyOf(extra, extra.length));
        ArrayList<TableProductItem> filtered = new ArrayList<>();

        for (Object item : mapped) {
            TableProductItem tableProduct = (TableProductItem) item;
            // This is read inside the loop, so each row is judged against the store's state at
            // that moment.
            DeliveryMethod deliveryMethod = orderSession.state.deliveryMethod;

            // keeps the item only when its product is offered for the chosen delivery method
            boolean offered;
            if (deliveryMethod != null) {
                // The result depends on the declaration order of DeliveryMethod. Ordinal 0 checks
                // dine-in, 1 takeaway and 2 delivery. Reordering or adding constants
                // changes the filter, and any ordinal above 2 drops every item.
                int ordinal = deliveryMethod.ordinal();
                if (ordinal == 0) {
                    offered = tableProduct.product.availableForDineIn;
                } else if (ordinal == 1) {
                    offered = tableProduct.product.availableForTakeaway;
                } else if (ordinal == 2) {
                    offered = tableProduct.product.availableForDelivery;
                } else {
                    offered = false;
                }
            } else {
                // With no delivery method in the store, every row is dropped and the result is
                // empty.
                offered = false;
            }

            if (offered) {
                filtered.add(tableProduct);
            }
        }

        // Returns a new list holding the kept rows in the order they were produced.
        return filtered;
    }

    public ProductFilterMapper(
            CartStore orderSession,
            ProductMapper2 productMapper,
            MenuProductMapper menuProductMapper) {
        j.e(orderSession, "orderSession");
        j.e(productMapper, "productMapper");
        j.e(menuProductMapper, "menuProductMapper");

        this.orderSession = orderSession;
        this.productMapper = productMapper;
        this.menuProductMapper = menuProductMapper;
    }
}
