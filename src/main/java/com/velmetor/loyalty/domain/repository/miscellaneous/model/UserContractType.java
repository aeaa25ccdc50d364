/*
 * Lists five user contract kinds, each fixed to a marker string exposed as the public tag field
 * and through getTag.
 */
package com.velmetor.loyalty.domain.repository.miscellaneous.model;

import org.jetbrains.annotations.NotNull;

public enum UserContractType {

    TERMS_AND_CONDITIONS("#TERMS#"),

    PRIVACY_POLICY("#PRIVACY#"),

    MOBILE_PAYMENT_PRIVACY_POLICY("#MOBILE#"),

    EXPLICIT_CONSENT_POLICY("#EXPLICIT#"),

    PERSONAL_DATA_PROTECTION_POLICY("#KVKK#");

    @NotNull
    public final String tag;

    @NotNull
    public final String getTag() {
        return tag;
    }

    UserContractType(@NotNull String tag) {
        this.tag = tag;
    }
}
