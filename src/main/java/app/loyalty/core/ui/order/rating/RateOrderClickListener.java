/*
 * Click handler shared by the rating dialog's close and send buttons, chosen by index. Sending
 * checks the comment rule against the dialog's selectedCount. It then hands the transaction id,
 * rating and comment to the view model's SubmitFeedbackUseCase, with SubmitSuccessAction as the
 * success callback.
 */
package app.loyalty.core.ui.order.rating;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.usecase.SubmitFeedbackUseCase;
import app.ui.base.BaseViewModel;

import b0.s.b.j;

import e.h.a.e.i0.h;

public final class RateOrderClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Held as Object and cast to RateOrderDialog on each use.
     */
    public final Object dialog;

    // 0 closes the dialog, 1 sends the rating.
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((RateOrderDialog) this.dialog).dismiss();
                return;
            case 1:
                RateOrderDialog rateDialog = (RateOrderDialog) this.dialog;
                int selectedCount = rateDialog.selectedCount;
                // A low rating needs a comment.
                if (1 <= selectedCount && 2 >= selectedCount) {
                    AppCompatEditText editTextComment = (AppCompatEditText) rateDialog.findCachedView(ResourceIds.editTextComment);
                    j.d(editTextComment, "editTextComment");
                    // Example: two stars and an empty comment stop here, with the error view
                    // passed to h.R0; two stars plus any text, or three stars with none, go on.
                    if (String.valueOf(editTextComment.getText()).length() == 0) {
                        AppCompatTextView textViewError = (AppCompatTextView) ((RateOrderDialog) this.dialog).findCachedView(ResourceIds.textViewError);
                        j.d(textViewError, "textViewError");
                        h.R0(textViewError, true);
                        return;
                    }
                }

                RateOrderDialog senderDialog = (RateOrderDialog) this.dialog;
                // Zero stars sends nothing and shows no error.
                if (senderDialog.selectedCount > 0) {
                    RateOrderViewModel viewModel = (RateOrderViewModel) senderDialog.getViewModel();
                    // This is "" when the dialog had no KEY_TRANSACTION_ID argument.
                    String transactionId = (String) ((RateOrderDialog) this.dialog).transactionId.getValue();
                    RateOrderDialog commentDialog = (RateOrderDialog) this.dialog;
                    int rating = commentDialog.selectedCount;
                    AppCompatEditText commentView = (AppCompatEditText) commentDialog.findCachedView(ResourceIds.editTextComment);
                    j.d(commentView, "editTextComment");
                    String comment = String.valueOf(commentView.getText());
                    j.e(transactionId, "transactionId");
                    j.e(comment, "comment");
                    // The observer is built around SubmitSuccessAction, which sets submitSuccess
                    // to true and so leads the dialog to close.
                    viewModel.rateOrder.execute(
                            BaseViewModel.createObserver(viewModel, false, null, null, null, new SubmitSuccessAction(viewModel), 15, null),
                            new SubmitFeedbackUseCase.FeedbackParams(transactionId, rating, comment));
                }
                return;
            default:
                // Any index other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public RateOrderClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
