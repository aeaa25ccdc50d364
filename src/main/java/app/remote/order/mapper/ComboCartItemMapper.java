/*
 * Turns a basket TableProductItem that holds a combo menu into a ComboMenuItem for an order
 * request. It reads the combo from the product's modifier and collects the selected products of
 * every side group. Each of those products becomes a MenuItem2 that carries its own condiments as
 * nested MenuItem2 entries.
 */
package app.remote.order.mapper;

import b0.s.b.j;

import app.cart.model.ComboMenu;
import app.cart.model.ParcelableProduct;
import app.order.basket.TableProductItem;
import app.order.model.ComboMenuItem;
import app.order.model.MenuItem2;
import app.wallet.model.mapping.Mapper;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComboCartItemMapper implements Mapper {

    @Override
    public Object map(Object data, Object[] extra) {
        // The cast throws ClassCastException for anything other than a TableProductItem, before
        // j.e is reached.
        TableProductItem tableProductItem = (TableProductItem) data;
        j.e(tableProductItem, "data");
        j.e(extra, "extra");
        String category = tableProductItem.product.category;
        j.c(category);
        int quantity = tableProductItem.quantity;
        Double price = tableProductItem.product.price;
        ComboMenu comboMenu = tableProductItem.product.modifier;
        j.c(comboMenu);
        String comboMenuObjectNumber = comboMenu.comboMenuObjectNumber;
        ComboMenu groupsComboMenu = tableProductItem.product.modifier;
        j.c(groupsComboMenu);
        List<ComboSideGroup> allComboSideGroups = groupsComboMenu.getAllComboSideGroups();
        // This builds one entry per side group, holding that group's selected products. The list
        // that x.a.a.c.a.E returns from it is then iterated as ComboProducts.
        ArrayList selectedProductLists = new ArrayList(x.a.a.c.a.v(allComboSideGroups, 10));
        Iterator<ComboSideGroup> it = allComboSideGroups.iterator();
        while (it.hasNext()) {
            selectedProductLists.add(it.next().getSelectedProducts());
        }
        List<ComboProduct> comboProducts = x.a.a.c.a.E(selectedProductLists);
        ArrayList comboItems = new ArrayList(x.a.a.c.a.v(comboProducts, 10));
        for (ComboProduct comboProduct : comboProducts) {
            String productCategory = comboProduct.category;
            j.c(productCategory);
            Double productPrice = comboProduct.price;
            Iterable<ParcelableProduct> condimentItems = comboProduct.getCondimentItems();
            ArrayList condiments = new ArrayList(x.a.a.c.a.v(condimentItems, 10));
            // Each condiment becomes a MenuItem2 with quantity 1 and its own price, boxed to
            // Double.
            for (ParcelableProduct parcelableProduct : condimentItems) {
                // last argument is the default-argument mask
                condiments.add(new MenuItem2(parcelableProduct.posId, Double.valueOf(parcelableProduct.price), 1, null, null, null, 0.0d, 120));
            }
            // Every selected combo product is sent with quantity 1. Its price appears both as the
            // second argument and as the last one.
            comboItems.add(new MenuItem2(productCategory, productPrice, 1, condiments, comboProduct.itemDefinitionId, comboProduct.comboGroupItemId, comboProduct.price));
        }
        // The outer item keeps the basket quantity and the combo product's price. The trailing
        // null, null and 0.0 fill the remaining constructor arguments.
        return new ComboMenuItem(category, price, quantity, comboMenuObjectNumber, comboItems, null, null, 0.0d);
    }
}
