/*
 * Type that p()'s result is cast to for injecting a UserContractListFragment.
 */
package app.contracts.list.ui;

import com.velmetor.loyalty.ui.profile.contract.list.UserContractListFragment;

public interface ContractListInjector {
    void injectContractListFragment(UserContractListFragment contractListFragment);
}
