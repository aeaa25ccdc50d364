package app.dialog;

import android.content.DialogInterface;

import com.velmetor.loyalty.coffees.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import b0.s.b.j;

public class ProgressDialog extends HiltTabBase {

    public final int themeRes = R.style.FadeAnimation;

    @Override
    public void L1() {
        this.B1(false);
    }

    @Override
    public int I1() {
        return themeRes;
    }

    @Override
    public int F1() {
        return R.layout.dialog_progress;
    }

    @Override
    public int G1() {
        return 0;
    }

    public final float dimAmount3 = 0.5F;

    @Override
    public float E1() {
        return dimAmount3;
    }

    @Override
    public void I0() {
        super.I0();
        this.D1();
    }

    @Override
    public void D1() {
    }

    /**
     * Shows the dialog only when no progress dialog is showing yet.
     */
    @Override
    public void C1(@NotNull w.l.d.q manager, @Nullable String tag) {
        j.e(manager, "manager");
        // isShowing is static, so across all instances C1 shows a second dialog only after the
        // flag is reset. Nothing is shown while r0() is true.
        if (!ProgressDialog.isShowing && !r0()) {
            super.C1(manager, tag);
            ProgressDialog.isShowing = true;
        }
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        j.e(dialog, "dialog");
        super.onDismiss(dialog);
        // Resetting the flag here and in w1 lets a later C1 show a dialog again.
        ProgressDialog.isShowing = false;
    }

    @Override
    public void w1() {
        super.w1();
        ProgressDialog.isShowing = false;
    }

    @Override
    public void H0() {
        // Calls super.w1 directly, so this path leaves isShowing unchanged.
        super.w1();
        I = true;
    }

    public static boolean isShowing;
}
