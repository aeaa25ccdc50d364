/*
 * Shows the monitoring screens as a dialog, with a tab strip over a ViewPager. The pager adapter
 * is created on first use from the child fragment manager and the injected resourceRepository.
 * initViews attaches that adapter and links the tabs to the pager. Views are found by id through a
 * per-instance cache, which is emptied when the view or the dialog is destroyed.
 */
package app.monitoring;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.di.ResourceIds;
import app.common.StringResolver;

import b0.s.b.j;
import b0.s.b.k;

import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

public final class MonitoringDialogFragment extends BaseMonitoringFragment {
    /**
     * Must be injected before pagerAdapter is first read; otherwise the provider reaches j.l and
     * then throw null.
     */
    public StringResolver resourceRepository;
    public HashMap _$_findViewCache;
    public final kotlin.Lazy pagerAdapter;

    public MonitoringDialogFragment() {
        // Builds the pager adapter lazily on first access.
        final class AdapterProvider extends k implements b0.s.a.a<MonitoringPagerAdapter> {
            @Override public MonitoringPagerAdapter a() {
                // The child manager makes the tab fragments belong to this dialog rather than to
                // the activity.
                FragmentManager fragmentManager = MonitoringDialogFragment.this.getChildFragmentManager();
                j.d(fragmentManager, "childFragmentManager");
                StringResolver stringResolver = MonitoringDialogFragment.this.resourceRepository;
                if (stringResolver != null) {
                    return new MonitoringPagerAdapter(fragmentManager, stringResolver);
                }
                j.l("resourceRepository");
                throw null;
            }

            AdapterProvider() {
                super(0);
            }
        }
        pagerAdapter = x.a.a.c.a.a0(new AdapterProvider());
    }

    @Override public int getLayoutResId() {
        return R.layout.dialog_monitoring;
    }

    @Override public void initViews() {
        ViewPager viewPagerMonitoring = (ViewPager) _$_findCachedViewById(ResourceIds.viewPagerMonitoring);
        j.d(viewPagerMonitoring, "viewPagerMonitoring");
        // The adapter is set before setupWithViewPager so the tab layout can build one tab per
        // page from the adapter's titles.
        viewPagerMonitoring.setAdapter((MonitoringPagerAdapter) pagerAdapter.getValue());
        ((TabLayout) _$_findCachedViewById(ResourceIds.tabLayout)).setupWithViewPager((ViewPager) _$_findCachedViewById(ResourceIds.viewPagerMonitoring));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups after the view is recreated search the new hierarchy instead of
        // returning views from the destroyed one.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override public void onDialogDestroyed() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view inside the fragment's view by id and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // Keys are boxed ids. A miss and a stored null look alike, so an id not found in the view
        // is searched again on every call.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View view2 = this.getView();
            // With no view yet nothing is cached, so a later call made after the view exists still
            // finds it.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
