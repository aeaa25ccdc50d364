/*
 * Describes one benefit applied to an order: the benefit's code and name, the price before and
 * after it, and the amount taken off. Gson annotations read it from JSON, and as a Parcelable it
 * is passed between Android components. writeToParcel and DiscountCreator must agree on field
 * order: two strings, then three doubles. Amounts are stored as given, and nothing here checks
 * that priceBefore minus priceAfter equals discountAmount.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class Discount implements Parcelable {
    public static final Creator CREATOR = new DiscountCreator();
    @SerializedName("BenefitCode")
    public final String benefitCode;
    @SerializedName("BenefitName")
    public final String benefitName;
    @SerializedName("DiscountAmount")
    public final double discountAmount;
    @SerializedName("PriceAfter")
    public final double priceAfter;
    @SerializedName("PriceBefore")
    public final double priceBefore;

    /**
     * Both strings throw at once if null, so a Discount built through this constructor has a code
     * and a name.
     */
    public Discount(String benefitCode, String benefitName, double priceBefore, double priceAfter, double discountAmount) {
        Intrinsics.checkNotNullParameter(benefitCode, "benefitCode");
        Intrinsics.checkNotNullParameter(benefitName, "benefitName");
        this.benefitCode = benefitCode;
        this.benefitName = benefitName;
        this.priceBefore = priceBefore;
        this.priceAfter = priceAfter;
        this.discountAmount = discountAmount;
    }

    /**
     * Only the name and amount have getters; the other fields are read directly, since they are
     * public and final.
     */
    public final String getBenefitName() {
        return this.benefitName;
    }

    public final double getDiscountAmount() {
        return this.discountAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Discount) {
                Discount discount = (Discount) obj;
                // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, in step with Double.hashCode.
                if (Intrinsics.areEqual(this.benefitCode, discount.benefitCode) && Intrinsics.areEqual(this.benefitName, discount.benefitName) && Double.compare(this.priceBefore, discount.priceBefore) == 0 && Double.compare(this.priceAfter, discount.priceAfter) == 0 && Double.compare(this.discountAmount, discount.discountAmount) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String benefitCode = this.benefitCode;
        int benefitNameHash = 0;
        int benefitCodeHash = (benefitCode != null ? benefitCode.hashCode() : 0) * 31;
        String benefitName = this.benefitName;
        if (benefitName != null) {
            benefitNameHash = benefitName.hashCode();
        }
        // Folds the two string hashes and three double hashes left to right with a * 31 between
        // each, so each value's position affects the result.
        return ((((((benefitCodeHash + benefitNameHash) * 31) + Double.hashCode(this.priceBefore)) * 31) + Double.hashCode(this.priceAfter)) * 31) + Double.hashCode(this.discountAmount);
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("Discount(benefitCode=");
        builder.append(this.benefitCode);
        builder.append(", benefitName=");
        builder.append(this.benefitName);
        builder.append(", priceBefore=");
        builder.append(this.priceBefore);
        builder.append(", priceAfter=");
        builder.append(this.priceAfter);
        builder.append(", discountAmount=");
        builder.append(this.discountAmount);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.benefitCode);
        parcel.writeString(this.benefitName);
        parcel.writeDouble(this.priceBefore);
        parcel.writeDouble(this.priceAfter);
        parcel.writeDouble(this.discountAmount);
    }

    public static final class DiscountCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel wrote it: code, name, before, after, amount.
            return new Discount(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Discount[size];
        }
    }
}
