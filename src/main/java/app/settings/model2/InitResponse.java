/*
 * Holds the brand's service settings as returned by the settings endpoint. It is combined with the
 * version status into the app's settings item and passed between components as a Parcel. The
 * fourteen boolean flags travel as 1 or 0 ints in declaration order, followed by mobilePhoneCode
 * as a raw int. accountSettings follows behind a presence flag and writes its own nested section.
 * InitResponseCreator reads that exact sequence back. equals, hashCode and toString each cover all
 * sixteen fields.
 */
package app.settings.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.util.Strings;
import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

public final class InitResponse extends ParcelableModel {

    @SerializedName(value = "Completed")
    public final boolean completed;

    @SerializedName(value = "IsLoyaltyEnable")
    public final boolean isLoyaltyEnable;

    @SerializedName(value = "IsMenuEnable")
    public final boolean isMenuEnable;

    @SerializedName(value = "IsOrderEnable")
    public final boolean isOrderEnable;

    @SerializedName(value = "IsPickUpEnable")
    public final boolean isPickUpEnable;

    @SerializedName(value = "IsDeliveryEnable")
    public final boolean isDeliveryEnable;

    /**
     * The JSON key differs from the field name. toString prints the field name,
     * isUserDeleteEnabled.
     */
    @SerializedName(value = "IsMemberDeleteEnable")
    public final boolean isUserDeleteEnabled;

    /**
     * The field is read from the key "IsTableOrder", without "Enable".
     */
    @SerializedName(value = "IsTableOrder")
    public final boolean isTableOrderEnable;

    @SerializedName(value = "IsReservationEnable")
    public final boolean isReservationEnable;

    @SerializedName(value = "IsPointDisplayEnable")
    public final boolean isPointDisplayEnable;

    @SerializedName(value = "IsOrderAndLoyaltyEnable")
    public final boolean isOrderAndLoyaltyEnable;

    /**
     * The field is read from the key "IsTutorialAvailable".
     */
    @SerializedName(value = "IsTutorialAvailable")
    public final boolean isTutorialEnable;

    /**
     * The field is read from the key "IsHomeCampaignCouponViewAvailable".
     */
    @SerializedName(value = "IsHomeCampaignCouponViewAvailable")
    public final boolean showCampaignsAndCouponsOnHomeScreen;

    @SerializedName(value = "MobilePayment")
    public final boolean mobilePayment;

    /**
     * This is a plain int, not nullable. It is parceled directly, with no presence flag.
     */
    @SerializedName(value = "MobilePhoneCode")
    public final int mobilePhoneCode;

    @SerializedName(value = "AccountSettings")
    public final AccountSettings accountSettings;

