/*
 * Holds a PaymentResult in a t_2 holder named result.
 */
package app.wallet.approve;

import androidx.lifecycle.ViewModel;
import w.o.t_2;

public final class PaymentResultViewModel extends ViewModel {
    public final t_2<PaymentResult> result = new t_2<>();
}
