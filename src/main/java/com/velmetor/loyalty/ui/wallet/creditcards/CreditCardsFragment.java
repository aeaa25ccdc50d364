/*
 * Lists the user's saved cards and lets the user delete one, mark one as favorite, or start adding
 * a new one. Cards load when the view model is ready and again when an "EXTRA_RESULT" value of
 * true arrives; a value of false shows an error dialog instead. An observer on the view model's
 * creditCards pushes each list into the adapter, switches between the empty layout and the card
 * layout, and makes a lone non-favorite card the favorite. Views are fetched through
 * findCachedViewById, and its cache is emptied in onDestroyView.
 */
package com.velmetor.loyalty.ui.wallet.creditcards;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.util.Strings;
import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.wallet.usecase.CardTokenUseCase;
import app.usecase2.CompletableUseCase;
import app.usecase2.UseCaseCallback;
import app.ui.base.BaseViewModel;
import app.ui.wallet.creditcards.CreditCardListener;
import app.ui.wallet.creditcards.CreditCardsAdapter;
import app.ui.wallet.creditcards.CreditCardsBaseFragment;
import app.ui.wallet.creditcards.CreditCardsViewModel;
import app.ui.wallet.creditcards.DeleteCreditCardAction;
import app.tip.scroll.ItemAdapter;
import e.h.a.e.i0.h;

import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import w.o.u;

public final class CreditCardsFragment extends CreditCardsBaseFragment<CreditCardsViewModel> {

    /**
     * Null until initViews assigns it; every reader checks for null and throws in that case.
     */
    public CreditCardsAdapter creditCardsAdapter;
    public HashMap _$_findViewCache;


