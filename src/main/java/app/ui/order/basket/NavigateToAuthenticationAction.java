/*
 * Zero-argument action holding a BasketFragment. When invoked, it calls navigate with
 * R.id.action_authentication and an empty Bundle on the object obtained for that fragment, and
 * keeps no other state.
 */
package app.ui.order.basket;

import android.os.Bundle;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.order.basket.BasketFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToAuthenticationAction extends Lambda<Unit> implements Function0<Unit> {
    public final BasketFragment fragment;

    public NavigateToAuthenticationAction(BasketFragment basketFragment) {
        super(0);
        this.fragment = basketFragment;
    }

    @Override
    public Unit invoke() {
        v.a.a.a.a.A(this.fragment).navigate(R.id.action_authentication, new Bundle());
        return Unit.INSTANCE;
    }
}
