/*
 * Shows a table's check and the saved credit cards, lets the user pick a card and pay the unpaid
 * amount, and runs a countdown limiting how long the payment may take. Arguments come through
 * NavArgsLazy; initViews fills the summary and both lists and wires the click handlers,
 * onViewModelReady starts the shared counter, and onViewsReady observes the view model's LiveData.
 * TableOrderPaymentClickHandler and TableOrderPaymentObserver call back into the static accessors
 * and dialog helpers here. The toolbar's navigation click and onUpdate both release the table
 * payment, and onDestroy stops and resets the counter.
 */
package com.velmetor.loyalty.ui.order.tableorder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.common.Callback;
import app.usecase2.BaseUseCase;
import app.dialog.AlertDialogFragment;
import app.dialog.CongratulationsDialog;
import app.cart.CounterDecrementer;
import app.cart.CounterState;
import app.ui.base.BaseViewModel;
import app.ui.order.orderhistory.CreditCardAdapter;
import app.order.history.nav.OrderHistoryAdapter;
import app.order.payment.args.CreditCardsLoadedHandler;
import app.order.payment.args.SetForceOpenOrderHistory;
import app.order.payment.args.PopBackStackAction;
import app.order.payment.args.Hilt_TableOrderPaymentFragment;
import app.order.payment.args.PaymentDialogDismissListener;
import app.order.payment.args.TableOrderPaymentArgs;
import app.order.payment.args.TableOrderPaymentViewModel;
import app.order.payment.args.PopToOrderAction;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.CurrencyView;
import com.velmetor.loyalty.views.WizloToolbar;

