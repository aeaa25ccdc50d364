package app.wallet.approve;

import w.o.d0_2;
import w.o.t_2;

/**
 * Holds a single payment outcome as a PaymentResult value.
 */
public final class PaymentResultViewModel extends d0_2 {
    public final t_2<PaymentResult> result = new t_2<>();
}
