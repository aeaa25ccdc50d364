/*
 * Converts a UserContractResponse into a UserContractItem, keeping the contract id and translating
 * the response's ContractType into a UserContractType.
 */
package app.user.mapping;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import api.user.model.ContractType;
import api.user.model.UserContractResponse;
import app.user.model.UserContractItem;
import app.wallet.model.mapping.Mapper;

public final class ContractTypeMapper implements Mapper {
    @Override
    public Object map(Object data, Object... extra) {
        UserContractResponse userContractResponse = (UserContractResponse) data;
        UserContractType userContractType;
        j.e(userContractResponse, "data");
        j.e(extra, "extra");
        String contractId = userContractResponse.contractId;
        ContractType contractType = userContractResponse.userContractType;
        // A missing contract type does not fail; it defaults to PRIVACY_POLICY.
        if (contractType == null) {
            userContractType = UserContractType.PRIVACY_POLICY;
        } else {
            // The choice depends on ContractType's declaration order: ordinals 0, 1, 2 and 3 give
            // terms and conditions, privacy policy, explicit consent and mobile payment privacy,
            // and any other ordinal falls back to privacy policy. Reordering or inserting
            // constants in ContractType therefore changes results without any error.
            int ordinal = contractType.ordinal();
            if (ordinal == 0) {
                userContractType = UserContractType.TERMS_AND_CONDITIONS;
            } else if (ordinal == 1) {
                userContractType = UserContractType.PRIVACY_POLICY;
            } else if (ordinal == 2) {
                userContractType = UserContractType.EXPLICIT_CONSENT_POLICY;
            } else if (ordinal != 3) {
                userContractType = UserContractType.PRIVACY_POLICY;
            } else {
                userContractType = UserContractType.MOBILE_PAYMENT_PRIVACY_POLICY;
            }
        }
        return new UserContractItem(contractId, userContractType);
    }
}
