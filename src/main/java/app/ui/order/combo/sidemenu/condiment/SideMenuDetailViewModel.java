/*
 * ViewModel for the side menu detail screen. It holds the cart store passed in, plus two Boolean
 * holders, loadingFlag and resultFlag. The constructor creates both holders without giving them a
 * value.
 */
package app.ui.order.combo.sidemenu.condiment;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.ui.base.BaseViewModel;

import w.o.t_2;

public final class SideMenuDetailViewModel extends BaseViewModel {

    public final CartStore orderSession;
    public final t_2<Boolean> loadingFlag;
    public final ConsumeOnceLiveData<Boolean> resultFlag;

    public SideMenuDetailViewModel(CartStore orderSession) {
        b0.s.b.j.e(orderSession, "orderSession");
        this.orderSession = orderSession;
        this.loadingFlag = new t_2<Boolean>();
        this.resultFlag = new ConsumeOnceLiveData<Boolean>();
    }
}
