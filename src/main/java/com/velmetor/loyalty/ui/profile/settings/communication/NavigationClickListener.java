/*
 * One click listener class serves three buttons. The index given at construction picks which
 * navigation action runs against the fragment held in target, and each action gets an empty Bundle
 * of arguments.
 */
package com.velmetor.loyalty.ui.profile.settings.communication;

import android.os.Bundle;
import android.view.View;

import com.velmetor.loyalty.coffees.R;

import app.navigation.NavigationUtils;

public final class NavigationClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Cast to CommunicationSettingsFragment on every click, so any other object here fails with a
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
            {
                NavigationUtils.findNavController((CommunicationSettingsFragment) target).navigate(R.id.action_password_settings, new Bundle());
                return;
            }
            case 1:
            {
                NavigationUtils.findNavController((CommunicationSettingsFragment) target).navigate(R.id.action_mail_settings, new Bundle());
                return;
            }
            case 2:
            {
                NavigationUtils.findNavController((CommunicationSettingsFragment) target).navigate(R.id.action_phone_settings, new Bundle());
                return;
            }
        }
        // Only indexes 0, 1 and 2 return; any other index reaches a throw of null, which raises
        // NullPointerException.
        throw null;
    }

    public NavigationClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
