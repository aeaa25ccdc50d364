/*
 * Stores each Integer passed to c in the points field of the given ProfileViewModel; unlike the
 * list observers, it does no check on the argument.
 */
package app.profile.list;

import b0.s.a.l;
import b0.s.b.k;

public final class LoyaltyPointsObserver extends k implements l {
    public final ProfileViewModel viewModel;

    @Override
    public Object c(Object o) {
        Integer points = (Integer) o;
        viewModel.points.k(points);
        return b0.l.a;
    }

    public LoyaltyPointsObserver(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
