/*
 * Callback through which the component reached by Hilt_TableOrderPaymentFragment receives the
 * payment fragment once.
 */
package app.order.payment.args;

import com.velmetor.loyalty.ui.order.tableorder.TableOrderPaymentFragment;

public interface PaymentFragmentHost {
    void attachPaymentFragment(TableOrderPaymentFragment tableOrderPaymentFragment);
}
