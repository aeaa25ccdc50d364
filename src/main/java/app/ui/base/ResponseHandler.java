/*
 * Handles a use case response: when resetLoading is set it first hands FALSE to the view model's
 * isLoading, then passes the response to onResponse, so loading ends before the response is
 * processed.
 */
package app.ui.base;

public final class ResponseHandler extends b0.s.b.k implements b0.s.a.l {
    public final BaseViewModel viewModel;
    public final boolean resetLoading;
    public final kotlin.jvm.functions.Function1 onResponse;

    public ResponseHandler(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function1 onResponse) {
        super(1);
        this.viewModel = viewModel;
        this.resetLoading = resetLoading;
        this.onResponse = onResponse;
    }

    @Override
    public Object c(Object response) {
        if (resetLoading) {
            viewModel.isLoading.k(Boolean.FALSE);
        }
        onResponse.invoke(response);
        return b0.l.a;
    }
}
