/*
 * Reacts to the payment screen's Boolean LiveData flags, choosing its action by the index the
 * fragment gives at registration and acting on that TableOrderPaymentFragment. As the fragment
 * wires them, 0 (isTimeUp) shows the timeout dialog, 1 (completed) places the table order, 2
 * (isPaymentApproved) shows the payment-error dialog, 3 (showNewCardPrompt) shows the success
 * dialog and 4 (showPaymentDialog) pops the back stack. Every branch acts only on true and ignores
 * false, and a null value fails its not-null check.
 */
package com.velmetor.loyalty.ui.order.tableorder;

import androidx.lifecycle.Observer;

import app.usecase.GetCheckPaymentUseCase.CheckPaymentIdParams;
import app.usecase2.CompletableUseCase;
import app.ui.base.BaseViewModel;
import app.order.payment.args.ClearFlagAction;
import app.order.payment.args.ResetFlagAndSetOtherAction;
import app.order.payment.args.ResetFlagSetGateAction;
import app.order.payment.args.TableOrderPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TableOrderPaymentObserver<T> implements Observer {
   /**
    * Picks the branch in onChanged; values outside 0 to 4 throw on the first change.
    */
   public final int index;
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      int index = this.index;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  if (index != 4) {
                     throw null;
                  }

                  Boolean shouldClose = (Boolean) value;
                  Intrinsics.checkNotNullExpressionValue(shouldClose, "it");
                  if (shouldClose) {
                     // Leaves the payment screen through the fragment's navigation when
                     // showPaymentDialog turns true.
                     v.a.a.a.a.A((TableOrderPaymentFragment) this.target).popBackStack();
                  }
                  return;
               }

               Boolean orderPlaced = (Boolean) value;
               Intrinsics.checkNotNullExpressionValue(orderPlaced, "it");
               if (orderPlaced) {
                  TableOrderPaymentFragment.access$showOrderSuccessDialog((TableOrderPaymentFragment) this.target);
               }
               return;
            }

            Boolean paymentFailed = (Boolean) value;
            Intrinsics.checkNotNullExpressionValue(paymentFailed, "it");
            if (paymentFailed) {
               TableOrderPaymentFragment.access$showPaymentErrorDialog((TableOrderPaymentFragment) this.target);
            }
            return;
         }

         Boolean paymentCompleted = (Boolean) value;
         Intrinsics.checkNotNullExpressionValue(paymentCompleted, "it");
         if (paymentCompleted) {
            TableOrderPaymentViewModel viewModel = TableOrderPaymentFragment.access$getViewModelOf$p((TableOrderPaymentFragment) this.target);
            CompletableUseCase placeTableOrder = viewModel.placeTableOrder;
            ResetFlagAndSetOtherAction resetFlagAndSetOther = new ResetFlagAndSetOtherAction(viewModel);
            ResetFlagSetGateAction resetFlagSetGate = new ResetFlagSetGateAction(viewModel);
            // Places the order for the payment's sessionId. The callback carries ClearFlagAction,
            // ResetFlagSetGateAction and ResetFlagAndSetOtherAction, all built on the same view
            // model.
            placeTableOrder.execute(BaseViewModel.createCallback$default(viewModel, false, null, new ClearFlagAction(viewModel), resetFlagSetGate, resetFlagAndSetOther, 2, null), new CheckPaymentIdParams(viewModel.sessionId));
         }
         return;
      }

      Boolean timeUp = (Boolean) value;
      Intrinsics.checkNotNullExpressionValue(timeUp, "it");
      if (timeUp) {
         TableOrderPaymentFragment.access$showTimeoutErrorDialog((TableOrderPaymentFragment) this.target);
      }
   }

   public TableOrderPaymentObserver(int index, Object target) {
      this.index = index;
      this.target = target;
   }
}
