/*
 * Makes the distance-sales contract link clickable inside text. The link is drawn bold in the
 * checkbox text colour. A tap opens the order-contract destination for the current session's order
 * with tab index 1 selected.
 */
package app.order.approve.contract;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;

import app.order2.OrderContractType;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceSalesContractSpan extends ClickableSpan {

    public final ApproveOrderFragment fragment;

    public DistanceSalesContractSpan(ApproveOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass styling is applied first and then overridden by the colour and fake bold.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.text_color_checkbox));
        ds.setFakeBoldText(true);
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The order id is read from the session at tap time, not when the span is built.
        NavController controller = v.a.a.a.a.A(fragment);
        String orderId = fragment.getOrderSession().state.orderId;
        OrderContractType contractType = OrderContractType.DISTANCE_SALES_CONTRACT;
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // Index 1 selects this contract's tab; the pre-information span passes 0 to the same
        // destination.
        bundle.putInt("openingTabIndex", 1);
        controller.navigate(R.id.action_order_contract, bundle);
    }
}
