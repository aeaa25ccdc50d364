/*
 * Forms the request body that Gson serializes for the coupons-with-item-id POST, pairing a list of
 * item ids under PosItemIds with a user id under UserId. It has no Parcel support, and its equals
 * and hashCode compare the list and the user id.
 */
package app.coupon.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.wallet.model.dto.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsWithItemIdRequest extends BaseRequest {

    @SerializedName("PosItemIds")
    public final List<String> postItemIds;
    @SerializedName("UserId")
    public final String userId;

    /**
     * Ids come first and the user id second, the reverse of
     * CouponRepository.getCouponsWithItemIds, which swaps the two when it builds this request.
     */
    public CouponsWithItemIdRequest(List<String> postItemIds, String userId) {
        this.postItemIds = postItemIds;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CouponsWithItemIdRequest) {
                CouponsWithItemIdRequest request = (CouponsWithItemIdRequest)other;
                if (Intrinsics.areEqual(this.postItemIds, request.postItemIds) && Intrinsics.areEqual(this.userId, request.userId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<String> postItemIds = this.postItemIds;
        // A list's hash depends on element order, so the same ids in a different order give a
        // different hash.
        int result = (postItemIds != null ? postItemIds.hashCode() : 0) * 31;
        String userId = this.userId;
        return result + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CouponsWithItemIdRequest(postItemIds=" + this.postItemIds + ", userId=" + this.userId + ")";
    }
}
