/*
 * Wires the general settings screen's FAQ entry to navigate to the FAQ destination with an empty
 * Bundle. It uses the same per-id view cache as the other settings fragments, written out inline
 * in initViews. Both destroy callbacks clear the cache, so views from a destroyed hierarchy are
 * not reused.
 */
package com.velmetor.loyalty.ui.profile.settings.general;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.ui.settings.general.GeneralSettingsFragmentBase;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import app.navigation.NavigationUtils;

public final class GeneralSettingsFragment extends GeneralSettingsFragmentBase {

    public HashMap viewCache;

    @Override
    public void initViews() {
        View findViewById;
        int i = ResourceIds.textViewFaq;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            // With no root view the result stays null and nothing is cached; setOnClickListener
            // below needs a non-null view, so initViews must run after the view is created.
            if (view2 == null) {
                findViewById = null;
            } else {
                findViewById = view2.findViewById(i);
                // Stored even when null; a null entry reads back as null and forces a new search.
                this.viewCache.put(Integer.valueOf(i), findViewById);
            }
        } else {
            findViewById = view;
        }
        ((AppCompatTextView) findViewById).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                NavigationUtils.findNavController(GeneralSettingsFragment.this).navigate(R.id.action_faq, new Bundle());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_general_settings;
    }
}
