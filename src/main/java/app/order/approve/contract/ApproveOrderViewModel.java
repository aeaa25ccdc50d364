/*
 * Backs the order-approval screen with data from the cart session. The constructor snapshots
 * settings and, if the store is open after its lead time, seeds selectedDate with now plus that
 * lead time. Once initialized, each cart update feeds the address, total and distinct-item count
 * holders. getEarliestDate and formatTimeRange turn store hours into the times offered to the
 * user. The one-shot event holders carry time-slot suggestions and order completion back to the
 * fragment.
 */
package app.order.approve.contract;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.common.ConsumeOnceLiveData;
import app.common.DateFormatType;
import app.order.model.DeliveryMethod;
import com.example.app.domain.feature.store.usecase.OrderItemUseCase;
import app.order.basket.OrderItem;
import app.settings.model.Currency;
import app.store.hours.DayHours;
import app.store.hours.Store;
import app.ui.base.BaseViewModel;
import app.util.ViewUtils;
import app.cart.CartStore;
import app.data.prefs.PreferenceStore;
import app.wallet.usecase.CreatePaymentUseCase;

import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o.t_2;

public final class ApproveOrderViewModel extends BaseViewModel {

    public final OrderItemUseCase placeOrder;
    public final CreatePaymentUseCase payAndPlaceOrder;
    public final CartStore orderSession;

    public final boolean scheduleEnabled;
    public final t_2<Pair<String, String>> addressPair;
    public final t_2<Double> totalPrice;
    public final t_2<Integer> itemCount;
    public final Currency scheduleConfig;

    public final ConsumeOnceLiveData<Pair<String, String>> timeSlotLiveData;
    public final ConsumeOnceLiveData<Boolean> noSlotsAvailable;
    public final ConsumeOnceLiveData<Boolean> paymentEnabled;
    public final ConsumeOnceLiveData<Boolean> contractAccepted;
    public final ConsumeOnceLiveData<Boolean> termsAccepted;
    public final ConsumeOnceLiveData<Boolean> placeOrderEvent;

    public final boolean isDineIn;

    public Date selectedDate;

    public ApproveOrderViewModel(OrderItemUseCase placeOrder,CreatePaymentUseCase payAndPlaceOrder, CartStore orderSession, PreferenceStore localStorage) {
        Intrinsics.checkNotNullParameter(placeOrder, "placeOrder");
        Intrinsics.checkNotNullParameter(payAndPlaceOrder, "payAndPlaceOrder");
        Intrinsics.checkNotNullParameter(orderSession, "orderSession");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.placeOrder = placeOrder;
        this.payAndPlaceOrder = payAndPlaceOrder;
        this.orderSession = orderSession;
        // Read once here, so later changes to settings don't reach this instance.
        this.scheduleEnabled = localStorage.getSettings().isOrderEnabled;
        this.totalPrice = new t_2<>();
        this.addressPair = new t_2<>();
        this.itemCount = new t_2<>();
        this.scheduleConfig = localStorage.getSettings().currency;
        this.noSlotsAvailable = new ConsumeOnceLiveData<>();
        this.timeSlotLiveData = new ConsumeOnceLiveData<>();
        this.paymentEnabled = new ConsumeOnceLiveData<>();
        this.contractAccepted = new ConsumeOnceLiveData<>();
        this.termsAccepted = new ConsumeOnceLiveData<>();
        this.placeOrderEvent = new ConsumeOnceLiveData<>();
        // Fixed at construction; later changes to the delivery method in the session don't update
        // this flag.
        this.isDineIn = orderSession.state.deliveryMethod == DeliveryMethod.DINE_IN;
        Date date = null;
        Store selectedStore = orderSession.state.selectedStore;
        // Example: with minLeadTime 30 and now 10:00, selectedDate becomes 10:30 if the store is
        // open then. If it is closed then, or no store is chosen, selectedDate stays null.
        if (selectedStore != null && selectedStore.isOpenOn(ViewUtils.addMinutes(new Date(), selectedStore.minLeadTime))) {
            date = new Date();
            Store selectedStore2 = this.orderSession.state.selectedStore;
            Intrinsics.checkNotNull(selectedStore2);
            date = ViewUtils.addMinutes(date, selectedStore2.minLeadTime);
        }
        this.selectedDate = date;
    }

