/*
 * Holds one stored card as a value object with equality over all eight fields, and supports Parcel
 * so it can be passed between Android components. writeToParcel writes the seven strings and then
 * the favourite flag as an int. CreditCardItemCreator.createFromParcel reads them back in that
 * same order, so any field that is added or reordered must change in both places together. equals,
 * hashCode and toString each walk the same eight fields in declaration order.
 */
package com.velmetor.loyalty.domain.repository.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardItem extends ApiErrorBase {

    /**
     * Used by the Android Parcel machinery to rebuild instances; it must read exactly what
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator CREATOR = new CreditCardItemCreator();

    public final String creditCardTokenId;

    public final String maskedCreditCardNo;

    public final String cardOwner;

    public final String cardAlias;

    public final String cardBrand;

    public final String cardLogo;

    public final String currency;

    /**
     * This is the only mutable field, yet equals and hashCode both use it, so flipping it on an
     * item held as a HashMap key or HashSet element changes its hash.
     */
    public boolean isFavorite;

    public static final class CreditCardItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the seven readString calls fill the
            // constructor parameters in the order writeToParcel wrote them. The trailing int maps
            // 0 to false and any other value to true.
            return new CreditCardItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new CreditCardItem[size];
        }
    }

    public CreditCardItem(String creditCardTokenId, String maskedCreditCardNo, String cardOwner, String cardAlias, String cardBrand, String cardLogo, String currency, boolean isFavorite) {
        this.creditCardTokenId = creditCardTokenId;
        this.maskedCreditCardNo = maskedCreditCardNo;
        this.cardOwner = cardOwner;
        this.cardAlias = cardAlias;
        this.cardBrand = cardBrand;
        this.cardLogo = cardLogo;
        this.currency = currency;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be a
        // CreditCardItem whose strings match null-safely through Intrinsics.areEqual and whose
        // flag is equal.
        if (this != obj) {
            if (obj instanceof CreditCardItem) {
                CreditCardItem creditCardItem = (CreditCardItem) obj;
                if (Intrinsics.areEqual(this.creditCardTokenId, creditCardItem.creditCardTokenId) && Intrinsics.areEqual(this.maskedCreditCardNo, creditCardItem.maskedCreditCardNo) && Intrinsics.areEqual(this.cardOwner, creditCardItem.cardOwner) && Intrinsics.areEqual(this.cardAlias, creditCardItem.cardAlias) && Intrinsics.areEqual(this.cardBrand, creditCardItem.cardBrand) && Intrinsics.areEqual(this.cardLogo, creditCardItem.cardLogo) && Intrinsics.areEqual(this.currency, creditCardItem.currency) && this.isFavorite == creditCardItem.isFavorite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String creditCardTokenId = this.creditCardTokenId;
        int currencyHash = 0;
        // Folds each field in with a multiplier of 31, counting null as 0. For example, an item
        // with every string null stays at 0 through the seven steps and returns 1 if isFavorite is
        // true, 0 otherwise.
        int result = (creditCardTokenId != null ? creditCardTokenId.hashCode() : 0) * 31;
        String maskedCreditCardNo = this.maskedCreditCardNo;
        result = (result + (maskedCreditCardNo != null ? maskedCreditCardNo.hashCode() : 0)) * 31;
        String cardOwner = this.cardOwner;
        result = (result + (cardOwner != null ? cardOwner.hashCode() : 0)) * 31;
        String cardAlias = this.cardAlias;
        result = (result + (cardAlias != null ? cardAlias.hashCode() : 0)) * 31;
        String cardBrand = this.cardBrand;
        result = (result + (cardBrand != null ? cardBrand.hashCode() : 0)) * 31;
        String cardLogo = this.cardLogo;
        result = (result + (cardLogo != null ? cardLogo.hashCode() : 0)) * 31;
        String currency = this.currency;
        if (currency != null) {
            currencyHash = currency.hashCode();
        }
        result = (result + currencyHash) * 31;
        boolean isFavorite = this.isFavorite;
        return result + (isFavorite ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CreditCardItem(creditCardTokenId=");
        builder.append(this.creditCardTokenId);
        builder.append(", maskedCreditCardNo=");
        builder.append(this.maskedCreditCardNo);
        builder.append(", cardOwner=");
        builder.append(this.cardOwner);
        builder.append(", cardAlias=");
        builder.append(this.cardAlias);
        builder.append(", cardBrand=");
        builder.append(this.cardBrand);
        builder.append(", cardLogo=");
        builder.append(this.cardLogo);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.creditCardTokenId);
        parcel.writeString(this.maskedCreditCardNo);
        parcel.writeString(this.cardOwner);
        parcel.writeString(this.cardAlias);
        parcel.writeString(this.cardBrand);
        parcel.writeString(this.cardLogo);
        parcel.writeString(this.currency);
        // The boolean goes out as an int, 1 for true and 0 for false, matching the != 0 test in
        // createFromParcel.
        parcel.writeInt(this.isFavorite ? 1 : 0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the flattened form holds no special objects such as file descriptors.
        return 0;
    }
}
