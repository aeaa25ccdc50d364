/*
 * View model for paying a table order. It holds five injected collaborators, one
 * ConsumeOnceLiveData holder per screen signal, and a t_2 holder for the card list that
 * CreditCardsLoadedHandler fills. The callback classes in this package write into these public
 * holders, so adding or renaming a holder affects them. As a CountListener it turns countdown
 * ticks into remainingSeconds and isTimeUp. releaseTablePayment runs the release use case with
 * ShowPaymentDialogAction and NoOpCallback as its callbacks.
 */
package app.order.payment.args;

import b0.s.a.a;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.cart.CountListener;
import app.cart.CounterState;
import app.common.ConsumeOnceLiveData;
import app.usecase2.BaseUseCase;
import app.ui.base.BaseViewModel;
import app.usecase.GetCheckPaymentUseCase;
import app.usecase.ReleaseTablePaymentUseCase;
import app.wallet.usecase.LoadCardsUseCase;
import app.wallet.usecase.PayWithCardUseCase;

import java.util.List;
import java.util.UUID;

import w.o.t_2;

public final class TableOrderPaymentViewModel extends BaseViewModel implements CountListener {
  public final CounterState tableOrderTimer;
  public final String sessionId;
  public final LoadCardsUseCase getCreditCards;
  public final PayWithCardUseCase createAndApprovePayment;
  public final GetCheckPaymentUseCase placeTableOrder;
  public final ReleaseTablePaymentUseCase unblockTablePayment;
  public final ConsumeOnceLiveData<Boolean> completed;
  public final ConsumeOnceLiveData<Boolean> isPaymentApproved;
  public final t_2<List<CreditCardItem>> creditCards;
  public final ConsumeOnceLiveData<Integer> remainingSeconds;
  public final ConsumeOnceLiveData<Boolean> showNewCardPrompt;
  public final ConsumeOnceLiveData<Boolean> showPaymentDialog;
  public final ConsumeOnceLiveData<Boolean> isTimeUp;

  /**
   * Every collaborator goes through j.e before assignment. The output holders are created here, so
   * each view model instance starts with fresh holders.
   */
  public TableOrderPaymentViewModel(
      CounterState tableOrderTimer,
      LoadCardsUseCase getCreditCards,
      PayWithCardUseCase createAndApprovePayment,
      GetCheckPaymentUseCase placeTableOrder,
      ReleaseTablePaymentUseCase unblockTablePayment) {
    super();
    j.e(tableOrderTimer, "tableOrderTimer");
    j.e(getCreditCards, "getCreditCards");
    j.e(createAndApprovePayment, "createAndApprovePayment");
    j.e(placeTableOrder, "placeTableOrder");
    j.e(unblockTablePayment, "unblockTablePayment");
    this.tableOrderTimer = tableOrderTimer;
    this.getCreditCards = getCreditCards;
    this.createAndApprovePayment = createAndApprovePayment;
    this.placeTableOrder = placeTableOrder;
    this.unblockTablePayment = unblockTablePayment;
    this.completed = new ConsumeOnceLiveData<>();
    this.isPaymentApproved = new ConsumeOnceLiveData<>();
    this.creditCards = new t_2<>();
    this.remainingSeconds = new ConsumeOnceLiveData<>();
    this.showNewCardPrompt = new ConsumeOnceLiveData<>();
    this.showPaymentDialog = new ConsumeOnceLiveData<>();
    this.isTimeUp = new ConsumeOnceLiveData<>();
    // sessionId is a fresh random UUID string per instance. It stays fixed for the view model's
    // lifetime and differs between screens.
    String uuid = UUID.randomUUID().toString();
    j.d(uuid, "UUID.randomUUID().toString()");
    this.sessionId = uuid;
  }

  /**
   * Any count of zero or below signals time up before the count itself is published. For example,
   * 0 gives isTimeUp TRUE then remainingSeconds 0, -1 does the same with -1, and 5 only gives
   * remainingSeconds 5.
   */
  @Override 
  public void onCountChanged(int seconds) {
    if (seconds <= 0) {
      this.isTimeUp.k(Boolean.TRUE);
    }
    this.remainingSeconds.k(seconds);
  }

  // Unblocks the table payment, then asks the view to show the payment dialog.
  public final void releaseTablePayment() {
    ReleaseTablePaymentUseCase releaseTablePaymentUseCase = this.unblockTablePayment;
    NoOpCallback callback = NoOpCallback.INSTANCE;
    // The callback built by createCallback carries ShowPaymentDialogAction and the shared
    // NoOpCallback in their argument positions. The remaining arguments are passed exactly as
    // shown.
    BaseUseCase.execute(releaseTablePaymentUseCase, BaseViewModel.createCallback(this, false, null, new ShowPaymentDialogAction(), null, callback, 11, null), null, 2, null);
  }

  /**
   * Inner class, so each action keeps a reference to its view model and writes TRUE into that
   * instance's showPaymentDialog.
   */
  public final class ShowPaymentDialogAction extends k implements a<b0.l> {
    public ShowPaymentDialogAction() {
      super(0);
    }

    @Override
    public b0.l a() {
      TableOrderPaymentViewModel.this.showPaymentDialog.k(Boolean.TRUE);
      return b0.l.a;
    }
  }
}
