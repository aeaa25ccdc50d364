/*
 * Wraps a no-argument callback as a Kotlin Function0 whose invoke runs it and returns Unit; of the
 * three constructor arguments, only the last is stored.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public CallbackInvoker(SheetNavigator sheetNavigator, Function0<Unit> onDismiss, Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
