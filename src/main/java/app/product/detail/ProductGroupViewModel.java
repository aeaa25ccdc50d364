/*
 * Requests product groups through a delivery-method options use case and puts each received list
 * into productGroups. loadProductGroups builds a one-argument callback, wraps it with
 * BaseViewModel.createCallback and passes it to the use case together with dine-in parameters. The
 * callback is the only code here that writes to productGroups.
 */
package app.product.detail;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;
import app.usecase.catalog.GetDeliveryMethodOptionsUseCase;
import app.ui.base.BaseViewModel;

import java.util.List;

import w.o.t_2;

/**
 * ViewModel that loads and stores the product groups.
 */
public final class ProductGroupViewModel extends BaseViewModel {

    public final GetDeliveryMethodOptionsUseCase getProductGroups;

    /**
     * Holds the most recent list of groups; only the callback in loadProductGroups writes to it.
     */
    public final t_2<List<ProductGroupResponse>> productGroups = new t_2();

    /**
     * Class constructor.
     *
     * @param getProductGroups Use case to be invoked to get the product groups
     */
    public ProductGroupViewModel(GetDeliveryMethodOptionsUseCase getProductGroups) {
        super();
        j.e(getProductGroups, "getProductGroups");

        this.getProductGroups = getProductGroups;
    }

    /**
     * Loads the dine-in product groups.
     */
    public final void loadProductGroups() {
        final class OnProductGroupsLoaded extends k implements l {
            OnProductGroupsLoaded() {
                super(1);
            }

            @Override
            public Object c(Object obj) {
                List list = (List) obj;
                if (list != null) {
                    productGroups.k(list);
                    return b0.l.a;
                }
                j.e(list, "it");
                throw null;
            }
        }

        // The params fix the delivery method to DINE_IN, so each call asks only for dine-in
        // options, and the result reaches OnProductGroupsLoaded.
        getProductGroups.execute(BaseViewModel.createCallback(this, false, null, null, null, new OnProductGroupsLoaded(), 15, null), new GetDeliveryMethodOptionsUseCase.Params(DeliveryMethod.DINE_IN));
    }
}
