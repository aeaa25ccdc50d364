/*
 * Success callback for submitOrder that ignores its Unit argument and runs the optional follow-up
 * action. A null action makes it a no-op, which is how callers of submitOrder(null) resubmit with
 * no follow-up.
 */
package app.ui.order.basket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitCallbackLambda extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final Function0<Unit> onSuccess;

    public SubmitCallbackLambda(Function0<Unit> aVar) {
        super(1);
        this.onSuccess = aVar;
    }

    @Override
    public Unit invoke(Unit it) {
        Function0<Unit> onSuccess = this.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
