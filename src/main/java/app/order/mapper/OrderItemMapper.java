/*
 * Turns an OrderHistory record into an OrderHistoryItem for display. It picks Android resource ids
 * for the status icon and text, the service label, the store-name label and the time label, and
 * formats the order number and dates. getServiceType maps the stored integer to a DeliveryMethod,
 * and map calls it for each choice, treating ordinal 0 as in store, 1 as pick-up or take-away and
 * 2 as delivery. A status or method ordinal outside the handled range makes map throw
 * kotlin.NoWhenBranchMatchedException.
 */
package app.order.mapper;

import kotlin.Pair;
import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.common.DateFormatType;
import app.wallet.model.mapping.Mapper;
import app.order.model.DeliveryMethod;
import app.order.model.Discount;
import app.order.model.OrderAddress;
import app.order.model.OrderHistory;
import app.order.model.OrderStore;
import app.order.model.PosItem;
import app.order.basket.OrderHistoryItem;
import app.store.hours.Store;
import app.store.hours.StoreStatus;

import e.h.a.e.i0.h;

import java.util.Date;
import java.util.List;

public final class OrderItemMapper implements Mapper<OrderHistory, OrderHistoryItem> {
    /**
     * Indexes DeliveryMethod.values() by the raw integer, so deliveryMethod must be between 0 and
     * one less than the constant count; 1 selects the second declared constant, and a value
     * outside that range throws ArrayIndexOutOfBoundsException.
     */
    public final DeliveryMethod getServiceType(OrderHistory orderHistory) {
        return DeliveryMethod.values()[orderHistory.deliveryMethod];
    }

