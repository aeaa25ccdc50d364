/*
 * Handles the three clickable parts of the table-order payment screen, choosing its action by the
 * index it was built with and acting on the TableOrderPaymentFragment held as target. Index 0
 * opens the add-card destination, and 1 spins the expand arrow and toggles the order-history
 * panel. Index 2 either starts a card payment of the table's unpaid amount or, when the card
 * adapter is empty, offers to add a card. In the fragment's initViews, 0, 1 and 2 are set on the
 * new-card text, the summary row and the pay button.
 */
package com.velmetor.loyalty.ui.order.tableorder;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.di.ResourceIds;
import app.common.PriceFormatter;
import app.wallet.usecase.PayWithCardUseCase.PayWithCardParams;
import app.settings.model.Currency;
import app.usecase2.CompletableUseCase;
import app.usecase2.UseCaseCallback;
import app.dialog.AlertDialogFragment;
import app.ui.base.BaseViewModel;
import app.order.payment.args.OpenNewCreditCardAction;
import app.order.payment.args.ResetFlagOnResultAction;
import app.order.payment.args.SetFlagTrueAction;
import app.order.payment.args.TableOrderPaymentViewModel;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TableOrderPaymentClickHandler implements View.OnClickListener {
   /**
    * Picks the branch in onClick: 0, 1 and 2 are handled, and any other value throws on the first
    * click.
    */
   public final int index;
   /**
    * Cast to TableOrderPaymentFragment on every click, so it must be that fragment; the fragment
    * passes itself.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      if (index != 0) {
         if (index != 1) {
            Double unPaidAmount = null;
            if (index != 2) {
               throw null;
            }

            // An empty card adapter means there is no card to charge, so instead of paying, a
            // dialog offers to open the add-card flow through OpenNewCreditCardAction.
            if (TableOrderPaymentFragment.access$getCreditCardAdapterOf$p((TableOrderPaymentFragment) this.target).isEmpty()) {
               TableOrderPaymentFragment fragment = (TableOrderPaymentFragment) this.target;
               String title = fragment.getString(R.string.add_credit_card);
               String message = fragment.getString(R.string.table_order_no_credit_card_error);
               String positiveText = fragment.getString(R.string.add_credit_card);
               OpenNewCreditCardAction positiveAction = new OpenNewCreditCardAction(fragment);
               String negativeText = fragment.getString(R.string.cancel);
               AlertDialogFragment dialog = new AlertDialogFragment();
               Bundle bundle = new Bundle();
               bundle.putString("EXTRA_TITLE", title);
               bundle.putString("EXTRA_MESSAGE", message);
               bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
               bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", negativeText);
               bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
               bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
               // This prompt can be dismissed, whereas the fragment's payment-error and timeout
               // dialogs are built with EXTRA_CANCELABLE false.
               bundle.putBoolean("EXTRA_CANCELABLE", true);
               dialog.setArguments(bundle);
               dialog.positiveAction = positiveAction;
               dialog.negativeAction = null;
               dialog.neutralAction = null;
               dialog.dismissAction = null;
               // Only the positive action is set, so Cancel and dismissal simply close the dialog,
               // which is shown on the parent fragment manager under the dialog class's simple
               // name.
               FragmentManager fragmentManager = fragment.getParentFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
               dialog.show(fragmentManager, AlertDialogFragment.class.getSimpleName());
            } else {
               TableOrderPaymentViewModel viewModel = TableOrderPaymentFragment.access$getViewModelOf$p((TableOrderPaymentFragment) this.target);
               TableOrderPaymentFragment fragment = (TableOrderPaymentFragment) this.target;
               // Set by the card list's selection callback or by a reload of the cards; if it is
               // still null here, checkNotNull below throws before anything is charged.
               CreditCardItem selectedCreditCard = fragment.selectedCreditCard;
               TableCheckItem tableCheck = fragment.getArgs().tableCheck;
               // Flags loading before the use case starts; the callback below carries
               // ResetFlagOnResultAction and SetFlagTrueAction, both built on this same view
               // model.
               viewModel.isLoading.k(Boolean.TRUE);
               CompletableUseCase createAndApprovePayment = viewModel.createAndApprovePayment;
               SetFlagTrueAction onSuccess = new SetFlagTrueAction(viewModel);
               UseCaseCallback callback = BaseViewModel.createCallback$default(viewModel, false, null, null, new ResetFlagOnResultAction(viewModel), onSuccess, 6, null);
               // The payment is tied to the view model's sessionId, the same value later used to
               // place the table order once payment completes.
               String sessionId = viewModel.sessionId;
               Intrinsics.checkNotNull(selectedCreditCard);
               // A missing tableCheck leaves unPaidAmount null, and checkNotNull then fails
               // instead of sending a payment.
               if (tableCheck != null) {
                  unPaidAmount = tableCheck.unPaidAmount;
               }

               Intrinsics.checkNotNull(unPaidAmount);
               // Example: a check with unPaidAmount 42.5 sends PayWithCardParams(sessionId,
               // selected card, 42.5, PriceFormatter.currency).
               double amount = unPaidAmount;
               Currency currency = PriceFormatter.currency;
               createAndApprovePayment.execute(callback, new PayWithCardParams(sessionId, selectedCreditCard, amount, currency));
            }

            return;
         }

         ((AppCompatImageView) ((TableOrderPaymentFragment) this.target).findCachedView(ResourceIds.imageViewExpand)).animate()
                 .rotationBy(180.0F).setDuration(300L).setInterpolator(new LinearInterpolator()).start();
         // Each click also rotates the expand arrow by 180 degrees over 300 ms with a linear
         // interpolator, so with the panel toggled at the same time the arrow's direction flips
         // with the panel's open or closed state.
         ExpandableLayout.toggle((ExpandableLayout) ((TableOrderPaymentFragment) this.target)
                 .findCachedView(ResourceIds.expandableLayoutTableOrderHistory), false, 1);
         return;
      }

      // Index 0 navigates to action_new_credit_card and passes showTimer true in the arguments
      // Bundle.
      NavController controller = v.a.a.a.a.A((TableOrderPaymentFragment) this.target);
      Bundle bundle = new Bundle();
      bundle.putBoolean("showTimer", true);
      controller.navigate(R.id.action_new_credit_card, bundle);
   }

   /**
    * The fragment creates one instance per clickable view, fixing both the index and the target
    * for the life of the listener.
    */
   public TableOrderPaymentClickHandler(int index, Object target) {
      this.index = index;
      this.target = target;
   }
}
