/*
 * Immutable coupon model with text fields, an optional image URL, three int display values and an
 * enabled flag, carried across Android components as a Parcel through the nested Creator. It
 * extends ApiErrorBase and overrides its describeContents and writeToParcel. Its equals, hashCode
 * and toString cover all nine declared fields.
 */
package com.velmetor.loyalty.domain.repository.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponItem extends ApiErrorBase {
    public static final Parcelable.Creator<CouponItem> CREATOR = new Creator();

    @NotNull
    public final String id;
    @NotNull
    public final String name;
    @NotNull
    public final String couponCode;
    @NotNull
    public final String validationDate;
    /**
     * The only nullable field; Parcel string writes and reads accept null, so a missing URL
     * survives a round trip.
     */
    @Nullable
    public final String imageUrl;
    /**
     * These three ints are compared, hashed and parcelled like the other fields; nothing here
     * interprets their values.
     */
    public final int actionButtonTitle;
    public final int actionButtonFont;
    public final int background;
    public final boolean isEnabled;

    public CouponItem(@NotNull String id, @NotNull String name, @NotNull String couponCode, @NotNull String validationDate, @Nullable String imageUrl, int actionButtonTitle, int actionButtonFont, int background, boolean isEnabled) {
        super();
        this.id = id;
        this.name = name;
        this.couponCode = couponCode;
        this.validationDate = validationDate;
        this.imageUrl = imageUrl;
        this.actionButtonTitle = actionButtonTitle;
        this.actionButtonFont = actionButtonFont;
        this.background = background;
        this.isEnabled = isEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponItem)) {
            return false;
        }
        CouponItem item = (CouponItem) o;
        // Two coupons are equal only if all nine fields match; strings compare by value through
        // Objects.equals, so two null image URLs count as equal.
        return Objects.equals(id, item.id) && Objects.equals(name, item.name)
                && Objects.equals(couponCode, item.couponCode) && Objects.equals(validationDate, item.validationDate)
                && Objects.equals(imageUrl, item.imageUrl) && actionButtonTitle == item.actionButtonTitle
                && actionButtonFont == item.actionButtonFont && background == item.background
                && isEnabled == item.isEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, counting null strings as
        // 0 and the flag as 1 or 0; with all strings null, all ints 0 and isEnabled true, the
        // result is 1.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (couponCode != null ? couponCode.hashCode() : 0)) * 31;
        result = (result + (validationDate != null ? validationDate.hashCode() : 0)) * 31;
        result = ((((result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + actionButtonTitle) * 31
                + actionButtonFont) * 31 + background) * 31;
        return result + (isEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CouponItem(id=" + id + ", name=" + name + ", couponCode=" + couponCode
                + ", validationDate=" + validationDate + ", imageUrl=" + imageUrl
                + ", actionButtonTitle=" + actionButtonTitle + ", actionButtonFont=" + actionButtonFont
                + ", background=" + background + ", isEnabled=" + isEnabled + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order here is a contract with createFromParcel: five strings, three ints, then the
        // flag; adding a field means changing both at the same position.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(couponCode);
        parcel.writeString(validationDate);
        parcel.writeString(imageUrl);
        parcel.writeInt(actionButtonTitle);
        parcel.writeInt(actionButtonFont);
        parcel.writeInt(background);
        // The flag travels as int 1 or 0 and is restored on read by testing != 0, so any non-zero
        // value reads back as true.
        parcel.writeInt(isEnabled ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<CouponItem> {
        @Override
        public final CouponItem createFromParcel(Parcel in) {
            return new CouponItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public final CouponItem[] newArray(int size) {
            return new CouponItem[size];
        }
    }
}
