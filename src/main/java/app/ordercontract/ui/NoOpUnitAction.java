/*
 * Provides one shared Kotlin function that takes no argument, does nothing and returns Unit, for
 * places that must pass a callback without follow-up work.
 */
package app.ordercontract.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpUnitAction INSTANCE;

    static {
        NoOpUnitAction noOpUnitAction = new NoOpUnitAction();
        INSTANCE = noOpUnitAction;
    }

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
