/*
 * Injects PaymentCancelDialog, a dialog fragment, when it attaches. The first onAttach wraps the
 * host context in g and injects through p(), which builds its component manager once under a lock;
 * later attaches skip injection. getContext and the layout inflater give out g wrappers, and view
 * models use J's factory when it supplies one.
 */
package app.wallet.cancel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseDialogFragment;
import com.velmetor.loyalty.ui.wallet.cancel.PaymentCancelDialog;

import androidx.lifecycle.ViewModelProvider;

import x.a.a.c.d.g;

public abstract class PaymentCancelDialogBase extends BaseDialogFragment implements x.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile x.a.a.c.d.e_2 componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Assigning the wrapper before inject keeps injection to a single run, even though both
     * onAttach overloads reach here.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new g(super.getContext(), this);
            ((PaymentCancelInjector) p()).inject((PaymentCancelDialog) this);
        }
    }

    @Override
    public final Object p() {
        // The volatile field plus the second null check inside the lock stop two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.d.e_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // sameActivity is false only for a repeat attach where e_2.b of the existing wrapper is
        // not this activity. The flag and the message are then passed to t.
        if (contextWrapper2 != null && x.a.a.c.d.e_2.b(contextWrapper2) != activity) {
            sameActivity = false;
        }
        x.a.a.c.a.t(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = x.a.a.c.a.J(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new g(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public Context getContext() {
        // Null before the first attach.
        return this.contextWrapper;
    }
}
