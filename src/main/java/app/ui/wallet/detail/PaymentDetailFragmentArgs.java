/*
 * Reads and holds one required navigation argument, a PaymentConfirmationItem stored under the key
 * paymentConfirmation, and compares instances by that value.
 */
package app.ui.wallet.detail;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class PaymentDetailFragmentArgs implements NavArgs {
	/**
	 * Throws IllegalArgumentException when e.d.a.a.a.H returns false for the key, or when the
	 * stored value is null. UnsupportedOperationException is thrown only if
	 * PaymentConfirmationItem implements neither Parcelable nor Serializable. That class check
	 * gives the same answer on every call.
	 */
	public static final PaymentDetailFragmentArgs fromBundle(Bundle bundle) {
		if (!e.d.a.a.a.H(bundle, "bundle", PaymentDetailFragmentArgs.class, "paymentConfirmation")) {
			throw new IllegalArgumentException("Required argument \"paymentConfirmation\" is missing and does not have an android:defaultValue");
		}
        PaymentConfirmationItem value;
        if (Parcelable.class.isAssignableFrom(PaymentConfirmationItem.class) || Serializable.class.isAssignableFrom(PaymentConfirmationItem.class)) {
            value = (PaymentConfirmationItem)bundle.get("paymentConfirmation");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"paymentConfirmation\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(PaymentConfirmationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PaymentConfirmationItem paymentConfirmation = value;

		return new PaymentDetailFragmentArgs(paymentConfirmation);
	}

	public PaymentDetailFragmentArgs(PaymentConfirmationItem paymentConfirmation) {
		super();
		// A null argument throws here, so every instance built through this constructor has a
		// non-null paymentConfirmation.
		Intrinsics.checkNotNullParameter(paymentConfirmation, "paymentConfirmation");
		this.paymentConfirmation = paymentConfirmation;
	}

	public final PaymentConfirmationItem paymentConfirmation;

	/**
	 * Two args are equal when they are the same object or hold equal paymentConfirmation values,
	 * which is why hashCode depends on that value alone.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PaymentDetailFragmentArgs) {
				PaymentDetailFragmentArgs that = (PaymentDetailFragmentArgs)other;
				if (Intrinsics.areEqual(this.paymentConfirmation, that.paymentConfirmation)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		PaymentConfirmationItem value = this.paymentConfirmation;
		return value != null ? value.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "PaymentDetailFragmentArgs(paymentConfirmation=" + this.paymentConfirmation + ")";
	}
}
