/*
 * Holds the user's contracts and answers lookups by contract type; ContractsLoadedCallback
 * replaces the list and then signals contractsLoaded.
 */
package app.contracts.list.ui;

import b0.n.h;
import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import app.account.usecase.GetPreferences;
import app.common.ConsumeOnceLiveData;
import app.ui.base.BaseViewModel;
import app.user.model.UserContractItem;

import java.util.List;
import java.util.NoSuchElementException;

public final class ContractListViewModel extends BaseViewModel {

    public final GetPreferences getUserContractsUseCase;
    public final ConsumeOnceLiveData<Boolean> contractsLoaded = new ConsumeOnceLiveData<>();
    /**
     * Starts as h.a_5 and is replaced by ContractsLoadedCallback when a load completes.
     */
    public List<UserContractItem> contracts = h.a_5;

    public ContractListViewModel(GetPreferences getUserContracts) {
        j.e(getUserContracts, "getUserContracts");
        this.getUserContractsUseCase = getUserContracts;
    }

    /**
     * Returns the contractId of the first contract whose type matches by reference (==). With no
     * match, including an empty list, it throws NoSuchElementException, so call hasContractOfType
     * first whenever absence is possible.
     */
    public final String findContractName(UserContractType userContractType) {
        j.e(userContractType, "userContractType");
        for (UserContractItem contract : this.contracts) {
            if (contract.userContractType == userContractType) {
                return contract.contractId;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Same scan as findContractName, but reports false instead of throwing.
     */
    public final boolean hasContractOfType(UserContractType userContractType) {
        j.e(userContractType, "userContractType");
        for (UserContractItem contract : this.contracts) {
            if (contract.userContractType == userContractType) {
                return true;
            }
        }
        return false;
    }

}
