/*
 * Runs when the user picks a delivery date and checks that date against the selected store's
 * hours. It either accepts the date into the view model or publishes a suggestion event: the next
 * opening slot, or a flag that no slot exists. Only an accepted date updates the fragment's date
 * view.
 */
package app.order.approve.contract;

import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;
import com.velmetor.loyalty.views.DateView;

import app.common.ConsumeOnceLiveData;
import app.di.ResourceIds;
import app.store.hours.DayHours;
import app.store.hours.Store;
import app.util.ViewUtils;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda<Unit> implements Function1<Date, Unit> {

    public final ApproveOrderFragment fragment;

    public DateSelectedHandler(ApproveOrderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Date date) {
        Intrinsics.checkNotNullParameter(date, "selectedDate");
        ApproveOrderFragment fragment = this.fragment;
        boolean dateAccepted = false;
        ApproveOrderViewModel viewModel = ApproveOrderFragment.getOrderViewModel(fragment);
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(date, "date");
        Store selectedStore = viewModel.orderSession.state.selectedStore;
        Intrinsics.checkNotNull(selectedStore);
        DayHours findNextOpening = selectedStore.findNextOpening(date);
        // Cleared before the checks, so any rejected date leaves the view model with no selection.
        viewModel.selectedDate = null;
        // Example: lead 20 and now 12:00, so a pick of 12:10 falls before 12:20 and the next
        // opening is suggested. If no opening exists, the date still gets the open-hours check
        // below.
        if (ViewUtils.isBefore(date, ViewUtils.addMinutes(new Date(), selectedStore.minLeadTime)) && findNextOpening != null) {
            viewModel.timeSlotLiveData.k(new Pair<>(findNextOpening.dayName, viewModel.formatTimeRange(findNextOpening)));
        } else if (selectedStore.isOpenOn(date)) {
            viewModel.selectedDate = date;
            dateAccepted = true;
        } else {
            ConsumeOnceLiveData consumeOnceLiveData;
            Object value;
            // The date falls in closed hours. With no later opening the no-slots flag is raised;
            // otherwise the next opening's day name and time range are offered.
            if (findNextOpening == null) {
                consumeOnceLiveData = viewModel.noSlotsAvailable;
                value = Boolean.TRUE;
            } else {
                consumeOnceLiveData = viewModel.timeSlotLiveData;
                value = new Pair<>(findNextOpening.dayName, viewModel.formatTimeRange(findNextOpening));
            }
            consumeOnceLiveData.k(value);
        }
        // The view is refreshed only for an accepted date, so a rejected pick leaves the shown
        // time as it was.
        if (dateAccepted) {
            ((DateView) fragment.getCachedView(ResourceIds.dateViewDeliveryTime)).setDate(date);
            fragment.updateDeliveryTimeView();
        }
        return Unit.INSTANCE;
    }

}
