/*
 * Receives the two row events: a checkbox change with its item, and a tap on a contract link with
 * its type.
 */
package app.registration.contract;

import miscellaneous.model.RegistrationContractItem;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

public interface ContractListener {

    void onContractChecked(boolean isAccept, RegistrationContractItem contract);

    void onContractClicked(UserContractType type);
}
