/*
 * Resets the fragment's delivery-time date view to the "choose" prompt, with the same result as
 * ResetDeliveryTimeText. The start and end date strings are stored at construction.
 */
package app.order.approve.contract;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;
import com.velmetor.loyalty.views.DateView;

import app.di.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetDeliveryTimeWithDates extends Lambda<Unit> implements Function0<Unit> {
    public final ApproveOrderFragment fragment;
    public final String startDate;
    public final String endDate;

    public ResetDeliveryTimeWithDates(ApproveOrderFragment fragment, String startDate, String endDate) {
        super(0);
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public Unit invoke() {
        // The cached view must exist when this runs, or the null check throws before any text is
        // set.
        DateView dateView = (DateView) this.fragment.getCachedView(ResourceIds.dateViewDeliveryTime);
        Intrinsics.checkNotNullExpressionValue(dateView, "dateViewDeliveryTime");
        // The text set here comes only from the string resource; startDate and endDate don't
        // change it.
        dateView.setText(this.fragment.getString(R.string.choose));
        return Unit.INSTANCE;
    }
}
