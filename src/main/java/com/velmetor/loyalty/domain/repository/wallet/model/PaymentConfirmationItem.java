/*
 * Carries a user id, phone number, optional amount, check payment id, status, redirect URL and
 * session token as one value object that can travel in an Android Parcel. Every field may be null.
 * The strings rely on Parcel's own null handling, while amount and paymentStatus are each preceded
 * by a 1/0 presence int so the reader knows whether a value follows. createFromParcel must consume
 * fields in the exact order writeToParcel emits them, and equals and hashCode compare all seven
 * fields.
 */
package com.velmetor.loyalty.domain.repository.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model2.PaymentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationItem implements Parcelable {

    /**
     * Rebuilds instances from a Parcel for Android and must stay paired with writeToParcel below.
     */
    public static final Parcelable.Creator CREATOR = new PaymentConfirmationItemCreator();

    public final String userId;

    public final String phoneNumber;

    public final Double amount;

    public final String checkPaymentId;

    public final PaymentStatus paymentStatus;

    public final String redirectUrl;

    public final String sessionToken;


    public static final class PaymentConfirmationItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The presence ints decide whether readDouble and the status readString run at all.
            // When amount is null the writer put a 0 and no double, so reading a double here would
            // shift every later field. The status travels as its constant name and is turned back
            // with PaymentStatus.valueOf.
            return new PaymentConfirmationItem(in.readString(), in.readString(), in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null, in.readString(), in.readInt() != 0 ? PaymentStatus.valueOf(in.readString()) : null, in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new PaymentConfirmationItem[size];
        }
    }

    public PaymentConfirmationItem() {
        // Builds an empty instance with all seven fields null; two such instances are equal and
        // both hash to 0.
        this(null, null, null, null, null, null, null);
    }

    public PaymentConfirmationItem(String userId, String phoneNumber, Double amount, String checkPaymentId, PaymentStatus paymentStatus, String redirectUrl, String sessionToken) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
        this.checkPaymentId = checkPaymentId;
        this.paymentStatus = paymentStatus;
        this.redirectUrl = redirectUrl;
        this.sessionToken = sessionToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentConfirmationItem) {
                PaymentConfirmationItem paymentConfirmationItem = (PaymentConfirmationItem) obj;
                if (Intrinsics.areEqual(this.userId, paymentConfirmationItem.userId) && Intrinsics.areEqual(this.phoneNumber, paymentConfirmationItem.phoneNumber) && Intrinsics.areEqual(this.amount, paymentConfirmationItem.amount) && Intrinsics.areEqual(this.checkPaymentId, paymentConfirmationItem.checkPaymentId) && Intrinsics.areEqual(this.paymentStatus, paymentConfirmationItem.paymentStatus) && Intrinsics.areEqual(this.redirectUrl, paymentConfirmationItem.redirectUrl) && Intrinsics.areEqual(this.sessionToken, paymentConfirmationItem.sessionToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        int sessionTokenHash = 0;
        // Unlike CreditCardItem, the last field is added without a final multiply by 31. An
        // all-null item therefore yields 0, and one with only sessionToken set yields
        // sessionToken.hashCode().
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
        Double amount = this.amount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        String checkPaymentId = this.checkPaymentId;
        result = (result + (checkPaymentId != null ? checkPaymentId.hashCode() : 0)) * 31;
        PaymentStatus paymentStatus = this.paymentStatus;
        result = (result + (paymentStatus != null ? paymentStatus.hashCode() : 0)) * 31;
        String redirectUrl = this.redirectUrl;
        result = (result + (redirectUrl != null ? redirectUrl.hashCode() : 0)) * 31;
        String sessionToken = this.sessionToken;
        if (sessionToken != null) {
            sessionTokenHash = sessionToken.hashCode();
        }
        return result + sessionTokenHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentConfirmationItem(userId=");
        builder.append(this.userId);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", checkPaymentId=");
        builder.append(this.checkPaymentId);
        builder.append(", paymentStatus=");
        builder.append(this.paymentStatus);
        builder.append(", redirectUrl=");
        builder.append(this.redirectUrl);
        builder.append(", sessionToken=");
        builder.append(this.sessionToken);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.userId);
        parcel.writeString(this.phoneNumber);
        Double amount = this.amount;
        // Presence flag: writes 1 and then the double when amount is set, and only 0 when it is
        // null.
        if (amount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(amount.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.checkPaymentId);
        PaymentStatus paymentStatus = this.paymentStatus;
        // The status is written as its constant name and read back with valueOf, so the writer and
        // the reader must see the same set of constant names.
        if (paymentStatus != null) {
            parcel.writeInt(1);
            parcel.writeString(paymentStatus.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.redirectUrl);
        parcel.writeString(this.sessionToken);
    }

}
