/*
 * Converts a possibly null TableCheckResponse into a TableCheckItem, flattening plain menus and
 * combo menus into one list of TableMenuItem. Plain menus come first, then combos, each combo
 * carrying its side menus as nested items. Every condiment takes the payment status of the menu
 * that owns it. A null response yields a null table number, id and amounts with an empty menu
 * list.
 */
package app.order.mapper;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;

import app.wallet.model.mapping.Mapper;
import app.order.model.TableCheckResponse;
import app.order.model.TableComboMenu;
import app.order.model.TableCondiment;
import app.order.model.TableMenu;
import app.order.basket.TableCondimentItem;
import app.order.basket.TableMenuItem;

import java.util.ArrayList;
import java.util.List;

public final class TableCheckMapper implements Mapper<TableCheckResponse, TableCheckItem> {
    @Override // app.wallet.model.mapping.Mapper
    public TableCheckItem map(TableCheckResponse tableCheckResponse, Object... objArr) {
        // The response itself may be null, so each read below checks it before use.
        j.e(objArr, "extra");
        String str2 = tableCheckResponse == null ? null : tableCheckResponse.tableNumber;
        String str3 = tableCheckResponse == null ? null : tableCheckResponse.tableId;
        ArrayList arrayList = new ArrayList();
        // A null response or null plain-menu list skips this loop; the condiment list of each menu
        // is iterated directly and must be non-null.
        if (!(tableCheckResponse == null || tableCheckResponse.tableMenuList == null)) {
            for (TableMenu tableMenu : (Iterable<TableMenu>) tableCheckResponse.tableMenuList) {
                String str4 = tableMenu.id;
                String str5 = tableMenu.name;
                double d = tableMenu.price;
                int i = tableMenu.count;
                List<TableCondiment> list = tableMenu.condimentItems;
                ArrayList condimentItems = new ArrayList(x.a.a.c.a.v(list, 10));
                for (TableCondiment tableCondiment : list) {
                    // Condiments are stamped with their parent menu's payment status, not one of
                    // their own.
                    condimentItems.add(new TableCondimentItem(tableCondiment.id, tableCondiment.name, tableCondiment.price, tableMenu.paymentStatus));
                }
                // A plain menu carries its condiments and an empty side-menu list.
                arrayList.add(new TableMenuItem(str4, str5, d, i, condimentItems, new ArrayList(), tableMenu.paymentStatus));
            }
        }
        if (!(tableCheckResponse == null || tableCheckResponse.tableComboMenuList == null)) {
                    for (TableComboMenu tableComboMenu : (Iterable<TableComboMenu>) tableCheckResponse.tableComboMenuList) {
                        String str6 = tableComboMenu.id;
                        String str7 = tableComboMenu.name;
                        double d2 = tableComboMenu.price;
                        int i2 = tableComboMenu.count;
                        ArrayList arrayList5 = new ArrayList();
                        // Side menus are built like plain menus, but with null for their own side
                        // list.
                        for (TableMenu tableMenu2 : tableComboMenu.sideMenuItems) {
                            String str8 = tableMenu2.id;
                            String str9 = tableMenu2.name;
                            double d3 = tableMenu2.price;
                            int i3 = tableMenu2.count;
                            List<TableCondiment> list2 = tableMenu2.condimentItems;
                            ArrayList sideCondimentItems = new ArrayList(x.a.a.c.a.v(list2, 10));
                            for (TableCondiment tableCondiment2 : list2) {
                                sideCondimentItems.add(new TableCondimentItem(tableCondiment2.id, tableCondiment2.name, tableCondiment2.price, tableMenu2.paymentStatus));
                            }
                            arrayList5.add(new TableMenuItem(str8, str9, d3, i3, sideCondimentItems, null, tableMenu2.paymentStatus, 32));
                        }
                        // A combo entry passes null for condiments and its side menus as the
                        // nested list; the combo's own price and count stay on this entry.
                        arrayList.add(new TableMenuItem(str6, str7, d2, i2, null, arrayList5, tableComboMenu.paymentStatus, 16));
                    }
        }
        // Amounts are boxed so a null response gives null rather than 0.0; a totalAmount of 12.5
        // becomes Double 12.5.
        Double valueOf = tableCheckResponse == null ? null : Double.valueOf(tableCheckResponse.totalAmount);
        Double valueOf2 = tableCheckResponse == null ? null : Double.valueOf(tableCheckResponse.unPaidAmount);
        Double valueOf3 = tableCheckResponse == null ? null : Double.valueOf(tableCheckResponse.paidAmount);
        return new TableCheckItem(str2, str3, arrayList, valueOf, valueOf2, valueOf3);
    }
}
