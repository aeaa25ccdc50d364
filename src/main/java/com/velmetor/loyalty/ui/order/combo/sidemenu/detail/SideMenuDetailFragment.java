/*
 * Detail screen for one side product of a combo: it shows the product's allergen info and its
 * required and optional condiment groups in two lists, then stores the chosen condiments in the
 * order session. The side group, the product and its groups come from navigation arguments, read
 * lazily through ArgumentsProvider. The apply button checks that each required group has a
 * selection. On failure it sets the view model's resultFlag; on success it calls selectComboSides
 * and sets loadingFlag. SideMenuDetailObserver watches both flags and either shows an error dialog
 * or navigates back, so the outcome travels from click to screen through the view model.
 */
package com.velmetor.loyalty.ui.order.combo.sidemenu.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.model.CondimentGroup;
import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.ui.order.combo.sidemenu.condiment.HiltBaseFragment;
import app.ui.order.combo.sidemenu.condiment.MandatoryCondimentAdapter;
import app.ui.order.combo.sidemenu.condiment.OptionalCondimentAdapter;
import app.ui.order.combo.sidemenu.condiment.SideMenuDetailFragmentArgs;
import app.ui.order.combo.sidemenu.condiment.SideMenuDetailViewModel;
import ui.order.menu.condiment.CondimentSelectionListener;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.views.AllergenView;
import com.velmetor.loyalty.views.WizloToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;

public final class SideMenuDetailFragment extends HiltBaseFragment<SideMenuDetailViewModel> implements CondimentSelectionListener {
    /**
     * Cache of views looked up by resource id; it is created on the first lookup and cleared when
     * the view hierarchy is destroyed, so lookups after recreation query the new hierarchy.
     */
    public HashMap cachedViews;
    /**
     * Arguments are parsed into SideMenuDetailFragmentArgs on the first getValue, not at
     * construction; if the fragment has no arguments at that moment, ArgumentsProvider throws.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SideMenuDetailFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Built once per fragment instance on first getValue and shared by initViews and the apply
     * handler, which reads the groups back from it.
     */
    public final Lazy mandatoryAdapter = LazyKt.lazy(MandatoryCondimentsAdapterFactory.INSTANCE);
    /**
     * Assigned in the constructor because its factory needs this fragment instance; the adapter
     * itself is still built only on first getValue.
     */
    public final Lazy optionalAdapter;

    @Override
    public void onSelectionChanged() {
    }

