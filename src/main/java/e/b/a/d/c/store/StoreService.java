package e.b.a.d.c.store;

import g0.l0.e_2;
import g0.l0.r;
import g0.l0.v_2;

import java.util.List;

import e.b.a.d.c.store.model.Store;
import y.a.o;

/**
 * Network calls for store lists. The caller chooses the detailAvailability value.
 */
public interface StoreService {
    @e_2("menu-and-operation/store/GetStoreByDeliveryZoneChannel")
    o<List<Store>> fetchStoresByDeliveryZone(@r("deliveryZoneId") int deliveryZoneId, @r("detailAvailability") String detailAvailability);

    @e_2
    o<List<Store>> fetchStoresByUrl(@v_2 String url, @r("detailAvailability") String detailAvailability);
}
