/*
 * Adapts a Kotlin Function1 into a click listener, passing the clicked view in and discarding the
 * result.
 */
package app.tip;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 listener;

    public FunctionClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.listener.invoke(it);
    }
}
