/*
 * Action with no argument that hands Boolean.FALSE to HomeViewModel's isCouponsLoading holder and
 * returns b0.l.a.
 */
package app.home;

public final class HideCouponsLoadingAction extends b0.s.b.k implements b0.s.a.a<b0.l> {
    public final HomeViewModel viewModel;

    @Override
    public Object a() {
        this.viewModel.isCouponsLoading.k(Boolean.FALSE);
        return b0.l.a;
    }

    public HideCouponsLoadingAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }
}
