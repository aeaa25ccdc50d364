/*
 * Shows the user's coupons in a list: either all coupons split into active and passive tabs or,
 * when opened with POS item ids, the coupons for those items with the tabs hidden. Loading starts
 * in onViewModelReady and runs again on tab switches and pull-to-refresh. loadCoupons runs one of
 * two use cases on the CouponsViewModel, and the lists that the view model's coupons emits reach
 * showCoupons through the observer set in onViewsReady. Clicking a coupon either returns it to the
 * previous screen or opens its QR code. Views are fetched through a per-view cache that
 * onDestroyView empties.
 */
package com.velmetor.loyalty.ui.profile.coupons;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ResourceIds;
import coupon.usecase.GetCouponsUseCase;
import coupon.usecase.GetCouponsByPostItemsUseCase;
import app.ui.base.BaseViewModel;
import app.coupons.ui.AllCouponsLoadedCallback;
import app.coupons.ui.CouponsAdapter;
import app.coupons.ui.CouponsFragmentArgs;
import app.coupons.ui.CouponsFragmentBase;
import app.coupons.ui.CouponsViewModel;
import app.coupons.ui.PosItemCouponsLoadedCallback;
import app.util.ViewUtils;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;
import app.util.Strings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.NavigationUtils;
import app.common.ComponentPreconditions;

