/*
 * Bundles everything a sign-up call sends, each with its JSON key for Gson: name, phone country
 * code and number, email, password, three contact opt-ins, four policy consent flags and a device
 * id. It also takes a user id and identity token, which go to the UserRequest parent and are kept
 * as local fields too. The constructor rejects a null for any of the nine string inputs. The seven
 * flags are primitives and so can only be true or false. equals, hashCode and toString each walk
 * all sixteen fields in declaration order.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequest extends UserRequest {
    @SerializedName("FirstName")
    public final String firstName;
    @SerializedName("LastName")
    public final String lastName;
    /**
     * Country code and number are sent as two separate JSON strings. Neither is joined to nor
     * checked against the other here.
     */
    @SerializedName("PhoneCountryCode")
    public final String phoneCountryCode;
    @SerializedName("PhoneNumber")
    public final String phoneNumber;
    @SerializedName("Email")
    public final String email;
    @SerializedName("Password")
    public final String password;
    /**
     * The three opt-ins are primitive booleans, so unlike PermissionRequest they are always sent
     * as true or false and cannot be left unset.
     */
    @SerializedName("AllowSms")
    public final boolean allowSms;
    @SerializedName("AllowEmail")
    public final boolean allowEmail;
    @SerializedName("AllowNotification")
    public final boolean allowNotification;
    /**
     * The field name says privacy notice, but Gson writes the key IsPrivacyPolicySelected. The
     * key, not the field name, is what appears in the JSON.
     */
    @SerializedName("IsPrivacyPolicySelected")
    public final boolean isPrivacyNoticeSelected;
    @SerializedName("IsTermsAndConditionSelected")
    public final boolean isTermsAndConditionSelected;
    /**
     * Each consent flag has its own JSON key. Adding a policy therefore means a new field here and
     * matching changes in the constructor, equals, hashCode and toString.
     */
    @SerializedName("IsExplicitConsentSelected")
    public final boolean isExplicitConsentSelected;
    @SerializedName("IsPersonalDataProtectionPolicySelected")
    public final boolean isPersonalDataProtectionPolicySelected;
    /**
     * The constructor requires MacId to be non-null, but nothing here checks its format.
     */
    @SerializedName("MacId")
    public final String macId;
    public final String userId;
    public final String identityToken;

    public RegisterRequest(String firstName, String lastName, String phoneCountryCode, String phoneNumber, String email,
                           String password, boolean allowSms, boolean allowEmail, boolean allowNotification,
                           boolean isPrivacyNoticeSelected, boolean isTermsAndConditionSelected, boolean isExplicitConsentSelected,
                           boolean isPersonalDataProtectionPolicySelected, String macId, String userId, String identityToken) {
        // The parent constructor receives the user id and token before any of the null checks
        // below run.
        super(userId, identityToken);
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phoneCountryCode, "phoneCountryCode");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(macId, "macId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        // Values are stored exactly as passed; no trimming or formatting is applied to the names,
        // phone, email or password.
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneCountryCode = phoneCountryCode;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.password = password;
        this.allowSms = allowSms;
        this.allowEmail = allowEmail;
        this.allowNotification = allowNotification;
        this.isPrivacyNoticeSelected = isPrivacyNoticeSelected;
        this.isTermsAndConditionSelected = isTermsAndConditionSelected;
        this.isExplicitConsentSelected = isExplicitConsentSelected;
        this.isPersonalDataProtectionPolicySelected = isPersonalDataProtectionPolicySelected;
        this.macId = macId;
        this.userId = userId;
        this.identityToken = identityToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegisterRequest) {
                RegisterRequest that = (RegisterRequest) other;
                // Strings are compared with Kotlin's null-tolerant areEqual and flags with ==. Two
                // requests are equal only if all sixteen fields match.
                if (Intrinsics.areEqual(this.firstName, that.firstName)
                        && Intrinsics.areEqual(this.lastName, that.lastName)
                        && Intrinsics.areEqual(this.phoneCountryCode, that.phoneCountryCode)
                        && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)
                        && Intrinsics.areEqual(this.email, that.email)
                        && Intrinsics.areEqual(this.password, that.password)
                        && this.allowSms == that.allowSms
                        && this.allowEmail == that.allowEmail
                        && this.allowNotification == that.allowNotification
                        && this.isPrivacyNoticeSelected == that.isPrivacyNoticeSelected
                        && this.isTermsAndConditionSelected == that.isTermsAndConditionSelected
                        && this.isExplicitConsentSelected == that.isExplicitConsentSelected
                        && this.isPersonalDataProtectionPolicySelected == that.isPersonalDataProtectionPolicySelected
                        && Intrinsics.areEqual(this.macId, that.macId)
                        && Intrinsics.areEqual(this.userId, that.userId)
                        && Intrinsics.areEqual(this.identityToken, that.identityToken)) {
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
        String value = this.firstName;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.lastName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneCountryCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.email;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.password;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // Each flag adds 1 or 0 rather than Boolean.hashCode, and the running total is multiplied
        // by 31 before the next field. Any int overflow simply wraps around.
        result += this.allowSms ? 1 : 0;
        result *= 31;
        result += this.allowEmail ? 1 : 0;
        result *= 31;
        result += this.allowNotification ? 1 : 0;
        result *= 31;
        result += this.isPrivacyNoticeSelected ? 1 : 0;
        result *= 31;
        result += this.isTermsAndConditionSelected ? 1 : 0;
        result *= 31;
        result += this.isExplicitConsentSelected ? 1 : 0;
        result *= 31;
        result += this.isPersonalDataProtectionPolicySelected ? 1 : 0;
        result *= 31;
        value = this.macId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.userId;
        // The last step is (acc + h(userId))*31 + h(identityToken), with no multiply after the
        // final field.
        return (result + (value != null ? value.hashCode() : 0)) * 31 + (identityToken != null ? identityToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all sixteen fields as name=value pairs in declaration order.
        return new StringBuilder("RegisterRequest(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", phoneCountryCode=").append(this.phoneCountryCode).append(", phoneNumber=").append(this.phoneNumber).append(", email=").append(this.email).append(", password=").append(this.password).append(", allowSms=").append(this.allowSms).append(", allowEmail=").append(this.allowEmail).append(", allowNotification=").append(this.allowNotification).append(", isPrivacyNoticeSelected=").append(this.isPrivacyNoticeSelected).append(", isTermsAndConditionSelected=").append(this.isTermsAndConditionSelected).append(", isExplicitConsentSelected=").append(this.isExplicitConsentSelected).append(", isPersonalDataProtectionPolicySelected=").append(this.isPersonalDataProtectionPolicySelected).append(", macId=").append(this.macId).append(", userId=").append(this.userId).append(", identityToken=").append(identityToken).append(")").toString();
    }

}