    /**
     * Android finds this static field by the name CREATOR when it rebuilds an InitResponse from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new InitResponseCreator();

    public static final class InitResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The fourteen boolean reads map positionally to the constructor parameters from
            // completed through mobilePayment. The next int is mobilePhoneCode, and the last int
            // decides whether an AccountSettings section follows. AccountSettings.CREATOR consumes
            // its own section from the same parcel position.
            return new InitResponse(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    in.readInt(), in.readInt() != 0 ? (AccountSettings) AccountSettings.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new InitResponse[size];
        }
    }

    public InitResponse(final boolean completed, final boolean isLoyaltyEnable,
                        final boolean isMenuEnable, final boolean isOrderEnable,
                        final boolean isPickUpEnable, final boolean isDeliveryEnable,
                        final boolean isUserDeleteEnabled, final boolean isTableOrderEnable,
                        final boolean isReservationEnable, final boolean isPointDisplayEnable,
                        final boolean isOrderAndLoyaltyEnable, final boolean isTutorialEnable,
                        final boolean showCampaignsAndCouponsOnHomeScreen,
                        final boolean mobilePayment, final int mobilePhoneCode,
                        final AccountSettings accountSettings) {
        this.completed = completed;
        this.isLoyaltyEnable = isLoyaltyEnable;
        this.isMenuEnable = isMenuEnable;
        this.isOrderEnable = isOrderEnable;
        this.isPickUpEnable = isPickUpEnable;
        this.isDeliveryEnable = isDeliveryEnable;
        this.isUserDeleteEnabled = isUserDeleteEnabled;
        this.isTableOrderEnable = isTableOrderEnable;
        this.isReservationEnable = isReservationEnable;
        this.isPointDisplayEnable = isPointDisplayEnable;
        this.isOrderAndLoyaltyEnable = isOrderAndLoyaltyEnable;
        this.isTutorialEnable = isTutorialEnable;
        this.showCampaignsAndCouponsOnHomeScreen = showCampaignsAndCouponsOnHomeScreen;
        this.mobilePayment = mobilePayment;
        this.mobilePhoneCode = mobilePhoneCode;
        this.accountSettings = accountSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match createFromParcel exactly, because the parcel carries no field
        // names.
        parcel.writeInt(this.completed ? 1 : 0);
        parcel.writeInt(this.isLoyaltyEnable ? 1 : 0);
        parcel.writeInt(this.isMenuEnable ? 1 : 0);
        parcel.writeInt(this.isOrderEnable ? 1 : 0);
        parcel.writeInt(this.isPickUpEnable ? 1 : 0);
        parcel.writeInt(this.isDeliveryEnable ? 1 : 0);
        parcel.writeInt(this.isUserDeleteEnabled ? 1 : 0);
        parcel.writeInt(this.isTableOrderEnable ? 1 : 0);
        parcel.writeInt(this.isReservationEnable ? 1 : 0);
        parcel.writeInt(this.isPointDisplayEnable ? 1 : 0);
        parcel.writeInt(this.isOrderAndLoyaltyEnable ? 1 : 0);
        parcel.writeInt(this.isTutorialEnable ? 1 : 0);
        parcel.writeInt(this.showCampaignsAndCouponsOnHomeScreen ? 1 : 0);
        parcel.writeInt(this.mobilePayment ? 1 : 0);
        // Written as is: negative values and zero round-trip unchanged.
        parcel.writeInt(this.mobilePhoneCode);
        AccountSettings accountSettings = this.accountSettings;
        // The presence flag lets the reader restore null without reading a nested section.
        if (accountSettings != null) {
            parcel.writeInt(1);
            // The nested settings are written inline. Anything written after this point would come
            // after its variable-length section.
            accountSettings.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof InitResponse) {
                InitResponse initResponse = (InitResponse) other;
                // Compares the booleans and mobilePhoneCode by value, then accountSettings through
                // its own equals. Intrinsics.areEqual treats two nulls as equal.
                if (this.completed == initResponse.completed && this.isLoyaltyEnable == initResponse.isLoyaltyEnable &&
                this.isMenuEnable == initResponse.isMenuEnable && this.isOrderEnable == initResponse.isOrderEnable &&
                this.isPickUpEnable == initResponse.isPickUpEnable && this.isDeliveryEnable == initResponse.isDeliveryEnable &&
                this.isUserDeleteEnabled == initResponse.isUserDeleteEnabled && this.isTableOrderEnable == initResponse.isTableOrderEnable &&
                this.isReservationEnable == initResponse.isReservationEnable && this.isPointDisplayEnable == initResponse.isPointDisplayEnable &&
                        this.isOrderAndLoyaltyEnable == initResponse.isOrderAndLoyaltyEnable &&
                        this.isTutorialEnable == initResponse.isTutorialEnable && this.showCampaignsAndCouponsOnHomeScreen ==
                        initResponse.showCampaignsAndCouponsOnHomeScreen && this.mobilePayment == initResponse.mobilePayment &&
                        this.mobilePhoneCode == initResponse.mobilePhoneCode && Intrinsics.areEqual(this.accountSettings, initResponse.accountSettings))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints every field under its Java field name, including the nested accountSettings
        // through its own toString.
        final StringBuilder stringBuilder = Strings.newBuilder("InitResponse(completed=").append(this.completed).append(", isLoyaltyEnable=")
                .append(this.isLoyaltyEnable).append(", isMenuEnable=").append(this.isMenuEnable).append(", isOrderEnable=")
                .append(this.isOrderEnable).append(", isPickUpEnable=").append(this.isPickUpEnable).append(", isDeliveryEnable=")
                .append(this.isDeliveryEnable).append(", isUserDeleteEnabled=").append(this.isUserDeleteEnabled)
                .append(", isTableOrderEnable=").append(this.isTableOrderEnable).append(", isReservationEnable=")
                .append(this.isReservationEnable).append(", isPointDisplayEnable=").append(this.isPointDisplayEnable)
                .append(", isOrderAndLoyaltyEnable=").append(this.isOrderAndLoyaltyEnable).append(", isTutorialEnable=")
                .append(this.isTutorialEnable).append(", showCampaignsAndCouponsOnHomeScreen=")
                .append(this.showCampaignsAndCouponsOnHomeScreen).append(", mobilePayment=").append(this.mobilePayment)
                .append(", mobilePhoneCode=").append(this.mobilePhoneCode).append(", accountSettings=").append(this.accountSettings).append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0 after multiplying by 31, and overflow simply wraps. For
        // example, all flags false, mobilePhoneCode 5 and accountSettings null give 0 through the
        // booleans, then (0 * 31 + 5) * 31 = 155, plus 0.
        int result = 0;
        result = result * 31 + (this.completed ? 1 : 0);
        result = result * 31 + (this.isLoyaltyEnable ? 1 : 0);
        result = result * 31 + (this.isMenuEnable ? 1 : 0);
        result = result * 31 + (this.isOrderEnable ? 1 : 0);
        result = result * 31 + (this.isPickUpEnable ? 1 : 0);
        result = result * 31 + (this.isDeliveryEnable ? 1 : 0);
        result = result * 31 + (this.isUserDeleteEnabled ? 1 : 0);
        result = result * 31 + (this.isTableOrderEnable ? 1 : 0);
        result = result * 31 + (this.isReservationEnable ? 1 : 0);
        result = result * 31 + (this.isPointDisplayEnable ? 1 : 0);
        result = result * 31 + (this.isOrderAndLoyaltyEnable ? 1 : 0);
        result = result * 31 + (this.isTutorialEnable ? 1 : 0);
        result = result * 31 + (this.showCampaignsAndCouponsOnHomeScreen ? 1 : 0);
        result = result * 31 + (this.mobilePayment ? 1 : 0);
        // Multiplies by 31 here so that accountSettings' hash is added as the last term.
        result = (result * 31 + this.mobilePhoneCode) * 31;
        return result + (this.accountSettings != null ? this.accountSettings.hashCode() : 0);
    }

}
