/*
 * Declares the single inject call that UserContractFragmentBase makes through the object returned
 * by its p method.
 */
package app.userContract.detail.nav;

import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;

public interface UserContractFragmentInjector {
    public abstract void inject(UserContractFragment fragment);
}
