/*
 * One-argument callback that receives a list of CreditCardItem, runs j.e on it, passes it to the
 * view model's creditCards holder and returns b0.l.a.
 */
package app.order.payment.args;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

public final class CreditCardsLoadedHandler extends k implements
    l<List<? extends CreditCardItem>, b0.l> {
  public final TableOrderPaymentViewModel viewModel;

  public CreditCardsLoadedHandler(TableOrderPaymentViewModel tableOrderPaymentViewModel) {
    super(1);
    this.viewModel = tableOrderPaymentViewModel;
  }

  @Override
  @SuppressWarnings("unchecked")
  public b0.l c(List<? extends CreditCardItem> list) {
    List<? extends CreditCardItem> it = list;
    j.e(it, "it");
    // The cast narrows the wildcard list type to the List<CreditCardItem> that creditCards
    // declares. The same list object is passed on, so later changes to it are seen through
    // creditCards too.
    this.viewModel.creditCards.k((List<CreditCardItem>) it);
    return b0.l.a;
  }
}
