/*
 * A ProgressDialog variant that uses the wallet progress layout and does nothing on dialog
 * destruction.
 */
package app.dialog;

import com.velmetor.loyalty.coffees.R;

public final class ProgressDialog2 extends ProgressDialog {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_wallet_progress;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDialogDestroyed() {
    }


}
