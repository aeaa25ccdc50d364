/*
 * Mirrors tab selection onto the custom tab views: the newly selected tab's AuthenticationTabView
 * is marked selected, and the one being left is marked unselected.
 */
package com.velmetor.loyalty.ui.auth;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.tip.AuthenticationTabView;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab changes nothing.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View childAt = tab.getCustomView();
        // A tab with no custom view, or with one of another type, is ignored rather than cast.
        if (!(childAt instanceof AuthenticationTabView)) {
            childAt = null;
        }
        AuthenticationTabView authenticationTabView = (AuthenticationTabView) childAt;
        if (authenticationTabView != null) {
            authenticationTabView.setTabSelected(false);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View childAt = tab.getCustomView();
        if (!(childAt instanceof AuthenticationTabView)) {
            childAt = null;
        }
        AuthenticationTabView authenticationTabView = (AuthenticationTabView) childAt;
        if (authenticationTabView != null) {
            authenticationTabView.setTabSelected(true);
        }
    }

}
