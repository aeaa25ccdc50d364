/*
 * Holds the optional showTimer navigation flag, which defaults to false when the bundle lacks it,
 * and compares instances by that flag.
 */
package app.ui.wallet.newcreditcard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class NewCreditCardFragmentArgs implements NavArgs {
	public static final NewCreditCardFragmentArgs fromBundle(Bundle bundle) {
		boolean showTimer;
		// A missing key gives false, so a bundle without showTimer builds the same args as the
		// no-argument constructor.
		if (e.d.a.a.a.H(bundle, "bundle", NewCreditCardFragmentArgs.class, "showTimer")) {
			showTimer = bundle.getBoolean("showTimer");
		} else {
			showTimer = false;
		}

		return new NewCreditCardFragmentArgs(showTimer);
	}

	public NewCreditCardFragmentArgs() {
		this(false);
	}

	public NewCreditCardFragmentArgs(boolean showTimer) { this.showTimer = showTimer; }

	public final boolean showTimer;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof NewCreditCardFragmentArgs) {
				NewCreditCardFragmentArgs that = (NewCreditCardFragmentArgs)other;
				if (this.showTimer == that.showTimer) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Gives 1 for true and 0 for false. This agrees with equals, which compares only showTimer.
	 */
	@Override
	public int hashCode() {
		boolean value = this.showTimer;
		int hash = value ? 1 : 0;
		return hash != 0 ? 1 : hash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NewCreditCardFragmentArgs(showTimer=");
		builder.append(this.showTimer);
		builder.append(")");
		return builder.toString();
	}
}
