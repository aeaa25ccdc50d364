/*
 * Navigation arguments for the payment confirmation screen, holding one PaymentConfirmationItem
 * under the key paymentConfirmation. fromBundle rebuilds the args from a fragment's argument
 * Bundle. equals, hashCode and toString all use only that one item.
 */
package app.wallet.approve;

import android.os.Bundle;
import android.os.Parcelable;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import java.io.Serializable;

public final class PaymentConfirmationFragmentArgs implements androidx.navigation.NavArgs {
    public final PaymentConfirmationItem paymentConfirmation;

    public PaymentConfirmationFragmentArgs(PaymentConfirmationItem paymentConfirmationItem) {
        j.e(paymentConfirmationItem, "paymentConfirmation");
        this.paymentConfirmation = paymentConfirmationItem;
    }

    public static final PaymentConfirmationFragmentArgs fromBundle(Bundle bundle) {
        j.e(bundle, "bundle");
        // The bundle needs this class loader to unparcel PaymentConfirmationItem, an app class
        // that the default loader may not find.
        bundle.setClassLoader(PaymentConfirmationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("paymentConfirmation")) {
            throw new IllegalArgumentException("Required argument \"paymentConfirmation\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PaymentConfirmationItem.class) || Serializable.class.isAssignableFrom(PaymentConfirmationItem.class)) {
            PaymentConfirmationItem paymentConfirmationItem = (PaymentConfirmationItem) bundle.get("paymentConfirmation");
            // A key that is present but mapped to null is rejected with IllegalArgumentException,
            // rather than producing args with no item.
            if (paymentConfirmationItem != null) {
                return new PaymentConfirmationFragmentArgs(paymentConfirmationItem);
            }
            throw new IllegalArgumentException("Argument \"paymentConfirmation\" is marked as non-null but was passed a null value.");
        } else {
            StringBuilder message = new StringBuilder();
            message.append(PaymentConfirmationItem.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PaymentConfirmationFragmentArgs) && j.a(this.paymentConfirmation, ((PaymentConfirmationFragmentArgs) obj).paymentConfirmation);
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentConfirmationItem paymentConfirmationItem = this.paymentConfirmation;
        // Returns 0 for a null item and the item's own hash otherwise.
        return paymentConfirmationItem != null ? paymentConfirmationItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PaymentConfirmationFragmentArgs(paymentConfirmation=");
        builder.append(this.paymentConfirmation);
        builder.append(")");
        return builder.toString();
    }
}
