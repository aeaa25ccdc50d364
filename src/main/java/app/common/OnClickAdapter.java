package app.common;

import android.view.View;

import b0.s.b.j;

public final class OnClickAdapter implements android.view.View.OnClickListener
{
    public final b0.s.a.l action;

    public OnClickAdapter(b0.s.a.l action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        j.d(this.action.c(it), "invoke(...)");
    }
}
