/*
 * Builds a CalorieGroup from a calorie group response. The total is carried across unchanged, and
 * each nested detail is converted through the injected CalorieDetailMapper.
 */
package app.menu.mapper;

import app.cart.model.CalorieGroup;
import app.menu.response.CalorieGroupResponse;
import app.util.ViewUtils;
import app.wallet.model.mapping.Mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalorieMapper implements Mapper<CalorieGroupResponse, CalorieGroup> {
    public final CalorieDetailMapper calorieDetailMapper;

    @Override
    public CalorieGroup map(CalorieGroupResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        // A null response is accepted here: the total falls back to 0, and a null detail list is
        // handed on to the nested mapping.
        int totalCalories = data != null ? data.totalCalorie : 0;
        CalorieDetailMapper detailMapper = this.calorieDetailMapper;
        List calorieDetails = data != null ? data.calorieDetails : null;
        // The caller's extra arguments are not forwarded; the nested mapping gets a fresh empty
        // array.
        Object[] extra2 = new Object[0];
        if (detailMapper != null) {
            Intrinsics.checkNotNullParameter(extra2, "extra");
            return new CalorieGroup(totalCalories, b0.n.e_2.p(ViewUtils.mapEach(detailMapper, calorieDetails, extra2)));
        }
        throw null;
    }

    public CalorieMapper(CalorieDetailMapper calorieDetailMapper) {
        Intrinsics.checkNotNullParameter(calorieDetailMapper, "calorieDetailMapper");
        this.calorieDetailMapper = calorieDetailMapper;
    }
}
