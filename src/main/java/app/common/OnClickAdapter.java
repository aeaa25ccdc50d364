/*
 * Adapts a one-argument function to a View click listener, calling it with the clicked view each
 * time.
 */
package app.common;

import android.view.View;

import b0.s.b.j;

public final class OnClickAdapter implements android.view.View.OnClickListener
{
    public final kotlin.jvm.functions.Function1 action;

    public OnClickAdapter(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // The function's return value only goes to j.d.
        j.d(this.action.invoke(it), "invoke(...)");
    }
}
