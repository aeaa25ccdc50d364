/*
 * Holds a set of feature flags and app configuration: loyalty, ordering and payment switches,
 * update-popup switches, an app version, the supported languages, a phone code and a currency. It
 * overrides the Parcelable methods, so writeToParcel and CREATOR must handle the same fields in
 * the same order. The nullable list and Integer are framed with a presence flag, while the
 * currency is nested using Currency's own parcel layout. equals and hashCode cover every field, so
 * items compare by value.
 */
package app.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import b0.s.b.j;

import app.error.ApiErrorBase;
import app.settings.model2.SupportedLocale;

import java.util.ArrayList;
import java.util.List;

public final class SettingsItem extends ApiErrorBase {

    public final boolean isLoyaltyEnabled;
    public final boolean isPointDisplayEnabled;
    public final boolean isOrderEnabled;
    public final boolean isPickUpEnabled;
    public final boolean isDeliveryEnabled;
    public final boolean isTableOrderEnabled;
    public final boolean isMobilePaymentEnabled;
    public final boolean isUserDeleteEnabled;
    /**
     * This is the only non-final flag, so it can change after construction. Because equals and
     * hashCode read it, changing it also changes the item's hash, so avoid mutating an item that
     * is held as a hash key.
     */
    public boolean isTutorialEnabled;
    public final boolean showCampaignsAndCouponsOnHomeScreen;
    /**
     * May be null: the full constructor accepts null, and the no-arg constructor passes null.
     */
    public final String appVersion;
    public final boolean showMinorUpdatePopup;
    public final boolean showMajorUpdatePopup;
    /**
     * A null list and an empty list stay distinct across a parcel round trip, because the presence
     * flag keeps them apart.
     */
    @Nullable public final List<SupportedLocale> supportedLanguages;
    /**
     * Null means absent. The value is boxed so the parcel can record that absence with a leading
     * flag.
     */
    @Nullable public final Integer mobilePhoneCode;
    /**
     * Must be non-null: writeToParcel calls its writeToParcel directly, and the reader always
     * expects currency strings after the phone code.
     */
    @NotNull public final Currency currency;

    // Defaults: user deletion and tutorial enabled, empty language list, Turkish lira.
    public SettingsItem() {
        this(false,
             false,
             false,
             false,
             false,
             false,
             false,
             true,
             true,
             false,
             null,
             false,
             false,
             new ArrayList<>(),
             null,
             Currency.TURKISH_LIRA);
    }

    /**
     * Takes values positionally in field order. Both the no-arg constructor and createFromParcel
     * depend on this exact sequence of many booleans. The list reference is stored as given, so
     * later changes the caller makes to it show through.
     */
    public SettingsItem(boolean isLoyaltyEnabled,
                        boolean isPointDisplayEnabled,
                        boolean isOrderEnabled,
                        boolean isPickUpEnable,
                        boolean isDeliveryEnable,
                        boolean isTableOrderEnable,
                        boolean isMobilePaymentEnable,
                        boolean isUserDeleteEnabled,
                        boolean isTutorialEnable,
                        boolean showCampaignsAndCouponsOnHomeScreen,
                        @Nullable String appVersion,
                        boolean showMinorUpdatePopup,
                        boolean showMajorUpdatePopup,
                        @Nullable List<SupportedLocale> supportedLanguages,
                        @Nullable Integer mobilePhoneCode,
                        @NotNull Currency currency) {
        super();

        this.isLoyaltyEnabled = isLoyaltyEnabled;
        this.isPointDisplayEnabled = isPointDisplayEnabled;
        this.isOrderEnabled = isOrderEnabled;
        this.isPickUpEnabled = isPickUpEnable;
        this.isDeliveryEnabled = isDeliveryEnable;
        this.isTableOrderEnabled = isTableOrderEnable;
        this.isMobilePaymentEnabled = isMobilePaymentEnable;
        this.isUserDeleteEnabled = isUserDeleteEnabled;
        this.isTutorialEnabled = isTutorialEnable;
        this.showCampaignsAndCouponsOnHomeScreen = showCampaignsAndCouponsOnHomeScreen;
        this.appVersion = appVersion;
        this.showMinorUpdatePopup = showMinorUpdatePopup;
        this.showMajorUpdatePopup = showMajorUpdatePopup;
        this.supportedLanguages = supportedLanguages;
        this.mobilePhoneCode = mobilePhoneCode;
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each boolean becomes an int, 1 for true and 0 for false. The reader turns any non-zero
        // int back into true.
        parcel.writeInt(isLoyaltyEnabled ? 1 : 0);
        parcel.writeInt(isPointDisplayEnabled ? 1 : 0);
        parcel.writeInt(isOrderEnabled ? 1 : 0);
        parcel.writeInt(isPickUpEnabled ? 1 : 0);
        parcel.writeInt(isDeliveryEnabled ? 1 : 0);
        parcel.writeInt(isTableOrderEnabled ? 1 : 0);
        parcel.writeInt(isMobilePaymentEnabled ? 1 : 0);
        parcel.writeInt(isUserDeleteEnabled ? 1 : 0);
        parcel.writeInt(isTutorialEnabled ? 1 : 0);
        parcel.writeInt(showCampaignsAndCouponsOnHomeScreen ? 1 : 0);
        // writeString and readString carry null through, so appVersion needs no presence flag,
        // unlike the list and the phone code.
        parcel.writeString(appVersion);
        parcel.writeInt(showMinorUpdatePopup ? 1 : 0);
        parcel.writeInt(showMajorUpdatePopup ? 1 : 0);

        // Writes a presence flag first. For example, [ENGLISH, TURKISH] writes 1, 2, "ENGLISH",
        // "TURKISH". An empty list writes 1 then 0, and null writes only 0.
        parcel.writeInt(supportedLanguages != null
                        ? 1
                        : 0);
        if (supportedLanguages != null) {
            parcel.writeInt(supportedLanguages.size());
            for (SupportedLocale locale : supportedLanguages) {
                // Each locale is written by constant name, so the reader's valueOf needs that same
                // constant to exist. A null element would throw here.
                parcel.writeString(locale.name());
            }
        }

        // Uses the same flag-then-value framing: a code of 7 writes 1 then 7, while null writes
        // only 0.
        parcel.writeInt(mobilePhoneCode != null
                        ? 1
                        : 0);
        if (mobilePhoneCode != null) {
            parcel.writeInt(mobilePhoneCode);
        }

        // The currency strings follow inline with no flag or marker. createFromParcel reads them
        // with Currency.CREATOR at this same position, so both sides must move together if this is
        // reordered.
        currency.writeToParcel(parcel, 0);
    }

