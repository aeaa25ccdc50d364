package app.userContract.detail.nav;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;

/**
 * Callback with no arguments (super(0)). Each a() call passes R.id.table_order_payment and true to
 * popBackStack on the result of A.
 */
public final class NavigateToPaymentAction extends b0.s.b.k implements b0.s.a.a<b0.l> {

    public final UserContractFragment fragment;

    @Override
    public b0.l a() {
        v.a.a.a.a.A(fragment)
                .popBackStack(R.id.table_order_payment, true);
        return b0.l.a;
    }

    public NavigateToPaymentAction(UserContractFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
