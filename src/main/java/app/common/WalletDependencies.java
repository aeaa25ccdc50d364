/*
 * Bundles a Context, a PaymentConfirmationHandler and a FragmentManager, and prepares openAction
 * to start the handler's subscription when run.
 */
package app.common;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.payment.PaymentConfirmationHandler;

public final class WalletDependencies {
    public final Context context;
    public final PaymentConfirmationHandler walletManager;
    public final FragmentManager fragmentManager;
    // Opening a payment push starts listening for the payment request
    public final kotlin.jvm.functions.Function0<kotlin.Unit> openAction;

    public WalletDependencies(Context context, PaymentConfirmationHandler walletManager, FragmentManager fragmentManager) {
        this.context = context;
        this.walletManager = walletManager;
        this.fragmentManager = fragmentManager;
        // The lambda captures the handler, so every call to openAction calls subscribe again.
        this.openAction = () -> {
            walletManager.subscribe();
            return kotlin.Unit.INSTANCE;
        };
    }
}