    public static final Parcelable.Creator<SettingsItem> CREATOR = new Parcelable.Creator<SettingsItem>() {
        @Override
        public SettingsItem createFromParcel(Parcel in) {
            // Reads must match writeToParcel one for one. A missing or extra read shifts every
            // field after it.
            final boolean isLoyaltyEnabled = in.readInt() != 0;
            final boolean isPointDisplayEnabled = in.readInt() != 0;
            final boolean isOrderEnabled = in.readInt() != 0;
            final boolean isPickUpEnable = in.readInt() != 0;
            final boolean isDeliveryEnable = in.readInt() != 0;
            final boolean isTableOrderEnable = in.readInt() != 0;
            final boolean isMobilePaymentEnable = in.readInt() != 0;
            final boolean isUserDeleteEnabled = in.readInt() != 0;
            final boolean isTutorialEnable = in.readInt() != 0;
            final boolean showCampaignsAndCouponsOnHomeScreen = in.readInt() != 0;
            final String appVersion = in.readString();
            final boolean showMinorUpdatePopup = in.readInt() != 0;
            final boolean showMajorUpdatePopup = in.readInt() != 0;

            List<SupportedLocale> supportedLanguages = null;
            // A zero flag leaves the list null. Otherwise it reads a size and then that many
            // names, so flag 1 and size 2 lead to two valueOf calls.
            if (in.readInt() != 0) {
                int size = in.readInt();
                supportedLanguages = new ArrayList<>(size);
                // Counts down from size to zero, so a list written with size 0 comes back as an
                // empty, non-null list.
                for (; size != 0; size--) {
                    // valueOf throws IllegalArgumentException for a name that has no matching
                    // constant.
                    supportedLanguages.add(SupportedLocale.valueOf(in.readString()));
                }
            }

            // The flag is read first and the int only when the flag is non-zero, mirroring the
            // writer's framing.
            final Integer mobilePhoneCode = in.readInt() != 0
                                            ? Integer.valueOf(in.readInt())
                                            : null;
            // Consumes the three currency strings that writeToParcel appended last.
            final Currency currency = Currency.CREATOR.createFromParcel(in);

            return new SettingsItem(isLoyaltyEnabled,
                                    isPointDisplayEnabled,
                                    isOrderEnabled,
                                    isPickUpEnable,
                                    isDeliveryEnable,
                                    isTableOrderEnable,
                                    isMobilePaymentEnable,
                                    isUserDeleteEnabled,
                                    isTutorialEnable,
                                    showCampaignsAndCouponsOnHomeScreen,
                                    appVersion,
                                    showMinorUpdatePopup,
                                    showMajorUpdatePopup,
                                    supportedLanguages,
                                    mobilePhoneCode,
                                    currency);
        }

        @Override
        public SettingsItem[] newArray(int size) {
            return new SettingsItem[size];
        }
    };

