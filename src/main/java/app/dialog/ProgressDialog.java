package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import com.velmetor.loyalty.coffees.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import b0.s.b.j;

public class ProgressDialog extends HiltTabBase {

    public final int themeRes = R.style.FadeAnimation;

    @Override
    public void initViews() {
        this.setCancelable(false);
    }

    @Override
    public int getAnimationResId() {
        return themeRes;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_progress;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    public final float dimAmount3 = 0.5F;

    @Override
    public float getDimAmount() {
        return dimAmount3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    /**
     * Shows the dialog only when no progress dialog is showing yet.
     */
    @Override
    public void show(@NotNull androidx.fragment.app.FragmentManager manager, @Nullable String tag) {
        j.e(manager, "manager");
        // isShowing is static, so across all instances C1 shows a second dialog only after the
        // flag is reset. Nothing is shown while r0() is true.
        if (!ProgressDialog.isShowing && !isAdded()) {
            super.show(manager, tag);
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
    public void dismiss() {
        super.dismiss();
        ProgressDialog.isShowing = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One brought back after a configuration change has lost the screen that would hide it.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Calls the base dismiss directly, so this path leaves isShowing unchanged. State loss is
        // allowed, since on a configuration change the state is saved before the dialog is destroyed.
        super.dismissAllowingStateLoss();
        super.onDestroy();
    }

    public static boolean isShowing;
}
