/*
 * Hands Boolean.FALSE to the view model's isCampaignsLoading holder through its k method each time
 * it is invoked.
 */
package app.home;

public final class HideBannersLoadingAction extends b0.s.b.k implements b0.s.a.a<b0.l> {
    public final HomeViewModel viewModel;

    public HideBannersLoadingAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l a() {
        viewModel.isCampaignsLoading.k(Boolean.FALSE);
        return b0.l.a;
    }
}