public final class MyCouponsFragment extends CouponsFragmentBase<CouponsViewModel>
{
    /**
     * Maps a view id to the View found under the current root view; it is null until the first
     * lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Navigation arguments that NavArgsLazy parses from the Bundle that FragmentArgumentsProvider
     * returns, so a fragment without arguments makes getArgs throw.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CouponsFragmentArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Adapter produced by CouponsAdapterFactory and reached only through getAdapter, by initViews,
     * showCoupons and the item click setup.
     */
    public final Lazy adapter = ComponentPreconditions.lazy(CouponsAdapterFactory.instance);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_coupons;
    }

    /**
     * Relies on exactly one tab being activated, as initViews sets them, and flipping both keeps
     * that: active true and passive false become false and true. The newly activated tab gets the
     * bold font and the other the regular one, and loadCoupons then fetches with the new active
     * flag.
     */
    public static final void toggleCouponTabs(MyCouponsFragment myCouponsFragment) {
        ((AppCompatTextView)myCouponsFragment._$_findCachedViewById(ResourceIds.textViewActiveCoupons)).setActivated((boolean)(true ^ ((AppCompatTextView)myCouponsFragment._$_findCachedViewById(ResourceIds.textViewActiveCoupons)).isActivated()));
        ((AppCompatTextView)myCouponsFragment._$_findCachedViewById(ResourceIds.textViewPassiveCoupons)).setActivated((boolean)(true ^ ((AppCompatTextView)myCouponsFragment._$_findCachedViewById(ResourceIds.textViewPassiveCoupons)).isActivated()));
        // Read after the flip, so it reflects the tab that was just selected.
        boolean activeSelected = ((AppCompatTextView)myCouponsFragment._$_findCachedViewById(ResourceIds.textViewActiveCoupons)).isActivated();
        int boldFont = R.font.default_bold;
        if (activeSelected) {
            ViewUtils.setFont((AppCompatTextView)myCouponsFragment._$_findCachedViewById(ResourceIds.textViewActiveCoupons), R.font.default_bold);
            Object object = myCouponsFragment._$_findCachedViewById(ResourceIds.textViewPassiveCoupons);
            ViewUtils.setFont((AppCompatTextView)object, R.font.default_regular);
        } else {
            Object object = myCouponsFragment._$_findCachedViewById(ResourceIds.textViewActiveCoupons);
            ViewUtils.setFont((AppCompatTextView)object, R.font.default_regular);
            object = myCouponsFragment._$_findCachedViewById(ResourceIds.textViewPassiveCoupons);
            ViewUtils.setFont((AppCompatTextView)object, boldFont);
        }
        myCouponsFragment.loadCoupons();
    }

    /**
     * Called for each list that coupons emits. It stops the refresh spinner, then shows the
     * SwipeRefreshLayout only for a non-empty list and the empty-state text only for an empty one,
     * so exactly one of the two is visible.
     */
    public static final void showCoupons(MyCouponsFragment fragment, List list) {
        fragment.getAdapter().setItems(list);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)fragment._$_findCachedViewById(ResourceIds.swipeRefreshLayoutCoupons);
        refreshLayout.setRefreshing(false);
        refreshLayout = (SwipeRefreshLayout)fragment._$_findCachedViewById(ResourceIds.swipeRefreshLayoutCoupons);
        ViewUtils.setVisible((View)refreshLayout, list.isEmpty() ^ true);
        AppCompatTextView emptyView = (AppCompatTextView)fragment._$_findCachedViewById(ResourceIds.textViewEmptyCoupons);
        ViewUtils.setVisible((View)emptyView, list.isEmpty());
    }

    @Override
    public void initViews() {
        final LinearLayout linearLayout = (LinearLayout)this._$_findCachedViewById(ResourceIds.layoutButtons);
        // Any non-null posItemIds array hides the tab buttons, even an empty one, which
        // loadCoupons still treats as having no POS items.
        ViewUtils.setVisible((View)linearLayout, this.getArgs().posItemIds == null);
        final TextView activeView = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.textViewActiveCoupons);
        // The two tabs start in opposite states, taken from the activeCoupons argument, which
        // toggleCouponTabs relies on.
        activeView.setActivated(this.getArgs().activeCoupons);
        ((AppCompatTextView)this._$_findCachedViewById(ResourceIds.textViewActiveCoupons)).setOnClickListener(new CouponTabClickListener(0, this));
        final TextView passiveView = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.textViewPassiveCoupons);
        passiveView.setActivated((boolean)(this.getArgs().activeCoupons ^ true));
        ((AppCompatTextView)this._$_findCachedViewById(ResourceIds.textViewPassiveCoupons)).setOnClickListener(new CouponTabClickListener(1, this));

        // Returns the coupon to the caller when picking for POS items, otherwise opens its QR code.
        final class OnCouponClick extends Lambda<Unit> implements Function1<CouponItem, Unit> {
            @Override
            public Unit invoke(CouponItem item) {
                // A non-null posItemIds means the screen is picking a coupon: the item is stored
                // as the navigation result under EXTRA_COUPON and the screen is popped, so the
                // caller receives it.
                if (MyCouponsFragment.access$getArgs(MyCouponsFragment.this).posItemIds != null) {
                    ViewUtils.setNavigationResult(MyCouponsFragment.this, "EXTRA_COUPON", item);
                    NavigationUtils.findNavController(MyCouponsFragment.this).navigateUp();
                } else {
                    NavController controller = NavigationUtils.findNavController(MyCouponsFragment.this);
                    Bundle bundle = new Bundle();
                    // Chooses putParcelable or putSerializable from CouponItem's type at run time.
                    // If the type implements neither, the click throws
                    // UnsupportedOperationException instead of navigating.
                    if (Parcelable.class.isAssignableFrom(CouponItem.class)) {
                        bundle.putParcelable("coupon", item);
                    } else {
                        if (!Serializable.class.isAssignableFrom(CouponItem.class)) {
                            throw new UnsupportedOperationException(Strings.classNameWith(CouponItem.class, new StringBuilder(),
                                    " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("coupon", (Serializable) (Object) item);
                    }
                    // Opens the QR destination with the coupon under the key "coupon".
                    controller.navigate(R.id.action_qr, bundle);
                }
                return Unit.INSTANCE;
            }

            public OnCouponClick() {
                super(1);
            }
        }
        this.getAdapter().setOnItemClickListener(new OnCouponClick());
        final RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ResourceIds.recyclerViewCoupons);
        recyclerView.setAdapter(this.getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ((SwipeRefreshLayout)this._$_findCachedViewById(ResourceIds.swipeRefreshLayoutCoupons)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Pull-to-refresh reruns loadCoupons with the current tab and arguments, and
                // showCoupons turns the spinner off when coupons next emits.
                MyCouponsFragment.access$loadCoupons(MyCouponsFragment.this);
            }
        });
    }

    /**
     * Checks the cache first and then searches under getView, caching what it finds. Before the
     * view exists it returns null without caching anything. A findViewById miss stores null, and a
     * null entry counts as absent, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            final View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewsReady() {
        // After the base setup, coupons is observed with the view lifecycle owner, so updates stop
        // with the view rather than with the fragment, and each emitted list goes to showCoupons.
        super.onViewsReady();
        ((CouponsViewModel)this.getViewModel()).coupons.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                MyCouponsFragment fragment = MyCouponsFragment.this;
                MyCouponsFragment.showCoupons(fragment, list);
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Emptied after super so that views from the destroyed hierarchy are not returned for the
        // next one.
        this.clearFindViewByIdCache();
    }

    /**
     * Picks a use case: with no POS item ids, null or empty, it loads coupons by the active tab's
     * state; otherwise it loads the coupons for those ids. Each request runs on the
     * CouponsViewModel with a callback from BaseViewModel.createCallback that wraps the matching
     * loaded-callback.
     */
    public final void loadCoupons() {
        final String[] posItemIds = this.getArgs().posItemIds;
        // 1 means no POS items: null or an empty array keeps it at 1, while an array such as {"a"}
        // sets it to 0.
        int noPosItems = 1;
        if (posItemIds != null && posItemIds.length != 0) {
            noPosItems = 0;
        }
        final BaseViewModel viewModel = this.getViewModel();
        if (noPosItems != 0) {
            final CouponsViewModel couponsViewModel = (CouponsViewModel) viewModel;
            final TextView textView = (AppCompatTextView)this._$_findCachedViewById(ResourceIds.textViewActiveCoupons);
            // Passed as GetCouponsUseCase.Params, so switching tabs changes the request. This
            // branch reads the tab view and needs the fragment's view to exist.
            final boolean activated = textView.isActivated();
            couponsViewModel.getCouponsUseCase.execute(BaseViewModel.createCallback(couponsViewModel, false, null, null, null, new AllCouponsLoadedCallback(couponsViewModel), 15, null),
                    new GetCouponsUseCase.Params(activated));
        }
        else {
            final CouponsViewModel couponsViewModel = (CouponsViewModel) viewModel;
            final String[] selectedPosItemIds = this.getArgs().posItemIds;
            // The ids are turned into a List for GetCouponsByPostItemsUseCase.Params.
            final List list = ComponentPreconditions.toList(selectedPosItemIds == null ? new String[0] : selectedPosItemIds);
            couponsViewModel.getCouponsByPosItemIdUseCase.execute(BaseViewModel.createCallback(couponsViewModel, false, null, null, null, new PosItemCouponsLoadedCallback(couponsViewModel), 15, null),
                    new GetCouponsByPostItemsUseCase.Params(list));
        }
    }

    /**
     * Static bridge that lets OnCouponClick reach getArgs.
     */
    public static final CouponsFragmentArgs access$getArgs(final MyCouponsFragment myCouponsFragment) {
        return myCouponsFragment.getArgs();
    }

    /**
     * Static bridge that lets the refresh listener reach loadCoupons.
     */
    public static final void access$loadCoupons(final MyCouponsFragment myCouponsFragment) {
        myCouponsFragment.loadCoupons();
    }

    /**
     * Casts the value that NavArgsLazy produces, so a missing arguments Bundle surfaces here as
     * FragmentArgumentsProvider's IllegalStateException.
     */
    public final CouponsFragmentArgs getArgs() {
        return (CouponsFragmentArgs) this.args.getValue();
    }

    public final CouponsAdapter getAdapter() {
        return (CouponsAdapter) this.adapter.getValue();
    }

    @Override
    public void onViewModelReady() {
        // The first load waits for the view model, because both loadCoupons branches call use
        // cases that the view model owns.
        this.loadCoupons();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
