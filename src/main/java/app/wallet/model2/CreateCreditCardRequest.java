/*
 * Immutable body for the add-card call, built by WalletClient.addCard and serialized by Gson under
 * the keys in the annotations. The constructor checks only customerId for null and stores the
 * other fields as given, so the name, email and phone fields may be null. toString, hashCode and
 * equals all cover the same sixteen fields in declaration order.
 */
package app.wallet.model2;

import app.wallet.model.dto.BaseRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCreditCardRequest extends BaseRequest {
    @SerializedName("customerId")
    public final String customerId;
    @SerializedName("customerName")
    public final String customerName;
    @SerializedName("customerEmail")
    public final String customerEmail;
    @SerializedName("customerPhone")
    public final String customerPhone;
    @SerializedName("cardOwnerName")
    public final String cardOwnerName;
    @SerializedName("cardNo")
    public final String cardNo;
    @SerializedName("expireMonth")
    public final String expireMonth;
    @SerializedName("expireYear")
    public final String expireYear;
    @SerializedName("cvv")
    public final String cvv;
    @SerializedName("cardAlias")
    public final String cardAlias;
    /**
     * Filled by WalletClient from PriceFormatter.currency.isoSymbol, not from caller input.
     */
    @SerializedName("currency")
    public final String currency;
    @SerializedName("deviceId")
    public final String deviceId;
    @SerializedName("deviceToken")
    public final String deviceToken;
    @SerializedName("hostIp")
    public final String hostIp;
    @SerializedName("tenant")
    public final String tenant;
    /**
     * A primitive, so it is never null and always has a value in the JSON body.
     */
    @SerializedName("is3D")
    public final boolean is3D;

    /**
     * Arguments follow the field order one to one; currency sits between cardAlias and deviceId,
     * so a reordering here must be matched at the call in WalletClient.addCard.
     */
    public CreateCreditCardRequest(String customerId, String customerName, String customerEmail, String customerPhone, String cardOwnerName, String cardNo, String expireMonth, String expireYear, String cvv, String cardAlias, String currency, String deviceId, String deviceToken, String hostIp, String tenant, boolean is3D) {
        super();
        // Only customerId is enforced here; WalletClient checks more of the fields before calling.
        java.util.Objects.requireNonNull(customerId, "customerId");
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerEmail = customerEmail;
        this.customerPhone = customerPhone;
        this.cardOwnerName = cardOwnerName;
        this.cardNo = cardNo;
        this.expireMonth = expireMonth;
        this.expireYear = expireYear;
        this.cvv = cvv;
        this.cardAlias = cardAlias;
        this.currency = currency;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.hostIp = hostIp;
        this.tenant = tenant;
        this.is3D = is3D;
    }

    @Override
    public String toString() {
        // Prints every field with its value, card number and cvv included, in declaration order.
        return "CreateCreditCardRequest(customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerEmail=" + this.customerEmail + ", customerPhone=" + this.customerPhone + ", cardOwnerName=" + this.cardOwnerName + ", cardNo=" + this.cardNo + ", expireMonth=" + this.expireMonth + ", expireYear=" + this.expireYear + ", cvv=" + this.cvv + ", cardAlias=" + this.cardAlias + ", currency=" + this.currency + ", deviceId=" + this.deviceId + ", deviceToken=" + this.deviceToken + ", hostIp=" + this.hostIp + ", tenant=" + this.tenant + ", is3D=" + this.is3D + ")";
    }

    @Override
    public int hashCode() {
        // Each string adds its hash, or 0 when null, after the running result is multiplied by 31.
        // is3D adds 1 or 0 at the end, and int overflow simply wraps.
        int result = this.customerId != null ? this.customerId.hashCode() : 0;
        result = result * 31 + (this.customerName != null ? this.customerName.hashCode() : 0);
        result = result * 31 + (this.customerEmail != null ? this.customerEmail.hashCode() : 0);
        result = result * 31 + (this.customerPhone != null ? this.customerPhone.hashCode() : 0);
        result = result * 31 + (this.cardOwnerName != null ? this.cardOwnerName.hashCode() : 0);
        result = result * 31 + (this.cardNo != null ? this.cardNo.hashCode() : 0);
        result = result * 31 + (this.expireMonth != null ? this.expireMonth.hashCode() : 0);
        result = result * 31 + (this.expireYear != null ? this.expireYear.hashCode() : 0);
        result = result * 31 + (this.cvv != null ? this.cvv.hashCode() : 0);
        result = result * 31 + (this.cardAlias != null ? this.cardAlias.hashCode() : 0);
        result = result * 31 + (this.currency != null ? this.currency.hashCode() : 0);
        result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
        result = result * 31 + (this.deviceToken != null ? this.deviceToken.hashCode() : 0);
        result = result * 31 + (this.hostIp != null ? this.hostIp.hashCode() : 0);
        result = result * 31 + (this.tenant != null ? this.tenant.hashCode() : 0);
        // Example: with every string null, the result stays 0 until the last step, giving 1 for
        // is3D true and 0 for false.
        return result * 31 + (this.is3D ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateCreditCardRequest) {
                CreateCreditCardRequest that = (CreateCreditCardRequest) other;
                // Compares the same sixteen fields as hashCode, null-safely through
                // Intrinsics.areEqual, so equal requests always hash alike.
                if (Intrinsics.areEqual(this.customerId, that.customerId) && Intrinsics.areEqual(this.customerName, that.customerName) && Intrinsics.areEqual(this.customerEmail, that.customerEmail) && Intrinsics.areEqual(this.customerPhone, that.customerPhone) && Intrinsics.areEqual(this.cardOwnerName, that.cardOwnerName) && Intrinsics.areEqual(this.cardNo, that.cardNo) && Intrinsics.areEqual(this.expireMonth, that.expireMonth) && Intrinsics.areEqual(this.expireYear, that.expireYear) && Intrinsics.areEqual(this.cvv, that.cvv) && Intrinsics.areEqual(this.cardAlias, that.cardAlias) && Intrinsics.areEqual(this.currency, that.currency) && Intrinsics.areEqual(this.deviceId, that.deviceId) && Intrinsics.areEqual(this.deviceToken, that.deviceToken) && Intrinsics.areEqual(this.hostIp, that.hostIp) && Intrinsics.areEqual(this.tenant, that.tenant) && this.is3D == that.is3D) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
