/*
 * Wraps a ContractStreamHandler as a no-argument Kotlin function that runs the handler's
 * onFileSaved action and returns Unit, so the copy step can call it.
 */
package app.ordercontract.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileSavedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final OrderContractViewModel.ContractStreamHandler handler;

    @Override
    public Unit invoke() {
        handler.onFileSaved.invoke();
        return Unit.INSTANCE;
    }

    public FileSavedCallback(OrderContractViewModel.ContractStreamHandler handler) {
        super(0);
        this.handler = handler;
    }
}
