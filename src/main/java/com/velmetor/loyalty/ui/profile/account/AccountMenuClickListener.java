/*
 * Turns a menu position into navigation. onClick casts the target to AccountFragment and passes it
 * to a.A. It then navigates with an empty Bundle to edit profile for 0, communication settings for
 * 1, notification settings for 2, language settings for 3 or contracts for 4.
 */
package com.velmetor.loyalty.ui.profile.account;

import android.os.Bundle;
import android.view.View;

import com.velmetor.loyalty.coffees.R;

import v.a.a.a.a;

// Opens the account menu entry selected by position.
public final class AccountMenuClickListener implements View.OnClickListener {
    public final int position;
    /**
     * Declared as Object but always cast to AccountFragment in onClick, so any other target throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = position;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Any position outside 0 to 4 throws, because throwing null raises a
                            // NullPointerException.
                            throw null;
                        }
                        a.A((AccountFragment) target).navigate(R.id.action_user_contracts, new Bundle());
                        return;
                    }
                    a.A((AccountFragment) target).navigate(R.id.action_language_settings, new Bundle());
                    return;
                }
                a.A((AccountFragment) target).navigate(R.id.action_notification_settings, new Bundle());
                return;
            }
            a.A((AccountFragment) target).navigate(R.id.action_communication_settings, new Bundle());
            return;
        }
        a.A((AccountFragment) target).navigate(R.id.action_edit_profile, new Bundle());
    }

    public AccountMenuClickListener(int position, Object target) {
        this.position = position;
        this.target = target;
    }
}
