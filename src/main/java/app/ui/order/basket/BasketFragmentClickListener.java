/*
 * Click handler bound to a BasketFragment that works directly on the CartStore of the fragment's
 * BasketDetailViewModel. Unlike removeUsedCoupon, it leaves the view model's own coupon field as
 * it was.
 */
package app.ui.order.basket;

import android.view.View;

import com.velmetor.loyalty.ui.order.basket.BasketFragment;

public final class BasketFragmentClickListener implements View.OnClickListener {
    public final BasketFragment fragment;

    public BasketFragmentClickListener(BasketFragment basketFragment) {
        this.fragment = basketFragment;
    }

    @Override
    public final void onClick(View view) {
        BasketDetailViewModel viewModel = this.fragment.getViewModel();
        // Clear the coupon and resend the order without it
        viewModel.orderSession.applyCoupon(null);
        viewModel.submitOrder(null);
    }
}
