/*
 * Routes a view click to one of two sign-up steps picked by index: 0 navigates with
 * action_country_code, 1 runs SignUpFragment.submitSignUp; target must be a SignUpFragment, or the
 * cast throws.
 */
package com.velmetor.loyalty.ui.auth.signup;

import android.view.View;

import com.velmetor.loyalty.coffees.R;

import v.a.a.a.a;

public final class ClickListener implements View.OnClickListener {

	public final int index;
	public final Object target;

	public ClickListener(int index, Object target) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				a.A((SignUpFragment) target).navigate(R.id.action_country_code, null);
				return;
			case 1:
				SignUpFragment.submitSignUp((SignUpFragment) target);
				return;
			default:
				throw null;
		}
	}
}