    @Override
    public void onDestroyed() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with the given id from the cache if present, otherwise through findViewById
     * on the current root view; with no root view it returns null and caches nothing. A null find
     * result is stored but still misses on the next call, since get returns null, so it is queried
     * again.
     */
    public View getCachedView(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View cached = (View) this.cachedViews.get(Integer.valueOf(i));
        if (cached != null) {
            return cached;
        }
        View view = getView();
        if (view == null) {
            return null;
        }
        View cached2 = view.findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), cached2);
        return cached2;
    }

    /**
     * Goes through navArgs, so every call after the first returns the same parsed arguments.
     */
    public final SideMenuDetailFragmentArgs getArgs() {
        return (SideMenuDetailFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_side_menu_detail;
    }

    /**
     * A true loadingFlag closes the screen (observer index 0), and a true resultFlag shows the
     * unselected condiment error (index 1). Both are observed with the view's lifecycle owner.
     */
    @Override
    public void onViewsReady() {
        // Observers are bound to the view lifecycle owner, so they stop with the view and a
        // recreated view does not pile up duplicate observers.
        super.onViewsReady();
        ((SideMenuDetailViewModel) getViewModel()).loadingFlag.observe(getViewLifecycleOwner(), new SideMenuDetailObserver<>(0, this));
        ((SideMenuDetailViewModel) getViewModel()).resultFlag.observe(getViewLifecycleOwner(), new SideMenuDetailObserver<>(1, this));
    }

    /**
     * Titles the toolbar with the side product's name from the arguments.
     */
    @Override
    public void onToolbarReady(WizloToolbar wizloToolbar) {
        wizloToolbar.setTitle(getArgs().sideMenu.name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed views, so getCachedView cannot
        // return them once the view is recreated.
        onDestroyed();
    }

    /**
     * Shows a cancelable OK-only dialog with the unselected-condiment title and message: negative
     * and neutral texts are null, the close icon is off and all four action callbacks are cleared.
     * SideMenuDetailObserver calls this when resultFlag turns true.
     */
    public static final void access$showUnselectedCondimentError(SideMenuDetailFragment sideMenuDetailFragment) {
        String title = sideMenuDetailFragment.getString(R.string.error_unselected_condiment_title);
        String message = sideMenuDetailFragment.getString(R.string.error_unselected_condiment_message);
        String positiveButton = sideMenuDetailFragment.getString(R.string.ok);
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", title);
        bundle.putString("EXTRA_MESSAGE", message);
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveButton);
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
        bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        bundle.putBoolean("EXTRA_CANCELABLE", true);
        alertDialogFragment.setArguments(bundle);
        alertDialogFragment.positiveAction = null;
        alertDialogFragment.negativeAction = null;
        alertDialogFragment.neutralAction = null;
        alertDialogFragment.dismissAction = null;
        Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
        // The dialog is shown on the parent fragment manager and tagged with the dialog class's
        // simple name.
        FragmentManager fragmentManager = sideMenuDetailFragment.getParentFragmentManager();
        alertDialogFragment.show(fragmentManager, dialogClass.getSimpleName());
    }

    /**
     * Listener callback that builds the same dialog as the unselected-condiment error, except that
     * the message is formatted with the limit; for example, i = 2 puts 2 into
     * warning_max_selection_count_message.
     */
    @Override
    public void onSelectionLimitReached(int i) {
        String title = getString(R.string.warning_max_min_selection_count_title);
        String message = getString(R.string.warning_max_selection_count_message, i);
        String positiveButton = getString(R.string.ok);
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", title);
        bundle.putString("EXTRA_MESSAGE", message);
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveButton);
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
        bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        bundle.putBoolean("EXTRA_CANCELABLE", true);
        alertDialogFragment.setArguments(bundle);
        alertDialogFragment.positiveAction = null;
        alertDialogFragment.negativeAction = null;
        alertDialogFragment.neutralAction = null;
        alertDialogFragment.dismissAction = null;
        Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
        FragmentManager fragmentManager = getParentFragmentManager();
        alertDialogFragment.show(fragmentManager, dialogClass.getSimpleName());
    }

    public SideMenuDetailFragment() {
        this.optionalAdapter = LazyKt.lazy(new OptionalCondimentsAdapterFactory());
    }

    /**
     * The allergen view receives the side product's extra info group, then the two lists and the
     * apply button are set up, all found through getCachedView.
     */
    @Override
    public void initViews() {
        ((AllergenView) getCachedView(ResourceIds.allergenView)).setExtraInfoGroup(getArgs().sideMenu.extraInfoGroup);
        // Each list gets a vertical LinearLayoutManager and a divider in list_divider_color, then
        // its lazily built adapter, which is filled from the arguments before it is attached.
        RecyclerView recyclerView = (RecyclerView) getCachedView(ResourceIds.recyclerViewSideMenuMandatoryCondiments);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ViewUtils.addDivider$default(recyclerView, null, Integer.valueOf(R.color.list_divider_color), Integer.valueOf(1), 0, null, false, 25);
        MandatoryCondimentAdapter mandatoryCondimentAdapter = (MandatoryCondimentAdapter) this.mandatoryAdapter.getValue();
        // The mandatory list shows requiredCondimentGroups; the second list shows
        // optionalCondimentGroups.
        mandatoryCondimentAdapter.setItems(getArgs().sideMenu.requiredCondimentGroups);
        recyclerView.setAdapter(mandatoryCondimentAdapter);
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(ResourceIds.recyclerViewSideMenuOptionalCondiments);
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        ViewUtils.addDivider$default(recyclerView2, null, Integer.valueOf(R.color.list_divider_color), Integer.valueOf(1), 0, null, false, 25);
        OptionalCondimentAdapter optionalCondimentAdapter = (OptionalCondimentAdapter) this.optionalAdapter.getValue();
        optionalCondimentAdapter.setItems(getArgs().sideMenu.optionalCondimentGroups);
        recyclerView2.setAdapter(optionalCondimentAdapter);
        ((AppCompatButton) getCachedView(ResourceIds.buttonApplySelections)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Delegates to onApplySelectionsClicked, which validates and then stores the
                // selections.
                SideMenuDetailFragment.onApplySelectionsClicked(SideMenuDetailFragment.this, view);
            }
        });
    }

    /**
     * Reads the groups back from the two adapters, not from the arguments, and stops at the first
     * required group with no selected condiment. Example: groups [A selected, B not] make the loop
     * break at B, resultFlag gets TRUE through k and nothing is stored. An empty required list
     * skips the check and goes straight to storing.
     */
    public static final void onApplySelectionsClicked(SideMenuDetailFragment sideMenuDetailFragment, View view) {
        SideMenuDetailViewModel sideMenuDetailViewModel = access$getDetailViewModel(sideMenuDetailFragment);
        ComboSideGroup comboSideGroup = sideMenuDetailFragment.getArgs().comboSideGroup;
        ComboProduct sideMenuItem = sideMenuDetailFragment.getArgs().sideMenu;
        ArrayList<CondimentGroup> mandatoryCondiments = ((MandatoryCondimentAdapter) sideMenuDetailFragment.mandatoryAdapter.getValue()).getItems();
        ArrayList<CondimentGroup> optionalCondiments = ((OptionalCondimentAdapter) sideMenuDetailFragment.optionalAdapter.getValue()).getItems();
        // Every mandatory group needs a selection before the side menu can be applied.
        boolean hasUnselectedGroup = false;
        if (!mandatoryCondiments.isEmpty()) {
            Iterator<CondimentGroup> it = mandatoryCondiments.iterator();
            while (it.hasNext()) {
                if (!it.next().hasSelectedCondiments()) {
                    hasUnselectedGroup = true;
                    break;
                }
            }
        }
        if (hasUnselectedGroup) {
            sideMenuDetailViewModel.resultFlag.k(Boolean.TRUE);
            return;
        }
        // Selections are stored before loadingFlag is set, so the order session already holds them
        // when the observer navigates back.
        sideMenuDetailViewModel.orderSession.selectComboSides(comboSideGroup, sideMenuItem, mandatoryCondiments, optionalCondiments);
        sideMenuDetailViewModel.loadingFlag.k(Boolean.TRUE);
    }

    /**
     * Inner class, so invoke can pass the enclosing fragment, which implements
     * CondimentSelectionListener, to the new OptionalCondimentAdapter.
     */
    private final class OptionalCondimentsAdapterFactory extends Lambda<OptionalCondimentAdapter> implements Function0<OptionalCondimentAdapter> {
        public OptionalCondimentsAdapterFactory() {
            super(0);
        }

        @Override
        public OptionalCondimentAdapter invoke() {
            return new OptionalCondimentAdapter(SideMenuDetailFragment.this);
        }
    }

    /**
     * SideMenuDetailObserver calls this to leave the screen when loadingFlag turns true.
     */
    public static final void access$popBackStack(SideMenuDetailFragment sideMenuDetailFragment) {
        ViewUtils.navigateBack(sideMenuDetailFragment);
    }

    /**
     * Casts the base class's view model to SideMenuDetailViewModel for the static apply handler.
     */
    public static final SideMenuDetailViewModel access$getDetailViewModel(SideMenuDetailFragment sideMenuDetailFragment) {
        return (SideMenuDetailViewModel) sideMenuDetailFragment.getViewModel();
    }
}
