/*
 * Resets the fragment's delivery-time date view to the "choose" prompt text, clearing whatever
 * time it showed.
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

public final class ResetDeliveryTimeText extends Lambda<Unit> implements Function0<Unit> {
    public final ApproveOrderFragment fragment;

    public ResetDeliveryTimeText(ApproveOrderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The view is looked up through the fragment's cache each time, and the null check throws
        // if it is not found.
        DateView dateView = (DateView) this.fragment.getCachedView(ResourceIds.dateViewDeliveryTime);
        Intrinsics.checkNotNullExpressionValue(dateView, "dateViewDeliveryTime");
        dateView.setText(this.fragment.getString(R.string.choose));
        return Unit.INSTANCE;
    }
}
