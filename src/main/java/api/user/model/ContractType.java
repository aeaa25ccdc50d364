/*
 * Enumerates contract kinds, which Gson reads and writes as the JSON strings "1" to "4" in
 * declaration order.
 */
package api.user.model;

import com.google.gson.annotations.SerializedName;

public enum ContractType {
    @SerializedName("1")
    TERMS_AND_CONDITIONS,

    @SerializedName("2")
    PRIVACY_POLICY,

    @SerializedName("3")
    EXPLICIT_CONSENT_POLICY,

    @SerializedName("4")
    MOBILE_PAYMENT_PRIVACY_POLICY;
}