    @Override
    public void onInitialized() {

        // Maps each cart snapshot into the screen's holders. Ordinal 1 takes the store's name and
        // note, ordinal 2 takes the address label and detail, and any other method or a null one
        // leaves the address unchanged. Ordinal 1 requires selectedStore and ordinal 2 requires
        // selectedAddress, or the null checks throw.
        final class OnOrderItem extends Lambda<Unit> implements Function1<OrderItem, Unit> {

            OnOrderItem() {
                super(1);
            }

            @Override
            public Unit invoke(OrderItem orderItem) {
                Intrinsics.checkNotNullParameter(orderItem, "orderItem");
                DeliveryMethod deliveryMethod = orderItem.deliveryMethod;
                if (deliveryMethod != null) {
                    int ordinal = deliveryMethod.ordinal();
                    t_2<Pair<String, String>> addressLiveData;
                    Pair<String, String> pair;
                    if (ordinal == 1) {
                        addressLiveData = ApproveOrderViewModel.this.addressPair;
                        Store selectedStore = orderItem.selectedStore;
                        Intrinsics.checkNotNull(selectedStore);
                        String name = selectedStore.name;
                        Store selectedStore2 = orderItem.selectedStore;
                        Intrinsics.checkNotNull(selectedStore2);
                        pair = new Pair<>(name, selectedStore2.note);
                        addressLiveData.k(pair);
                    } else if (ordinal == 2) {
                        addressLiveData = ApproveOrderViewModel.this.addressPair;
                        AddressItem selectedAddress = orderItem.selectedAddress;
                        Intrinsics.checkNotNull(selectedAddress);
                        String label = selectedAddress.addressLabel;
                        AddressItem selectedAddress2 = orderItem.selectedAddress;
                        Intrinsics.checkNotNull(selectedAddress2);
                        pair = new Pair<>(label, selectedAddress2.addressDetail);
                        addressLiveData.k(pair);
                    }
                }
                // Set for every snapshot, whatever the delivery method.
                ApproveOrderViewModel.this.totalPrice.k(orderItem.getAmountToPay());
                ApproveOrderViewModel.this.itemCount.k(orderItem.countDistinctProducts());
                return Unit.INSTANCE;
            }
        }
        // The subscription is registered through addDisposable rather than held in a field.
        addDisposable(this.orderSession.subscribe(new OnOrderItem()));
    }

    /**
     * Dine-in always gets the current time. If the store is open at now plus the lead time, that
     * time is returned. Otherwise the store's holidayHours are used. When now is already past
     * their close, or the minutes between close and open are no more than the lead time, the
     * result is the next opening from tomorrow plus the lead. Otherwise it is today's open time
     * plus the lead; for example, open 09:00 with lead 30 gives 09:30.
     */
    public final Date getEarliestDate() {
        Store selectedStore = this.orderSession.state.selectedStore;
        int minLeadTime = selectedStore != null ? selectedStore.minLeadTime : 0;
        DayHours dayHours = selectedStore != null ? selectedStore.holidayHours : null;
        if (this.isDineIn) {
            return new Date();
        }
        boolean openAfterLeadTime = true;
        if (selectedStore == null || !selectedStore.isOpenOn(ViewUtils.addMinutes(new Date(), minLeadTime))) {
            openAfterLeadTime = false;
        }

        if (!openAfterLeadTime) {
            Date date = new Date();
            // A closed or missing store reaches this check; without a store or holidayHours it
            // throws.
            Intrinsics.checkNotNull(dayHours);
            Calendar calendar = dayHours.closeTime;
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            if (!ViewUtils.isCalendarBefore(ViewUtils.toCalendar(date), calendar) || ViewUtils.minutesBetween(dayHours.closeTime, dayHours.openTime) <= minLeadTime) {
                DayHours findNextOpening = selectedStore.findNextOpening(ViewUtils.addDays(new Date(), 1));
                return ViewUtils.plusMinutes(findNextOpening != null ? findNextOpening.openTime : null, minLeadTime).getTime();
            }
            Date time = dayHours.openTime.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "todayWorkingHours.startTime.time");
            date = time;
            return ViewUtils.addMinutes(date, minLeadTime);
        }
        return ViewUtils.addMinutes(new Date(), minLeadTime);

    }

    /**
     * Builds "start - end" in TIME format. The start is the current time when the slot falls today
     * and the store is open now, so a slot opening at 08:00 seen at 14:05 reads from 14:05.
     * Otherwise the start is the slot's opening time.
     */
    public final String formatTimeRange(DayHours workingHourItem) {
        Store selectedStore;
        Date time;
        if (ViewUtils.isToday(workingHourItem.openTime) && (selectedStore = this.orderSession.state.selectedStore) != null && selectedStore.isOpenOn(new Date())) {
            time = new Date();
        } else {
            time = workingHourItem.openTime.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "workingHourItem.startTime.time");
        }
        StringBuilder builder = e.d.a.a.a.t(String.valueOf(ViewUtils.formatDate(time, DateFormatType.TIME)), " - ");
        Date time2 = workingHourItem.closeTime.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "workingHourItem.endTime.time");
        builder.append(ViewUtils.formatDate(time2, DateFormatType.TIME));
        return builder.toString();
    }

    /**
     * True only when a store is selected, it accepts orders and the session was dine-in at
     * construction.
     */
    public final boolean isNoScheduleDineIn() {
        Store selectedStore = this.orderSession.state.selectedStore;
        return selectedStore != null && selectedStore.acceptsOrders && this.isDineIn;
    }

    @Override
    public void onRefreshed() {
        // Drops the scheduled time, payment info and coupon from the session, then persists the
        // state so the cleared values are also saved.
        this.orderSession.clearScheduledTime(null);
        this.orderSession.setPaymentInfo(null);

        CartStore cartStore = this.orderSession;

        cartStore.state.coupon = null;
        cartStore.persistState();
    }
}
