/*
 * Dismiss listener for a CongratulationsDialog that, whenever the dialog is dismissed, calls
 * popBackStack on the NavController that A returns for that dialog.
 */
package app.order.payment.args;

import android.content.DialogInterface;

import app.dialog.CongratulationsDialog;

public final class PaymentDialogDismissListener implements DialogInterface.OnDismissListener {
  public final CongratulationsDialog fragment;

  public PaymentDialogDismissListener(CongratulationsDialog congratulationsDialog) {
    this.fragment = congratulationsDialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    v.a.a.a.a.A(this.fragment).popBackStack();
  }
}
