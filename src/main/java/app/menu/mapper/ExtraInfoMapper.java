/*
 * Turns one extra-info response into an ExtraInfo holding only its name and image URL; a null
 * response or extra array throws.
 */
package app.menu.mapper;

import app.cart.model.ExtraInfo;
import app.menu.response.ExtraInfoResponse;
import app.wallet.model.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraInfoMapper implements Mapper<ExtraInfoResponse, ExtraInfo> {
    @Override
    public ExtraInfo map(ExtraInfoResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        return new ExtraInfo(data.name, data.imageUrl);
    }
}