    @Override
    public void initViews() {
        CreditCardsAdapter creditCardsAdapter = new CreditCardsAdapter();
        creditCardsAdapter.onClickListener = new CreditCardListener() {

            @Override
            public void onDeleteClick(CreditCardItem creditCardItem) {
                j.e(creditCardItem, "creditCard");
                CreditCardsViewModel viewModel = CreditCardsFragment.viewModelOf(CreditCardsFragment.this);
                CompletableUseCase deleteCreditCardUseCase = viewModel.deleteCreditCard;
                // mask 15: the first four optional arguments take their defaults
                UseCaseCallback callback = BaseViewModel.createCallback(viewModel, false, null, null, null, new DeleteCreditCardAction(viewModel, creditCardItem), 15, null);
                // Only the token id goes into CardTokenParams, not the whole card.
                String cardToken = creditCardItem.creditCardTokenId;
                j.c(cardToken);
                deleteCreditCardUseCase.execute(callback, new CardTokenUseCase.CardTokenParams(cardToken));
            }

            @Override
            public void onFavoriteClick(CreditCardItem creditCardItem) {
                j.e(creditCardItem, "creditCard");
                // Favoriting goes straight to the view model, with no use-case callback as in the
                // delete path.
                CreditCardsFragment.viewModelOf(CreditCardsFragment.this).setFavorite(creditCardItem);
            }
        };
        this.creditCardsAdapter = creditCardsAdapter;
        // Assumes the fragment has a view at this point, because findCachedViewById returns null
        // otherwise.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewCreditCards);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        CreditCardsAdapter creditCardsAdapter2 = this.creditCardsAdapter;
        if (creditCardsAdapter2 == null) {
            j.l("creditCardsRecyclerAdapter");
            throw null;
        }
        recyclerView.setAdapter(creditCardsAdapter2);
        h.J0(recyclerView, R.drawable.divider_list, null, null, 0, null, false, 62);
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewNewCreditCard)).setOnClickListener(new CardActionClickListener(0, this));
        ((AppCompatButton) findCachedViewById(ResourceIds.buttonAddCreditCard)).setOnClickListener(new CardActionClickListener(1, this));
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        // The callback receives whatever was stored under "EXTRA_RESULT": true reloads the list,
        // false shows the card-adding error, and any other value, null included, is ignored.
        h.v0(this, "EXTRA_RESULT", result -> {
            if (j.a(result, Boolean.TRUE)) {
                CreditCardsFragment.viewModelOf(CreditCardsFragment.this).loadCreditCards();
            } else if (j.a(result, Boolean.FALSE)) {
                // Captures this fragment so that the dialog is shown through its parent fragment
                // manager.
                Fragment fragment = CreditCardsFragment.this;
                String title = fragment.getString(R.string.error);
                String message = CreditCardsFragment.this.getString(R.string.card_adding_error);
                String positiveButtonText = CreditCardsFragment.this.getString(R.string.ok);
                AlertDialogFragment dialog = new AlertDialogFragment();
                // The dialog is configured entirely through its arguments: a title, a message and
                // a positive button text, with null negative and neutral texts, no close icon, and
                // cancelable set to true.
                Bundle bundle = Strings.bundleOf("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
                bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveButtonText);
                bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
                bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
                bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
                bundle.putBoolean("EXTRA_CANCELABLE", true);
                dialog.setArguments(bundle);
                // No action is attached to any button or to dismissal.
                dialog.positiveAction = null;
                dialog.negativeAction = null;
                dialog.neutralAction = null;
                dialog.dismissAction = null;
                Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                Strings.showDialog(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
            }
            return b0.l.a;
        });
        ((CreditCardsViewModel) getViewModel()).creditCards.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object o) {
                // Each emitted list replaces the adapter's items before the layout flags and the
                // favorite check are worked out from it.
                List list = (List) o;
                CreditCardsFragment fragment = CreditCardsFragment.this;
                ItemAdapter adapter = fragment.creditCardsAdapter;
                if (adapter == null) {
                    j.l("creditCardsRecyclerAdapter");
                    throw null;
                }
                adapter.setItems(list);
                // empty drives the two layouts with opposite flags: for zero cards the empty
                // layout gets true and the card layout gets false, and the reverse holds for one
                // or more cards.
                boolean empty = list.isEmpty();
                RelativeLayout layoutEmptyCardList = (RelativeLayout) fragment.findCachedViewById(ResourceIds.layoutEmptyCardList);
                h.R0(layoutEmptyCardList, empty);
                NestedScrollView layoutCreditCards = (NestedScrollView) fragment.findCachedViewById(ResourceIds.layoutCreditCards);
                h.R0(layoutCreditCards, !empty);
                ItemAdapter adapter2 = fragment.creditCardsAdapter;
                if (adapter2 == null) {
                    j.l("creditCardsRecyclerAdapter");
                    throw null;
                }
                // a single card that is not the favorite becomes the favorite
                if (adapter2.getItemCount() == 1 && !((CreditCardItem) kotlin.collections.CollectionsKt.first(list)).isFavorite) {
                    // Example: a list of one card whose isFavorite is false reaches this point and
                    // that card is set as favorite; a list of two cards, or of one card already
                    // marked favorite, skips it.
                    CreditCardsViewModel viewModel = (CreditCardsViewModel) fragment.getViewModel();
                    ItemAdapter adapter3 = fragment.creditCardsAdapter;
                    if (adapter3 == null) {
                        j.l("creditCardsRecyclerAdapter");
                        throw null;
                    }
                    Object firstItem = adapter3.items.get(0);
                    viewModel.setFavorite((CreditCardItem) firstItem);
                }
            }
        });
    }

    @Override
    public void hideDialog() {
        // Both sheet methods forward to the dialog helper's second sheet.
        getDialogHelper().hideSecondSheet();
    }

    @Override
    public void showDialog() {
        getDialogHelper().showSecondSheet();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_credit_cards;
    }

    /**
     * The first load runs once the view model is ready; later reloads come from a true
     * EXTRA_RESULT.
     */
    @Override
    public void onViewModelReady() {
        ((CreditCardsViewModel) getViewModel()).loadCreditCards();
    }

    /**
     * Returns null without caching anything when the fragment has no view. A null from
     * findViewById is stored, but because get then yields null, the id is searched again on the
     * next call.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Static accessor that the anonymous listeners and callbacks use to reach the typed view model
     * of a given fragment.
     */
    public static final CreditCardsViewModel viewModelOf(CreditCardsFragment creditCardsFragment) {
        return (CreditCardsViewModel) creditCardsFragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super stops views from the old hierarchy from being returned once a new
        // view is created.
        clearFindViewByIdCache();
    }
}
