/*
 * Decides whether table payment is offered and, when a POS table is bound, loads that table's open
 * check. updatePaymentState reads the table from orderSession and the mobile-payment flag from
 * localStorage. It sends TRUE to paymentEnabled when both table ids are missing, and sends FALSE
 * and then calls loadOpenTableCheck when both are present. loadOpenTableCheck runs the
 * openTableCheck use case with a callback that forwards the resulting TableCheckItem to
 * selectedTableCheck. The handlers OrderUpdatedHandler and TableCheckLoadedHandler feed
 * orderUpdated and tableCheckWithCards.
 */
package app.order.history.nav;

import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.common.UserSession;
import app.data.prefs.PreferenceStore;
import app.network.EnvironmentUrlProvider;
import app.order.basket.QrTableItem;
import app.ui.base.BaseViewModel;
import app.usecase.GetLoyaltyStoresUseCase;
import app.usecase.GetOffersUseCase;
import app.usecase2.BaseUseCase;

import java.util.List;

public final class TableOrderHistoryViewModel extends BaseViewModel {
    public final GetLoyaltyStoresUseCase openTableCheck;
    public final GetOffersUseCase tableCheckAndCreditCards;
    public final CartStore orderSession;
    public final PreferenceStore localStorage;
    public final EnvironmentUrlProvider wizloUrlProvider;
    public final ConsumeOnceLiveData<Boolean> paymentEnabled;
    public final ConsumeOnceLiveData<Boolean> isBusy;
    public final ConsumeOnceLiveData<TableCheckItem> selectedTableCheck;
    public final ConsumeOnceLiveData<kotlin.Pair<TableCheckItem, List<CreditCardItem>>> tableCheckWithCards;
    public final boolean isFeatureEnabled;
    public final ConsumeOnceLiveData<Boolean> orderUpdated;

    public TableOrderHistoryViewModel(GetLoyaltyStoresUseCase getOpenTableCheck,
            GetOffersUseCase getTableCheckAndCreditCards, CartStore orderSession,
            PreferenceStore localStorage, EnvironmentUrlProvider wizloUrlProvider) {
        super();
        this.openTableCheck = getOpenTableCheck;
        this.tableCheckAndCreditCards = getTableCheckAndCreditCards;
        this.orderSession = orderSession;
        this.localStorage = localStorage;
        this.wizloUrlProvider = wizloUrlProvider;
        paymentEnabled = new ConsumeOnceLiveData<>();
        isBusy = new ConsumeOnceLiveData<>();
        selectedTableCheck = new ConsumeOnceLiveData<>();
        tableCheckWithCards = new ConsumeOnceLiveData<>();
        // Read once at construction; updatePaymentState reads the setting again from localStorage,
        // so later changes reach that method but not this field.
        isFeatureEnabled = this.localStorage.getSettings().isMobilePaymentEnabled;
        orderUpdated = new ConsumeOnceLiveData<>();
    }

    public final void updatePaymentState() {
        // qrTable is read twice, and both reads are null-checked, so a missing table leaves both
        // ids null.
        QrTableItem tableData = orderSession.state.qrTable;
        CharSequence tableStoreId = null;
        CharSequence posTableId;
        if (tableData != null) {
            posTableId = tableData.posTableId;
        } else {
            posTableId = null;
        }
        QrTableItem currentTable = orderSession.state.qrTable;
        if (currentTable != null) {
            tableStoreId = currentTable.tableStoreId;
        }

        // Without a user in the session nothing is sent to paymentEnabled and no check is loaded.
        if (!UserSession.hasUser()) {
            return;
        }
        if (!localStorage.getSettings().isMobilePaymentEnabled) {
            return;
        }

        // The setting has just been checked as on; here it is read from localStorage a second
        // time.
        boolean tablePaymentEnabled = localStorage.getSettings().isMobilePaymentEnabled;
        // Example: posTableId and tableStoreId both null or zero-length sends TRUE; ids 12 and 3
        // send FALSE and then load the check; 12 with a null store id matches neither branch and
        // sends nothing.
        if (tablePaymentEnabled && (posTableId == null || posTableId.length() == 0)
                && (tableStoreId == null || tableStoreId.length() == 0)) {
            paymentEnabled.k(Boolean.TRUE);
        } else if (posTableId != null && posTableId.length() != 0
                && tableStoreId != null && tableStoreId.length() != 0) {
            paymentEnabled.k(Boolean.FALSE);
            loadOpenTableCheck();
        }
    }

    public final void loadOpenTableCheck() {
        // A local class, so the callback reaches selectedTableCheck through the enclosing view
        // model instance.
        final class SelectedTableCheckHandler extends b0.s.b.k implements b0.s.a.l {
            public SelectedTableCheckHandler() {
                super(1);
            }

            @Override
            public Object c(Object o) {
                TableCheckItem item = (TableCheckItem) o;
                TableOrderHistoryViewModel.this.selectedTableCheck.k(item);
                return b0.l.a;
            }
        }
        // Only SelectedTableCheckHandler is supplied to createCallback, so the loaded check
        // reaches observers through selectedTableCheck rather than through a return value.
        BaseUseCase.invoke(openTableCheck,
                BaseViewModel.createCallback(this, false, null, null, null, new SelectedTableCheckHandler(), 15, null),
                null, 2, null);
    }
}