    @Override // app.wallet.model.mapping.Mapper
    public OrderHistoryItem map(OrderHistory orderHistory, Object... objArr) {
        String str;
        Store store;
        Date date;
        String dateText;
        Pair<Integer, Integer> statusPair;
        j.e(orderHistory, "data");
        j.e(objArr, "extra");
        // Status icon and status text
        int ordinal4 = orderHistory.orderStatus.ordinal();
        // Ordinals 0 to 5 map in turn to taken, preparing, prepared, on road, canceled and
        // completed; the pair holds the drawable first and the string second.
        if (ordinal4 != 0) {
            if (ordinal4 != 1) {
                if (ordinal4 != 2) {
                    if (ordinal4 != 3) {
                        if (ordinal4 != 4) {
                            if (ordinal4 != 5) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            statusPair = new Pair<>(Integer.valueOf(R.drawable.ic_order_status_completed), Integer.valueOf(R.string.order_status_completed));
                        } else {
                            statusPair = new Pair<>(Integer.valueOf(R.drawable.ic_order_status_canceled), Integer.valueOf(R.string.order_status_canceled));
                        }
                    } else {
                        statusPair = new Pair<>(Integer.valueOf(R.drawable.ic_order_status_on_road), Integer.valueOf(R.string.order_status_on_road));
                    }
                } else {
                    statusPair = new Pair<>(Integer.valueOf(R.drawable.ic_order_status_prepared), Integer.valueOf(R.string.order_status_prepared));
                }
            } else {
                statusPair = new Pair<>(Integer.valueOf(R.drawable.ic_order_status_preparing), Integer.valueOf(R.string.order_status_preparing));
            }
        } else {
            statusPair = new Pair<>(Integer.valueOf(R.drawable.ic_order_status_taken), Integer.valueOf(R.string.order_status_taken));
        }
        String str2 = orderHistory.id;
        // A null orderNo, or one matching the kotlin.text.StringsKt.isBlank check, gives empty text. Otherwise "1042"
        // becomes "#1042".
        boolean orderNoBlank = true;
        String str3 = orderHistory.orderNo;
        if (str3 != null && !kotlin.text.StringsKt.isBlank(str3)) {
            orderNoBlank = false;
        }
        StringBuilder sb = new StringBuilder();
        if (orderNoBlank) {
            str = "";
        } else {
            sb.append("#");
            sb.append(orderHistory.orderNo);
            str = sb.toString();
        }
        OrderStore orderStore = orderHistory.orderStore;
        if (orderStore == null) {
            store = null;
        } else {
            // Only id, name, phone, address and coordinate come from the order; the remaining
            // store fields are fixed values, including StoreStatus.OPEN and empty strings.
            store = new Store(orderStore.id, orderStore.displayName, orderStore.phoneNumber, null, orderStore.address, h.a1(orderStore.storeCoordinate), null, b0.n.h.a_5, null, StoreStatus.OPEN, 0, 0.0, false, null, "", "", false);
        }
        int ordinal2 = getServiceType(orderHistory).ordinal();
        // Defaults to the delivery label, which ordinal 2 keeps; ordinal 0 switches to the
        // in-store name and 1 to the pick-up name.
        int i2 = R.string.delivery_store_name;
        if (ordinal2 != 0) {
            if (ordinal2 == 1) {
                i2 = R.string.pick_up_store_name;
            } else if (ordinal2 != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            i2 = R.string.in_store_name;
        }
        OrderAddress orderAddress = orderHistory.address;
        // Only id, header and address text are copied; the zone id is 0 and the other address
        // fields are passed as null.
        AddressItem addressItem = orderAddress == null ? null : new AddressItem(orderAddress.addressId, orderAddress.addressHeader, orderAddress.address, 0, null, null, null, null, null, 504);
        List<PosItem> list = orderHistory.items;
        if (list == null) {
            // A null item list is replaced by b0.n.h.a_5, so the item never receives null here.
            list = b0.n.h.a_5;
        }
        List<PosItem> list2 = list;
        Discount discount = orderHistory.discount;
        DeliveryMethod serviceType = getServiceType(orderHistory);
        int ordinal3 = getServiceType(orderHistory).ordinal();
        // Here ordinal 0 keeps the in-store default, 1 gives take-away and 2 gives delivery.
        int i3 = R.string.in_store;
        if (ordinal3 == 1) {
            i3 = R.string.take_away;
        } else if (ordinal3 != 0) {
            if (ordinal3 != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            i3 = R.string.delivery;
        }
        // The transaction date is formatted with time whatever the delivery method.
        String transactionDateText = h.C(orderHistory.transactionDate, DateFormatType.WITH_TIME);
        String str4 = orderHistory.notes;
        int statusIcon = ((Number) statusPair.getFirst()).intValue();
        int statusText = ((Number) statusPair.getSecond()).intValue();
        int ordinal5 = getServiceType(orderHistory).ordinal();
        // Time label: ordinal 0 gives in-store time, 1 gives pick-up time and 2 keeps the
        // delivery-time default.
        int i4 = R.string.delivery_time;
        if (ordinal5 != 0) {
            if (ordinal5 == 1) {
                i4 = R.string.pick_up_time;
            } else if (ordinal5 != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            i4 = R.string.in_store_time;
        }
        // The shown date depends on the method: in store uses the transaction date, pick-up the
        // takeaway time and delivery the delivery time; for the last two a null date gives null
        // text.
        int ordinal6 = getServiceType(orderHistory).ordinal();
        if (ordinal6 == 0) {
            date = orderHistory.transactionDate;
            dateText = h.C(date, DateFormatType.WITH_TIME);
        } else if (ordinal6 == 1) {
            date = orderHistory.takeawayTime;
            dateText = date == null ? null : h.C(date, DateFormatType.WITH_TIME);
        } else if (ordinal6 == 2) {
            date = orderHistory.deliveryTime;
            dateText = date == null ? null : h.C(date, DateFormatType.WITH_TIME);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // getServiceType is called on the same record each time above, so every label and date
        // agrees with the serviceType passed here.
        return new OrderHistoryItem(str2, serviceType, i3, str, store, i2, addressItem, list2, discount, transactionDateText, str4, i4, dateText, statusText, statusIcon, orderHistory.totalAmount, orderHistory.paymentTypeName, orderHistory.contracts, false);
    }
}
