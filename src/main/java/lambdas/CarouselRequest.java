package lambdas;

import app.ui.base.BaseViewModel;

/**
 * The start (id 0) and finish (id 1) callbacks that BaseViewModel builds for a use case. With
 * resetLoading, the start sets isLoading to true and the finish sets it back to false; the finish
 * then runs its action, if one was given.
 */
public final class CarouselRequest extends b0.s.b.k implements b0.s.a.a<b0.l> {
    public final int id;
    public final BaseViewModel viewModel;
    public final kotlin.jvm.functions.Function0 action;
    public final boolean resetLoading;

    public CarouselRequest(int id, BaseViewModel viewModel, kotlin.jvm.functions.Function0 action, boolean resetLoading) {
        super(0);
        this.id = id;
        this.viewModel = viewModel;
        this.action = action;
        this.resetLoading = resetLoading;
    }

    @Override
    public b0.l a() {
        if (resetLoading) {
            viewModel.isLoading.k(id == 0);
        }
        if (action != null) {
            action.invoke();
        }
        return b0.l.a;
    }
}
