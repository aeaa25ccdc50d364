/*
 * List screen for one combo side group: it shows the group's side products, a required or optional
 * label and the maximum selection count. The group comes from lazily read navigation arguments and
 * is handed to the view model in onViewModelReady; the view model's sideMenuItems then fill the
 * adapter. Tapping a product opens its detail screen with the group and that product. Changing a
 * product's selection stores it in the order session with no condiments and, if it is now
 * selected, navigates back.
 */
package com.velmetor.loyalty.ui.order.combo.sidemenu.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartStore;
import app.di.ResourceIds;
import app.order.combo.sidemenu.list.ActionSideMenuDetail;
import app.order.combo.sidemenu.list.InjectableFragment;
import app.order.combo.sidemenu.list.SideMenuAdapter;
import app.order.combo.sidemenu.list.SideMenuListFragmentArgs;
import app.order.combo.sidemenu.list.SideMenuListViewModel;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.views.WizloToolbar;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;

public final class SideMenuListFragment extends InjectableFragment<SideMenuListViewModel> {
    /**
     * Built once per fragment on first getValue; initViews attaches the click and selection
     * handlers, and onViewsReady feeds it items.
     */
    public final Lazy adapter = LazyKt.lazy(SideMenuListAdapterFactory.INSTANCE);
    public HashMap cachedViews;
    /**
     * Parsed into SideMenuListFragmentArgs on first getValue; null arguments make
     * ListArgumentsProvider throw.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SideMenuListFragmentArgs.class), new ListArgumentsProvider(this));

    /**
     * Called from onDestroyView, so views from a destroyed hierarchy are not returned after
     * recreation.
     */
    @Override
    public void onDestroyed() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Per-id view cache: a cached hit returns directly, a missing root view returns null without
     * caching, and a null find result is stored but queried again on the next call.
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

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_side_menu_list;
    }

    /**
     * Hands the side group from the arguments to the view model's selectGroup.
     */
    @Override
    public void onViewModelReady() {
        ((SideMenuListViewModel) getViewModel()).selectGroup(getArgs().comboSideGroup);
    }

    @Override
    public void onViewsReady() {
        // The observer is tied to the view lifecycle; each emitted value is cast to a List and
        // passed to the adapter's setItems.
        super.onViewsReady();
        ((SideMenuListViewModel) getViewModel()).sideMenuItems.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                ((SideMenuAdapter) SideMenuListFragment.this.adapter.getValue()).setItems(list);
            }
        });
    }

    /**
     * The toolbar title is the side group's name.
     */
    @Override
    public void onToolbarReady(WizloToolbar wizloToolbar) {
        wizloToolbar.setTitle(getArgs().comboSideGroup.name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyed();
    }

    /**
     * Static helpers that let the inner handlers reach the arguments and the list view model.
     */
    public static final SideMenuListFragmentArgs access$getArgs(SideMenuListFragment sideMenuListFragment) {
        return sideMenuListFragment.getArgs();
    }

    public static final SideMenuListViewModel access$getListViewModel(SideMenuListFragment sideMenuListFragment) {
        return (SideMenuListViewModel) sideMenuListFragment.getViewModel();
    }

    /**
     * Handles a product's selection change: it always stores the product for this group with empty
     * mandatory and optional condiment lists, and leaves the screen only when the new state is
     * selected. Example: selected = false still calls selectComboSides, then stays on the list.
     */
    public final class SelectionChangedHandler extends Lambda<Unit> implements Function2<ComboProduct, Boolean, Unit> {
        public SelectionChangedHandler() {
            super(2);
        }

        @Override
        public Unit invoke(ComboProduct comboProduct, Boolean selected) {
            boolean booleanValue = selected.booleanValue();
            SideMenuListViewModel listViewModel = SideMenuListFragment.access$getListViewModel(SideMenuListFragment.this);
            ComboSideGroup comboSideGroup = SideMenuListFragment.this.getArgs().comboSideGroup;
            CartStore cartStore = listViewModel.orderSession;
            // One EmptyList instance stands for both condiment lists, since a product picked from
            // the list carries no condiment choices.
            EmptyList emptyList = EmptyList.INSTANCE;
            cartStore.selectComboSides(comboSideGroup, comboProduct, emptyList, emptyList);
            if (booleanValue) {
                ViewUtils.navigateBack(SideMenuListFragment.this);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The info title reads required only when the group's required flag is exactly TRUE; false or
     * null both show optional.
     */
    @Override
    public void initViews() {
        ((AppCompatTextView) getCachedView(ResourceIds.textViewInfoTitle)).setText(Intrinsics.areEqual(getArgs().comboSideGroup.required, Boolean.TRUE) ? R.string.required : R.string.optional);
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ResourceIds.textViewInfoDetail);
        // The shown limit is max clamped to at least 1: max 0 or below displays 1, and max 3
        // displays 3.
        int max = getArgs().comboSideGroup.max;
        String infoDetail = getString(R.string.max_selection_count, Integer.valueOf(max >= 1 ? max : 1));
        appCompatTextView.setText(infoDetail);
        RecyclerView recyclerView = (RecyclerView) getCachedView(ResourceIds.recyclerViewSideMenu);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // This list uses the divider_list drawable as its divider.
        ViewUtils.addDivider$default(recyclerView, Integer.valueOf(R.drawable.divider_list), null, null, 0, null, false, 30);
        SideMenuAdapter sideMenuAdapter = (SideMenuAdapter) this.adapter.getValue();
        // Both handlers are reassigned on each initViews, replacing any set for an earlier view of
        // this fragment, and are set before the adapter is attached.
        final ClickHandler clickHandler = new ClickHandler();
        sideMenuAdapter.onItemClickListener = clickHandler;
        SelectionChangedHandler selectionChangedHandler = new SelectionChangedHandler();
        sideMenuAdapter.onSelectionChangeListener = selectionChangedHandler;
        recyclerView.setAdapter(sideMenuAdapter);
    }

    /**
     * Each call returns the holder's parsed arguments; the first call reads the Bundle.
     */
    public final SideMenuListFragmentArgs getArgs() {
        return (SideMenuListFragmentArgs) this.navArgs.getValue();
    }

    /**
     * Opens the detail screen for the tapped product through ActionSideMenuDetail, which carries
     * this screen's side group and that product.
     */
    public final class ClickHandler extends Lambda<Unit> implements Function1<ComboProduct, Unit> {
        public ClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(ComboProduct comboProduct) {
            ComboProduct sideMenu = comboProduct;
            NavController navController = NavHostFragment.findNavController(SideMenuListFragment.this);
            ComboSideGroup comboSideGroup = SideMenuListFragment.access$getArgs(SideMenuListFragment.this).comboSideGroup;
            ActionSideMenuDetail actionSideMenuDetail = new ActionSideMenuDetail(comboSideGroup, sideMenu);
            navController.navigate(actionSideMenuDetail);
            return Unit.INSTANCE;
        }
    }
}
