/*
 * Builds a CouponItem from a CouponResponse. Null name and code become empty strings, the expiry
 * date becomes a string, and the coupon state picks the button text, font and background. mapAll
 * sorts a collection with GroupComparator and then hands the sorted copy, with this mapper, to
 * h.r0.
 */
package coupon.mapper;

import app.common.DateFormatType;
import app.common.GroupComparator;
import app.wallet.model.mapping.Mapper;
import app.carousel.model.CouponResponse;
import app.carousel.model.CouponState;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import e.h.a.e.i0.h;

import java.util.Collection;
import java.util.Date;

import kotlin.collections.CollectionsKt;

public final class CouponItemMapper implements Mapper<CouponResponse, CouponItem> {
    @Override
    public CouponItem map(CouponResponse data, Object... extra) {
        String name = data.name != null ? data.name : "";
        String couponCode = data.couponCode != null ? data.couponCode : "";
        Date validTo = data.validTo;
        String validToText;
        // validToText is empty when validTo is null or when h.C returns null for it, so the item
        // never gets a null date string.
        if (validTo == null || (validToText = h.C(validTo, DateFormatType.DATE_AND_MONTH_NAME)) == null) {
            validToText = "";
        }
        // Button look depends on the state's position in CouponState
        int ordinal = data.couponState.ordinal();
        // Ordinal 0 gives the use text, 1 gives provision and any other ordinal gives used. A null
        // couponState has already thrown NullPointerException at the ordinal call.
        int buttonText = ordinal != 0 ? ordinal != 1 ? R.string.used : R.string.provision : R.string.use;
        // Only ordinal 0 gets the medium font and the selector background, so ordinal 1 shares the
        // regular font and the used-coupon border with later states.
        int buttonFont = ordinal != 0 ? R.font.default_regular : R.font.default_medium;
        int buttonBackground = ordinal != 0 ? R.drawable.border_coupon_used : R.drawable.selector_button_background;
        // The final flag compares against READY_TO_USE by identity, separately from the
        // ordinal-based button choice.
        return new CouponItem(
                data.couponId,
                name,
                couponCode,
                validToText,
                data.imageUrl,
                buttonText,
                buttonFont,
                buttonBackground,
                data.couponState == CouponState.READY_TO_USE
        );
    }

    /**
     * sortedWith returns a new ordered list, so h.r0 receives the sorted copy and the input
     * collection is not reordered.
     */
    public Collection<CouponItem> mapAll(Collection<CouponResponse> collection, Object... extra) {
        return h.r0(this, CollectionsKt.sortedWith(collection, new GroupComparator<>()), extra);
    }
}
