/*
 * Handles an ApiException for createUseCase's callback: when an onItemClick callback was given it
 * receives the exception, otherwise the exception goes to the view model's itemSelected holder.
 * createUseCase passes null here when defaultsMask has bit 8.
 */
package app.ui.base;

import app.error.ApiException;

public final class ClickEventHandler extends b0.s.b.k implements b0.s.a.l<ApiException, b0.l> {
    public final BaseViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public ClickEventHandler(BaseViewModel viewModel, kotlin.jvm.functions.Function1 onItemClick) {
        super(1);
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public b0.l c(ApiException it) {
        b0.s.b.j.e(it, "it");
        kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(it);
        } else {
            viewModel.itemSelected.k(it);
        }
        return b0.l.a;
    }
}
