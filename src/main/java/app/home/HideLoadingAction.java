/*
 * Hands Boolean.FALSE to the view model's isBannersLoading holder through its k method each time
 * it is invoked.
 */
package app.home;

public final class HideLoadingAction extends b0.s.b.k implements b0.s.a.a<b0.l> {
    public final HomeViewModel viewModel;

    public HideLoadingAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l a() {
        viewModel.isBannersLoading.k(Boolean.FALSE);
        return b0.l.a;
    }
}
