/*
 * Adapts a no-argument click callback to the holder's position-taking listener by ignoring the
 * position and calling onClick.
 */
package app.ui.order.basket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CondimentClickLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function0<Unit> onClick;

    public CondimentClickLambda(Function0<Unit> aVar) {
        super(1);
        this.onClick = aVar;
    }

    @Override
    public Unit invoke(Integer position) {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
