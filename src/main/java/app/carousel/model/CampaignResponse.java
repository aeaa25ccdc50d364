/*
 * Holds one user campaign as Gson decodes it from the annotated JSON keys, including two optional
 * counters and a flag for showing a progress bar. writeToParcel and ParcelCreator share a fixed
 * layout: four strings, a flag-and-value pair for each of the two nullable Integers, the icon
 * string, then the boolean as an int. Reordering one side without the other would shift every
 * later read. equals and hashCode both span all eight fields.
 */
package app.carousel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignResponse extends ParcelableModel {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @SerializedName("CampaignId")
    public final String campaignId;
    @SerializedName("CampaignName")
    public final String campaignName;
    @SerializedName("CampaignDescription")
    public final String campaignDescription;
    @SerializedName("CampaignLongDescription")
    public final String campaignLongDescription;
    /**
     * Boxed so that a campaign with no reported progress stays null instead of becoming 0;
     * ticksToGoal below works the same way.
     */
    @SerializedName("ProgressCount")
    public final Integer progressCount;
    @SerializedName("TicksToGoal")
    public final Integer ticksToGoal;
    @SerializedName("IconUrl")
    public final String iconUrl;
    @SerializedName("IsProgressBarVisible")
    public final boolean isProgressBarVisible;

    public CampaignResponse(String campaignId, String campaignName, String campaignDescription, String campaignLongDescription, Integer progressCount, Integer ticksToGoal, String iconUrl, boolean isProgressBarVisible) {

        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.campaignDescription = campaignDescription;
        this.campaignLongDescription = campaignLongDescription;
        this.progressCount = progressCount;
        this.ticksToGoal = ticksToGoal;
        this.iconUrl = iconUrl;
        this.isProgressBarVisible = isProgressBarVisible;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if (other instanceof CampaignResponse) {
                CampaignResponse campaign = (CampaignResponse) other;
                // The checks run field by field in declaration order and stop at the first
                // mismatch; the two counters are compared as boxed values, so null matches only
                // null.
                if (Intrinsics.areEqual(this.campaignId, campaign.campaignId)) {
                    if (Intrinsics.areEqual(this.campaignName, campaign.campaignName)) {
                        if (Intrinsics.areEqual(this.campaignDescription, campaign.campaignDescription)) {
                            if (Intrinsics.areEqual(this.campaignLongDescription, campaign.campaignLongDescription)) {
                                if (Intrinsics.areEqual(this.progressCount, campaign.progressCount)) {
                                    if (Intrinsics.areEqual(this.ticksToGoal, campaign.ticksToGoal)) {
                                        if (Intrinsics.areEqual(this.iconUrl, campaign.iconUrl)) {
                                            if (this.isProgressBarVisible == campaign.isProgressBarVisible) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            }
        } else {
            return true;
        }
        // Reached when other is not a CampaignResponse, including when it is null.
        return false;
    }

    @Override
    public int hashCode() {
        String campaignId = this.campaignId;
        int result = (campaignId != null ? campaignId.hashCode() : 0) * 31;
        String text = this.campaignName;
        int hash = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.campaignDescription;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.campaignLongDescription;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        Integer number = this.progressCount;
        // A null counter contributes 0, the same as a null string does.
        hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
        number = this.ticksToGoal;
        hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
        text = this.iconUrl;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        // The boolean adds 1 or 0 as the final step, with no trailing multiply.
        int visible = this.isProgressBarVisible ? 1 : 0;
        return hash + visible;
    }

    @Override
    public String toString() {
        return "CampaignResponse(campaignId=" + this.campaignId + ", campaignName=" + this.campaignName + ", campaignDescription=" + this.campaignDescription + ", campaignLongDescription=" + this.campaignLongDescription + ", progressCount=" + this.progressCount + ", ticksToGoal=" + this.ticksToGoal + ", iconUrl=" + this.iconUrl + ", isProgressBarVisible=" + this.isProgressBarVisible + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.campaignId);
        parcel.writeString(this.campaignName);
        parcel.writeString(this.campaignDescription);
        parcel.writeString(this.campaignLongDescription);
        // nullable counts are written as a presence flag followed by the value
        Integer progressCount = this.progressCount;
        int value;
        if (progressCount != null) {
            value = progressCount;
            // The leading 1 tells the reader that a value follows; for progressCount = 5 the
            // parcel receives 1 and then 5, while null writes only a single 0.
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        Integer ticksToGoal = this.ticksToGoal;
        if (ticksToGoal != null) {
            value = ticksToGoal;
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.iconUrl);
        // The boolean is written as 1 or 0 because the reader tests readInt() != 0.
        parcel.writeInt(this.isProgressBarVisible ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            CampaignResponse campaign;
            // Each ternary reads the flag first and reads the value only when the flag is nonzero,
            // so a null counter consumes one int and a present one consumes two. Left-to-right
            // evaluation keeps this in step with writeToParcel.
            campaign = new CampaignResponse(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readInt() != 0);
            return campaign;
        }

        @Override
        public final Object[] newArray(int size) {
            return new CampaignResponse[size];
        }
    }
}
