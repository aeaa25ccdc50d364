/*
 * Lets the user pick a card from a list passed in navigation arguments and forwards the pick to a
 * view model whose store and factory come from the payment-confirmation graph's back-stack entry.
 * The constructor wires three lazies: that entry, the view model built on it, and an adapter
 * seeded with the selected position from the arguments. initViews fills the adapter, hooks
 * selection and attaches the recycler view.
 */
package com.velmetor.loyalty.ui.wallet.creditcardpick;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.WizloToolbar;

import app.di.ResourceIds;
import app.ui.creditcardpick.CreditCardPickAdapter;
import app.ui.creditcardpick.CreditCardPickFragmentArgs;
import app.ui.creditcardpick.CreditCardPickFragmentBase;
import app.ui.creditcardpick.CreditCardPickViewModel;
import e.h.a.e.i0.h;
import androidx.navigation.NavArgsLazy;

import java.util.HashMap;

public final class CreditCardPickFragment extends CreditCardPickFragmentBase {

    public HashMap _$_findViewCache;

    @Override
    public void onToolbarReady(WizloToolbar toolbar) {
        // Makes the same h.B call that follows a card pick; the lambda returns Unit as the Kotlin
        // function type requires.
        toolbar.setNavigationClickListener(it -> {
            h.B(this);
            return kotlin.Unit.INSTANCE;
        });
    }

    /// NAVIGATION ARGS ///

    public final NavArgsLazy navArgsLazy =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CreditCardPickFragmentArgs.class), new ArgumentsProvider(this));


    /// ADAPTER ///

    public final Lazy adapterLazy;


    /// VIEWMODEL ///

    public final Lazy viewModelLazy$delegate;

    @Override
    public void initViews() {
        CreditCardPickAdapter adapter = (CreditCardPickAdapter) adapterLazy.getValue();
        CreditCardItem[] creditCardList = ((CreditCardPickFragmentArgs) navArgsLazy.getValue()).getCreditCardList();
        // A null card list is replaced by an empty array, so H0 always receives an array and the
        // adapter gets the result for zero items.
        adapter.setItems(x.a.a.c.a.H0(creditCardList != null ? creditCardList : new CreditCardItem[]{}));
        // Each pick goes to the view model's selectedCard first, and only then is h.B called with
        // this fragment.
        adapter.onCreditSelected = it -> {
            ((CreditCardPickViewModel) viewModelLazy$delegate.getValue()).selectedCard.k(it);
            h.B(CreditCardPickFragment.this);
            return b0.l.a;
        };
        int recyclerViewCreditCardsId = ResourceIds.recyclerViewCreditCards;
        // The cache is created on first use and keyed by view id; an id not yet cached is looked
        // up in the root view and stored.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(recyclerViewCreditCardsId);
        // When getView returns null nothing is cached and view stays null.
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(recyclerViewCreditCardsId);
                _$_findViewCache.put(recyclerViewCreditCardsId, view);
            }
        }
        RecyclerView recyclerViewCreditCards = (RecyclerView) view;
        recyclerViewCreditCards.setAdapter((CreditCardPickAdapter) adapterLazy.getValue());
        recyclerViewCreditCards.setLayoutManager(new LinearLayoutManager(recyclerViewCreditCards.getContext()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_credit_card_pick;
    }

    public CreditCardPickFragment() {
        super();
        // the view model is scoped to the payment confirmation navigation graph
        Lazy backStackEntryLazy = x.a.a.c.a.a0(new NavGraphEntryProvider(this, R.id.navigation_graph_payment_confirmation));
        BackStackViewModelStoreProvider viewModelStoreProvider = new BackStackViewModelStoreProvider(backStackEntryLazy, null);
        viewModelLazy$delegate = v.a.a.a.a.v(this, Reflection.getOrCreateKotlinClass(CreditCardPickViewModel.class), viewModelStoreProvider, new BackStackViewModelFactoryProvider(null, backStackEntryLazy, null));
        // Reading the selected position through navArgsLazy is deferred until the adapter is first
        // requested.
        adapterLazy = x.a.a.c.a.a0(() -> {
            return new CreditCardPickAdapter(((CreditCardPickFragmentArgs) CreditCardPickFragment.this.navArgsLazy.getValue()).getSelectedCardPosition());
        });
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to views of the destroyed hierarchy, so a
        // recreated view is looked up afresh.
        clearFindViewByIdCache();
    }
}
