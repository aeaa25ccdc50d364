/*
 * Gives the communication settings screen three text entries (password, mail, phone), each
 * navigating to its own settings destination, and keeps a per-id cache of looked-up views.
 * initViews must run while the fragment's view exists, because each lookup result is cast and
 * dereferenced at once. Both destroy callbacks empty the cache, so a recreated view is searched
 * afresh.
 */
package com.velmetor.loyalty.ui.profile.settings.communication;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.ui.settings.communication.CommunicationSettingsFragmentBase;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class CommunicationSettingsFragment extends CommunicationSettingsFragmentBase {

    /**
     * Maps boxed view ids to views from the current root view; it is created on the first lookup.
     */
    public HashMap viewCache;

    // Looks up a view by id once and keeps it until the cache is cleared.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = this.getView();
            // Without a root view nothing is cached, so a later call made after the view exists
            // retries the lookup.
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(i);
                // A null result from findViewById is stored too, but it reads back as null and
                // triggers a fresh search next time.
                this.viewCache.put(Integer.valueOf(i), view);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void initViews() {
        ((AppCompatTextView) findCachedView(ResourceIds.textViewPasswordSettings)).setOnClickListener(
                new NavigationClickListener(0, this));
        ((AppCompatTextView) findCachedView(ResourceIds.textViewMailSettings)).setOnClickListener(
                new NavigationClickListener(1, this));
        ((AppCompatTextView) findCachedView(ResourceIds.textViewPhoneSettings)).setOnClickListener(
                new NavigationClickListener(2, this));
    }

    @Override
    public void onDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_communication_settings;
    }
}
