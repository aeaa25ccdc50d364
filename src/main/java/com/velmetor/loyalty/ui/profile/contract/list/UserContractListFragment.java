/*
 * Lists the user's contracts. initViews binds four entries, each shown only if the view model
 * holds a contract of that type. onViewModelReady starts loading the contracts, and every change
 * of contractsLoaded runs initViews again, so visibility follows the loaded data. Views are found
 * through a per-fragment id cache, which onDestroyed empties.
 */
package com.velmetor.loyalty.ui.profile.contract.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import app.contracts.list.ui.ContractListFragmentBase;
import app.contracts.list.ui.ContractListViewModel;
import app.contracts.list.ui.ContractsLoadedCallback;
import app.di.ResourceIds;
import app.ui.base.BaseViewModel;
import app.usecase2.BaseUseCase;

import e.h.a.e.i0.h;

import java.util.HashMap;

/**
 * Lists the contracts the user has approved, one entry per type; a tap opens the approved text.
 */
public final class UserContractListFragment extends ContractListFragmentBase<ContractListViewModel> {
    /**
     * Maps view ids to views. It is created on first lookup.
     */
    public HashMap viewCache;

    @Override
    public void initViews() {
        bindContract(ResourceIds.textViewUserAgreement, ResourceIds.dividerUserAgreement, UserContractType.TERMS_AND_CONDITIONS);
        bindContract(ResourceIds.textViewPrivacyPolicy, ResourceIds.dividerPrivacyPolicy, UserContractType.PRIVACY_POLICY);
        bindContract(ResourceIds.textViewMobilePaymentPrivacyPolicy, ResourceIds.dividerMobilePaymentPrivacyPolicy,
                UserContractType.MOBILE_PAYMENT_PRIVACY_POLICY);
        bindContract(ResourceIds.textViewExplicitConsent, ResourceIds.dividerExplicitConsent, UserContractType.EXPLICIT_CONSENT_POLICY);
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        // Running initViews again re-evaluates hasContractOfType for all four types and attaches
        // fresh click listeners.
        getViewModel().contractsLoaded.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                initViews();
            }
        });
    }

    @Override
    public void onViewModelReady() {
        ContractListViewModel viewModel = getViewModel();
        BaseUseCase.execute(viewModel.getUserContractsUseCase,
                BaseViewModel.createCallback(viewModel, false, null, null, null, new ContractsLoadedCallback(viewModel), 14, null),
                null, 2, null);
    }

    // Shows an entry only for a type the user has a contract of, and opens it on tap.
    public final void bindContract(int textViewId, int dividerId, final UserContractType type) {
        // One flag sets the visibility of both the entry and its divider.
        boolean present = getViewModel().hasContractOfType(type);
        h.R0(findCachedView(textViewId), present);
        h.R0(findCachedView(dividerId), present);
        findCachedView(textViewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // These keys feed the detail screen's arguments. isConfirmed true hides its
                // approve button, showTimer false leaves out the countdown, and contractId is
                // whatever findContractName returns for the type.
                bundle.putSerializable("userContractType", type);
                bundle.putString("contractId", getViewModel().findContractName(type));
                bundle.putBoolean("isConfirmed", true);
                bundle.putBoolean("showTimer", false);
                NavHostFragment.findNavController(UserContractListFragment.this).navigate(R.id.user_contract, bundle);
            }
        });
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        // The map is made lazily, so the first lookup after construction works.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Returns null, and caches nothing, while the fragment has no view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null from findViewById is stored too, but the next get still returns null, so the
            // lookup is repeated.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyed() {
        // Emptying the cache keeps views of a destroyed view tree from being handed out for a new
        // one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_contract_list;
    }
}