import e.h.a.e.i0.h;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TableOrderPaymentFragment extends Hilt_TableOrderPaymentFragment<TableOrderPaymentViewModel> implements Callback {
   /**
    * Resolves TableOrderPaymentArgs from the fragment's arguments Bundle on first access via
    * TableOrderPaymentArgsProvider, so reading it when there are no arguments throws
    * IllegalStateException.
    */
   public final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TableOrderPaymentArgs.class), new TableOrderPaymentArgsProvider(this));
   /**
    * The card the pay button charges. It stays null until the user taps a card or the card list is
    * reloaded, and it goes back to null when a reload returns an empty list.
    */
   public CreditCardItem selectedCreditCard;
   /**
    * The order-items adapter, created on first getValue by OrderItemAdapterProvider and reused
    * after that.
    */
   public final Lazy orderItemAdapter$delegate = x.a.a.c.a.a0(OrderItemAdapterProvider.INSTANCE);
   /**
    * Maps view ids to views for findCachedView; it is created lazily and emptied in onDestroyed.
    */
   public HashMap viewCache;
   /**
    * The card-list adapter, created by CreditCardAdapterProvider the first time
    * getCreditCardAdapter is called; the pay button checks it for emptiness.
    */
   public final Lazy creditCardAdapter$delegate = x.a.a.c.a.a0(CreditCardAdapterProvider.INSTANCE);

   /**
    * Reached when isPaymentApproved turns true, through TableOrderPaymentObserver index 2. It
    * shows a warning whose only button runs PopBackStackAction.
    */
   public static final void access$showPaymentErrorDialog(TableOrderPaymentFragment fragment) {
      String title = fragment.getString(R.string.warning);
      String message = fragment.getString(R.string.table_payment_error);
      String positiveText = fragment.getString(R.string.ok);
      PopBackStackAction positiveAction = new PopBackStackAction(fragment);
      AlertDialogFragment dialog = new AlertDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putString("EXTRA_TITLE", title);
      bundle.putString("EXTRA_MESSAGE", message);
      bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
      bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
      bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
      bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
      // Cannot be dismissed, so the user has to press the button and its action always runs.
      bundle.putBoolean("EXTRA_CANCELABLE", false);
      dialog.setArguments(bundle);
      dialog.positiveAction = positiveAction;
      dialog.negativeAction = null;
      dialog.neutralAction = null;
      dialog.dismissAction = null;
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
      dialog.show(fragmentManager, AlertDialogFragment.class.getSimpleName());
   }

   /**
    * Reached when showNewCardPrompt turns true, through observer index 3. It shows the success
    * message with a button labelled with the order-history tab text that runs
    * SetForceOpenOrderHistory, and it attaches a PaymentDialogDismissListener.
    */
   public static final void access$showOrderSuccessDialog(TableOrderPaymentFragment fragment) {
      String message = fragment.getString(R.string.order_success_message);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order_success_message)");
      String buttonMessage = fragment.getString(R.string.tab_order_history);
      Intrinsics.checkNotNullParameter(message, "message");
      CongratulationsDialog dialog = new CongratulationsDialog();
      Bundle bundle = new Bundle();
      bundle.putString("EXTRA_MESSAGE", message);
      bundle.putString("EXTRA_BUTTON_MESSAGE", buttonMessage);
      dialog.setArguments(bundle);
      dialog.onButtonClick = (kotlin.jvm.functions.Function0) new SetForceOpenOrderHistory(dialog);
      dialog.dismissListener = new PaymentDialogDismissListener(dialog);
      h.S0(fragment, dialog);
   }

   /**
    * Reached when isTimeUp turns true, through observer index 0; the non-cancelable dialog's OK
    * button runs PopToOrderAction.
    */
   public static final void access$showTimeoutErrorDialog(TableOrderPaymentFragment fragment) {
      String title = fragment.getString(R.string.table_time_out_error_title);
      String message = fragment.getString(R.string.table_time_out_error);
      String positiveText = fragment.getString(R.string.ok);
      PopToOrderAction positiveAction = new PopToOrderAction(fragment);
      AlertDialogFragment dialog = new AlertDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putString("EXTRA_TITLE", title);
      bundle.putString("EXTRA_MESSAGE", message);
      bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
      bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
      bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
      bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
      bundle.putBoolean("EXTRA_CANCELABLE", false);
      dialog.setArguments(bundle);
      dialog.positiveAction = positiveAction;
      dialog.negativeAction = null;
      dialog.neutralAction = null;
      dialog.dismissAction = null;
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
      dialog.show(fragmentManager, AlertDialogFragment.class.getSimpleName());
   }

   /**
    * Static accessor that lets the click handler and observer classes reach the card adapter.
    */
   public static final CreditCardAdapter access$getCreditCardAdapterOf$p(TableOrderPaymentFragment fragment) {
      return fragment.getCreditCardAdapter();
   }

   /**
    * Static accessor for the typed view model, used by the click handler, the observer and the
    * local handlers below.
    */
   public static final TableOrderPaymentViewModel access$getViewModelOf$p(TableOrderPaymentFragment fragment) {
      return (TableOrderPaymentViewModel) fragment.getViewModel();
   }

   /**
    * The Lazy field computes the adapter once, so every caller, including the click handler's
    * emptiness check, sees the same adapter and its items.
    */
   public final CreditCardAdapter getCreditCardAdapter() {
      return (CreditCardAdapter) this.creditCardAdapter$delegate.getValue();
   }

   public final TableOrderPaymentArgs getArgs() {
      return (TableOrderPaymentArgs) this.navArgs$delegate.getValue();
   }

   @Override
   public int getLayoutResId() {
      return R.layout.fragment_table_order_payment;
   }

   @Override
   public void initViews() {
      // The fragment is its own Callback, and onUpdate below forwards to releaseTablePayment.
      this.navigator = this;
      // The screen needs a table check in its arguments; without one, checkNotNull throws before
      // anything is shown.
      TableCheckItem tableCheck = this.getArgs().tableCheck;
      Intrinsics.checkNotNull(tableCheck);
      ((OrderHistoryAdapter) this.orderItemAdapter$delegate.getValue()).setItems(tableCheck.tableMenuItems);
      // Shows the table number, then fills the summary and unpaid CurrencyViews with unPaidAmount
      // and the total and paid views with totalAmount and paidAmount.
      TextView tableNumberView = (AppCompatTextView) this.findCachedView(ResourceIds.textViewTableNumber);
      Intrinsics.checkNotNullExpressionValue(tableNumberView, "textViewTableNumber");
      tableNumberView.setText(tableCheck.tableNumber);
      ((CurrencyView) this.findCachedView(ResourceIds.currencyViewTotalAmountSummary)).setAmount(tableCheck.unPaidAmount);
      ((CurrencyView) this.findCachedView(ResourceIds.currencyViewUnpaidAmount)).setAmount(tableCheck.unPaidAmount);
      ((CurrencyView) this.findCachedView(ResourceIds.currencyViewTotalAmount)).setAmount(tableCheck.totalAmount);
      ((CurrencyView) this.findCachedView(ResourceIds.currencyViewPaidAmount)).setAmount(tableCheck.paidAmount);
      CreditCardAdapter selectionAdapter = this.getCreditCardAdapter();
      CreditCardItem[] creditCards = this.getArgs().creditCards;
      // Without a cards array the initial selection index is 0.
      selectionAdapter.selectedIndex = creditCards != null ? x.a.a.c.a.O(creditCards) : 0;
      CreditCardAdapter itemsAdapter = this.getCreditCardAdapter();
      CreditCardItem[] cardItems = this.getArgs().creditCards;
      // The same adapter is given the card list, or null items when the arguments carry no cards
      // array.
      itemsAdapter.setItems(cardItems != null ? x.a.a.c.a.H0(cardItems) : null);
      CreditCardItem[] savedCards = this.getArgs().creditCards;
      // Whether the array is null or empty, the new-card link shows the add-new-card text.
      if (savedCards == null || savedCards.length == 0) {
         TextView newCardView = (AppCompatTextView) this.findCachedView(ResourceIds.textViewNewCreditCard);
         Intrinsics.checkNotNullExpressionValue(newCardView, "textViewNewCreditCard");
         newCardView.setText(this.getString(R.string.add_new_credit_card));
      }

      RecyclerView orderRecyclerView = (RecyclerView) this.findCachedView(ResourceIds.recyclerViewTableOrder);
      orderRecyclerView.setAdapter((OrderHistoryAdapter) this.orderItemAdapter$delegate.getValue());
      orderRecyclerView.setLayoutManager(new LinearLayoutManager(orderRecyclerView.getContext()));
      CreditCardAdapter creditCardAdapter = this.getCreditCardAdapter();

      // Remembers the card the user picked in the list.
      final class CreditCardSelectedHandler extends Lambda<Unit> implements Function1<CreditCardItem, Unit> {
         @Override
         public Unit invoke(CreditCardItem creditCardItem) {
            Intrinsics.checkNotNullParameter(creditCardItem, "creditCardItem");
            TableOrderPaymentFragment.this.selectedCreditCard = creditCardItem;
            return Unit.INSTANCE;
         }

         public CreditCardSelectedHandler() {
            super(1);
         }
      }
      // Assigned as the adapter's onCreditSelected, so tapping a card changes the card that index
      // 2 of the click handler pays with.
      CreditCardSelectedHandler selectedHandler = new CreditCardSelectedHandler();
      creditCardAdapter.onCreditSelected = selectedHandler;
      RecyclerView cardsRecyclerView = (RecyclerView) this.findCachedView(ResourceIds.recyclerViewCreditCards);
      cardsRecyclerView.setAdapter(this.getCreditCardAdapter());
      cardsRecyclerView.setLayoutManager(new LinearLayoutManager(cardsRecyclerView.getContext()));
      h.J0(cardsRecyclerView, R.drawable.divider_list, null, null, 0, null, true, 30);
      ((AppCompatTextView) this.findCachedView(ResourceIds.textViewNewCreditCard)).setOnClickListener(new TableOrderPaymentClickHandler(0, this));
      ((RelativeLayout) this.findCachedView(ResourceIds.layoutTableOrderSummary)).setOnClickListener(new TableOrderPaymentClickHandler(1, this));
      ((AppCompatButton) this.findCachedView(ResourceIds.buttonPayTableOrder)).setOnClickListener(new TableOrderPaymentClickHandler(2, this));
   }

   @Override
   public void onViewModelReady() {
      TextView remainingTimeView = (AppCompatTextView) this.findCachedView(ResourceIds.textViewRemainingTime);
      Intrinsics.checkNotNullExpressionValue(remainingTimeView, "textViewRemainingTime");
      // Shows the full time limit right away; after that, the remainingSeconds observer rewrites
      // this text on each update.
      remainingTimeView.setText(this.getString(R.string.table_order_timeout_warning, String.valueOf(this.getArgs().timeAsSeconds)));
      TableOrderPaymentViewModel viewModel = (TableOrderPaymentViewModel) this.getViewModel();
      int timeAsSeconds = this.getArgs().timeAsSeconds;
      // Only one countdown may run at a time.
      if (!CounterState.enabled) {
         // Both counts start at timeAsSeconds (for example 300 and 300), and the view model is
         // registered as a listener of the counter.
         CounterState timer = viewModel.tableOrderTimer;
         timer.pendingCount = timeAsSeconds;
         timer.totalCount = timeAsSeconds;
         timer.listeners.add(viewModel);
         Disposable disposable;
         if (CounterState.enabled) {
            disposable = Observable.<Unit>empty().subscribe();
         } else {
            // Sets the static flag and unlocks the counter before ticking starts, so until
            // onDestroy clears the flag no other screen starts a second countdown.
            CounterState.enabled = true;
            timer.locked = false;
            // Emits once per second after an initial 1000 ms delay and delivers each tick to
            // CounterDecrementer on the main thread.
            disposable = Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS)
                    .timeInterval()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CounterDecrementer<>(timer));
         }

         // Hands the subscription to the view model through addDisposable.
         viewModel.addDisposable(disposable);
      }
   }

   @Override
   public void onViewsReady() {
      super.onViewsReady();

      // Reloads the cards after a new card was added, or tells the user it failed.
      final class PaymentResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
         @Override
         public Unit invoke(Boolean result) {
            // Only an explicit TRUE or FALSE does anything; a null or any other result leaves the
            // screen unchanged.
            if (Intrinsics.areEqual(result, Boolean.TRUE)) {
               TableOrderPaymentViewModel viewModel = TableOrderPaymentFragment.access$getViewModelOf$p(TableOrderPaymentFragment.this);
               // After a card was added, the cards are fetched again and the loaded result goes to
               // CreditCardsLoadedHandler on the view model.
               BaseUseCase.execute$default(viewModel.getCreditCards, BaseViewModel.createCallback$default(viewModel, false, null, null, null, new CreditCardsLoadedHandler(viewModel), 15, null), null, 2, null);
            } else if (Intrinsics.areEqual(result, Boolean.FALSE)) {
               Fragment fragment = TableOrderPaymentFragment.this;
               String title = fragment.getString(R.string.error);
               String message = TableOrderPaymentFragment.this.getString(R.string.card_adding_error);
               String positiveText = TableOrderPaymentFragment.this.getString(R.string.ok);
               AlertDialogFragment dialog = new AlertDialogFragment();
               Bundle bundle = new Bundle();
               bundle.putString("EXTRA_TITLE", title);
               bundle.putString("EXTRA_MESSAGE", message);
               bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
               bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
               bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
               bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
               // The card-adding error is cancelable and has no button actions, so it only informs
               // and leaves the screen as it is.
               bundle.putBoolean("EXTRA_CANCELABLE", true);
               dialog.setArguments(bundle);
               dialog.positiveAction = null;
               dialog.negativeAction = null;
               dialog.neutralAction = null;
               dialog.dismissAction = null;
               FragmentManager fragmentManager = fragment.getParentFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
               dialog.show(fragmentManager, AlertDialogFragment.class.getSimpleName());
            }

            return Unit.INSTANCE;
         }

         public PaymentResultHandler() {
            super(1);
         }
      }
      h.v0(this, "EXTRA_RESULT", new PaymentResultHandler());
      ((TableOrderPaymentViewModel) this.getViewModel()).remainingSeconds.observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
         @Override
         public void onChanged(Integer seconds) {
            // Replaces the number in the timeout warning with the latest remaining seconds, for
            // example 299 one tick after starting at 300.
            TextView remainingTimeView = (AppCompatTextView) TableOrderPaymentFragment.this.findCachedView(ResourceIds.textViewRemainingTime);
            Intrinsics.checkNotNullExpressionValue(remainingTimeView, "textViewRemainingTime");
            remainingTimeView.setText(TableOrderPaymentFragment.this.getString(R.string.table_order_timeout_warning, String.valueOf(seconds.intValue())));
         }
      });
      ((TableOrderPaymentViewModel) this.getViewModel()).creditCards.observe(this.getViewLifecycleOwner(), new Observer<List<CreditCardItem>>() {
         @Override
         public void onChanged(List<CreditCardItem> list) {
            TableOrderPaymentFragment fragment = TableOrderPaymentFragment.this;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The first card of the new list becomes the selection, or null if the list is empty,
            // replacing any earlier choice.
            fragment.selectedCreditCard = (CreditCardItem) kotlin.collections.CollectionsKt.firstOrNull(list);
            // The adapter gets the new list here, so the pay button's emptiness check matches what
            // is on screen.
            TableOrderPaymentFragment.this.getCreditCardAdapter().setItems(list);
            TableOrderPaymentFragment.this.getCreditCardAdapter().selectedIndex = x.a.a.c.a.N(list);
         }
      });
      ((TableOrderPaymentViewModel) this.getViewModel()).isTimeUp.observe(this.getViewLifecycleOwner(), new TableOrderPaymentObserver<>(0, this));
      ((TableOrderPaymentViewModel) this.getViewModel()).completed.observe(this.getViewLifecycleOwner(), new TableOrderPaymentObserver<>(1, this));
      ((TableOrderPaymentViewModel) this.getViewModel()).isPaymentApproved.observe(this.getViewLifecycleOwner(), new TableOrderPaymentObserver<>(2, this));
      ((TableOrderPaymentViewModel) this.getViewModel()).showNewCardPrompt.observe(this.getViewLifecycleOwner(), new TableOrderPaymentObserver<>(3, this));
      ((TableOrderPaymentViewModel) this.getViewModel()).showPaymentDialog.observe(this.getViewLifecycleOwner(), new TableOrderPaymentObserver<>(4, this));
   }

   @Override
   public void onToolbarReady(WizloToolbar toolbar) {
      Intrinsics.checkNotNullParameter(toolbar, "toolbar");

      final class NavigationClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
         @Override
         public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The toolbar navigation click, like onUpdate, calls releaseTablePayment, which goes
            // back once the table payment is released.
            TableOrderPaymentFragment.access$getViewModelOf$p(TableOrderPaymentFragment.this).releaseTablePayment();
            return Unit.INSTANCE;
         }

         public NavigationClickHandler() {
            super(1);
         }
      }
      // Set here rather than in initViews because the toolbar is passed in only through this
      // callback.
      toolbar.setNavigationClickListener(new NavigationClickHandler());
   }

   @Override
   public void onUpdate() {
      ((TableOrderPaymentViewModel) this.getViewModel()).releaseTablePayment();
   }

   /**
    * Empties the view cache so that, when the view is recreated, findCachedView searches the new
    * hierarchy and does not return views from the destroyed one.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.onDestroyed();
   }

   // Stops the countdown and resets it to its full duration.
   @Override
   public void onDestroy() {
      CounterState timer = ((TableOrderPaymentViewModel) this.getViewModel()).tableOrderTimer;
      // Removing the listeners detaches the view model from the counter, and clearing the static
      // flag lets the next payment screen start its own countdown in onViewModelReady.
      timer.listeners.clear();
      timer.locked = true;
      CounterState.enabled = false;
      // For example, with totalCount 300 and pendingCount 120 at exit, pendingCount goes back to
      // 300.
      timer.pendingCount = timer.totalCount;
      super.onDestroy();
   }

   /**
    * Looks a view up once through the fragment's root and returns the stored view on later calls.
    * It returns null, caching nothing, when the fragment has no view, and a null found by
    * findViewById is stored but searched again on the next call.
    */
   public View findCachedView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Clears the entries but keeps the map, so findCachedView reuses it.
    */
   @Override
   public void onDestroyed() {
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
         viewCache.clear();
      }
   }
}