    /**
     * Compares every field, including the mutable isTutorialEnabled. Two items are equal only when
     * all flags, the version, the language list, the phone code and the currency match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsItem)) return false;

        SettingsItem item = (SettingsItem) other;
        return isLoyaltyEnabled == item.isLoyaltyEnabled &&
               isPointDisplayEnabled == item.isPointDisplayEnabled &&
               isOrderEnabled == item.isOrderEnabled &&
               isPickUpEnabled == item.isPickUpEnabled &&
               isDeliveryEnabled == item.isDeliveryEnabled &&
               isTableOrderEnabled == item.isTableOrderEnabled &&
               isMobilePaymentEnabled == item.isMobilePaymentEnabled &&
               isUserDeleteEnabled == item.isUserDeleteEnabled &&
               isTutorialEnabled == item.isTutorialEnabled &&
               showCampaignsAndCouponsOnHomeScreen == item.showCampaignsAndCouponsOnHomeScreen &&
               j.a(appVersion, item.appVersion) &&
               showMinorUpdatePopup == item.showMinorUpdatePopup &&
               showMajorUpdatePopup == item.showMajorUpdatePopup &&
               j.a(supportedLanguages, item.supportedLanguages) &&
               j.a(mobilePhoneCode, item.mobilePhoneCode) &&
               j.a(currency, item.currency);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as Currency, over every field in declaration order.
        // Booleans count as 1 or 0 and nulls as 0. The first flag's value ends up multiplied by 31
        // fifteen times, with int overflow wrapping.
        int result = isLoyaltyEnabled ? 1 : 0;
        result = 31 * result + (isPointDisplayEnabled ? 1 : 0);
        result = 31 * result + (isOrderEnabled ? 1 : 0);
        result = 31 * result + (isPickUpEnabled ? 1 : 0);
        result = 31 * result + (isDeliveryEnabled ? 1 : 0);
        result = 31 * result + (isTableOrderEnabled ? 1 : 0);
        result = 31 * result + (isMobilePaymentEnabled ? 1 : 0);
        result = 31 * result + (isUserDeleteEnabled ? 1 : 0);
        result = 31 * result + (isTutorialEnabled ? 1 : 0);
        result = 31 * result + (showCampaignsAndCouponsOnHomeScreen ? 1 : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (showMinorUpdatePopup ? 1 : 0);
        result = 31 * result + (showMajorUpdatePopup ? 1 : 0);
        result = 31 * result + (supportedLanguages != null ? supportedLanguages.hashCode() : 0);
        result = 31 * result + (mobilePhoneCode != null ? mobilePhoneCode.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels for the pick-up, delivery, table-order, mobile-payment and tutorial flags use
        // the constructor parameter spellings, such as isPickUpEnable, rather than the field
        // names.
        final StringBuilder it = new StringBuilder("SettingsItem(isLoyaltyEnabled=")
                                                        .append(isLoyaltyEnabled)
                                                        .append(", isPointDisplayEnabled=")
                                                        .append(isPointDisplayEnabled)
                                                        .append(", isOrderEnabled=")
                                                        .append(isOrderEnabled)
                                                        .append(", isPickUpEnable=")
                                                        .append(isPickUpEnabled)
                                                        .append(", isDeliveryEnable=")
                                                        .append(isDeliveryEnabled)
                                                        .append(", isTableOrderEnable=")
                                                        .append(isTableOrderEnabled)
                                                        .append(", isMobilePaymentEnable=")
                                                        .append(isMobilePaymentEnabled)
                                                        .append(", isUserDeleteEnabled=")
                                                        .append(isUserDeleteEnabled)
                                                        .append(", isTutorialEnable=")
                                                        .append(isTutorialEnabled)
                                                        .append(", showCampaignsAndCouponsOnHomeScreen=")
                                                        .append(showCampaignsAndCouponsOnHomeScreen)
                                                        .append(", appVersion=")
                                                        .append(appVersion)
                                                        .append(", showMinorUpdatePopup=")
                                                        .append(showMinorUpdatePopup)
                                                        .append(", showMajorUpdatePopup=")
                                                        .append(showMajorUpdatePopup)
                                                        .append(", supportedLanguages=")
                                                        .append(supportedLanguages)
                                                        .append(", mobilePhoneCode=")
                                                        .append(mobilePhoneCode)
                                                        .append(", currency=")
                                                        .append(currency)
                .append(")");

        return it.toString();
    }
}
