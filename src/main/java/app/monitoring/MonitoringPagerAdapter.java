/*
 * Supplies the pages of the monitoring pager, one per MonitoringTab constant. Each page is titled
 * from its tab's string resource and built by ordinal in getItem. A page leaving the pager is
 * removed from the fragment manager at once rather than kept. When it comes back, the manager has
 * no fragment for it, so getItem creates it again.
 */
package app.monitoring;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.common.StringResolver;
import app.ui.base.BaseScreenFragment;
import feature.jirareporter.JiraReporterFragment;
import app.monitoring.logout.ApiSettingsFragment;
import app.monitoring.network.NetworkMonitoringFragment;

import b0.s.b.j;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class MonitoringPagerAdapter extends FragmentPagerAdapter {
    public final StringResolver resourceRepository;
    public final FragmentManager fragmentManager;

    public MonitoringPagerAdapter(FragmentManager fragmentManager, StringResolver resourceRepository) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        j.e(fragmentManager, "fragmentManager");
        j.e(resourceRepository, "resourceRepository");
        this.fragmentManager = fragmentManager;
        this.resourceRepository = resourceRepository;
    }

    @Override
    public int getCount() {
        // This must match the cases in getItem(), because a tab without a case there throws.
        return MonitoringTab.values().length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        j.e(container, "container");
        j.e(object, "object");
        FragmentManager manager = this.fragmentManager;
        if (manager == null) {
            throw null;
        }
        // Commits and then runs pending transactions, so the removal is finished when this method
        // returns.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove((Fragment) object);
        transaction.commit();
        this.fragmentManager.executePendingTransactions();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        StringResolver resourceRepository = this.resourceRepository;
        if (MonitoringTab.Companion == null) {
            throw null;
        }
        // Example: position 1 gives API_SETTINGS, whose title R.string.api_settings is resolved
        // through resourceRepository. A position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return resourceRepository.getString(MonitoringTab.values()[position].getTitleResId());
    }

    @Override public Fragment getItem(int position) {
        BaseScreenFragment fragment;
        if (MonitoringTab.Companion == null) {
            throw null;
        }
        // The ordinal of values()[position] equals position, so page 0 is
        // NetworkMonitoringFragment, 1 is ApiSettingsFragment and 2 is JiraReporterFragment.
        int ordinal = MonitoringTab.values()[position].ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment = new ApiSettingsFragment();
            } else if (ordinal == 2) {
                fragment = new JiraReporterFragment();
            } else {
                // Reached only if a tab constant is added without a matching branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            fragment = new NetworkMonitoringFragment();
        }
        return fragment;
    }
}
