/*
 * Builds a RegistrationContractItem from a registration contract response. The response content is
 * tested against each UserContractType tag twice: once to set four per-type flags and once to fill
 * a list of matched types. The content text is then rewritten and marked if the contract is
 * required. Every item built here has its accepted flag set to false.
 */
package app.misc.mapper;

import b0.s.b.j;
import b0.x.e_2;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import java.util.ArrayList;

import app.wallet.model.mapping.Mapper;
import app.misc.content.model.RegistrationContractResponse;
import miscellaneous.model.RegistrationContractItem;

public final class RegistrationContractMapper implements Mapper {
    @Override
    public final Object map(Object data, Object[] objects) {
        RegistrationContractResponse registrationContractResponse = (RegistrationContractResponse) data;
        j.e(registrationContractResponse, "data");
        j.e(objects, "extra");
        String correctContent;
        ArrayList arrayList = new ArrayList();
        boolean isRequired = registrationContractResponse.isRequired;
        // Each flag comes from e_2.c called on the content with one type's tag. The four checks
        // below repeat these same calls with the same arguments to build the list.
        boolean isTermsAndConditionSelected = e_2.c(registrationContractResponse.content, UserContractType.TERMS_AND_CONDITIONS.getTag(), false, 2);
        boolean isExplicitConsentSelected = e_2.c(registrationContractResponse.content, UserContractType.EXPLICIT_CONSENT_POLICY.getTag(), false, 2);
        boolean isPrivacyNoticeSelected = e_2.c(registrationContractResponse.content, UserContractType.PRIVACY_POLICY.getTag(), false, 2);
        boolean isPersonalDataProtectionPolicySelected = e_2.c(registrationContractResponse.content, UserContractType.PERSONAL_DATA_PROTECTION_POLICY.getTag(), false, 2);
        // The list is filled in a fixed order set by these four blocks: privacy policy, terms and
        // conditions, explicit consent, then personal data protection.
        if (e_2.c(registrationContractResponse.content, UserContractType.PRIVACY_POLICY.getTag(), false, 2)) {
            arrayList.add(UserContractType.PRIVACY_POLICY);
        }
        if (e_2.c(registrationContractResponse.content, UserContractType.TERMS_AND_CONDITIONS.getTag(), false, 2)) {
            arrayList.add(UserContractType.TERMS_AND_CONDITIONS);
        }
        if (e_2.c(registrationContractResponse.content, UserContractType.EXPLICIT_CONSENT_POLICY.getTag(), false, 2)) {
            arrayList.add(UserContractType.EXPLICIT_CONSENT_POLICY);
        }
        if (e_2.c(registrationContractResponse.content, UserContractType.PERSONAL_DATA_PROTECTION_POLICY.getTag(), false, 2)) {
            arrayList.add(UserContractType.PERSONAL_DATA_PROTECTION_POLICY);
        }
        // The item stores this rewritten text, not the raw content. The asterisk step below
        // appends to it, so a required contract's text ends with "*".
        String content = e_2.v(registrationContractResponse.content, "&nbsp;", " ", false, 4);
        // Required contracts are marked with a trailing asterisk.
        if (registrationContractResponse.isRequired) {
            correctContent = content + "*";
        } else {
            correctContent = content;
        }
        // The final false sets isAccepted, so every item starts unaccepted. isAccepted is a
        // non-final field on the item.
        return new RegistrationContractItem(isRequired, isTermsAndConditionSelected, isExplicitConsentSelected, isPrivacyNoticeSelected, isPersonalDataProtectionPolicySelected, arrayList, correctContent, false);
    }
}
