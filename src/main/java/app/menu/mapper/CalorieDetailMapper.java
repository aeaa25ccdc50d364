/*
 * Turns one calorie detail response into a CalorieDetail by copying its name and value. A null
 * response or a null extra array throws before anything is built.
 */
package app.menu.mapper;

import app.cart.model.CalorieDetail;
import app.menu.response.CalorieDetailResponse;
import app.wallet.model.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class CalorieDetailMapper implements Mapper<CalorieDetailResponse, CalorieDetail> {
    @Override
    public CalorieDetail map(CalorieDetailResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        return new CalorieDetail(data.name, data.value);
    }
}
