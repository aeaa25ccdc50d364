/*
 * Turns raw store records into app Store objects. map picks working hours, preparation time and
 * RVC ids by delivery method, works out today's hours and an open status, and sets the favorite
 * flag. mapAll filters records by delivery method, maps each one, and orders the result by
 * distance or by name. Optional inputs arrive through the extra varargs in the order location,
 * delivery method, favorite ids, as StoreRepositoryImpl passes them; an entry of another type
 * counts as null. Working hours go through WorkingHourMapper and are sorted by opening time.
 */
package app.store.repo.mapper;

import app.common.DistanceComparator;
import app.common.NameComparator;
import app.wallet.model.mapping.Mapper;
import app.order.model.DeliveryMethod;
import e.b.a.d.c.store.model.StoreAddress;
import e.b.a.d.c.store.model.StoreType;
import e.b.a.d.c.store.model.WorkingHour;
import app.store.hours.DayHours;
import app.store.hours.Store;
import app.store.hours.StoreStatus;

import b0.n.e_2;
import kotlin.collections.CollectionsKt;
import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;

import e.h.a.e.i0.h;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class StoreMapper implements Mapper<e.b.a.d.c.store.model.Store, Store> {
    public final WorkingHourMapper workingHourMapper;

    public StoreMapper(WorkingHourMapper workingHourMapper) {
        j.e(workingHourMapper, "workingHourMapper");
        this.workingHourMapper = workingHourMapper;
    }

    @Override
    public Store map(e.b.a.d.c.store.model.Store data, Object... extra) {
        j.e(data, "data");
        j.e(extra, "extra");
        Object method = x.a.a.c.a.P(extra, 1);
        DeliveryMethod deliveryMethod = (DeliveryMethod) (method instanceof DeliveryMethod ? method : null);
        Object favorites = x.a.a.c.a.P(extra, 2);
        Set favoriteIds = (Set) (favorites instanceof Set ? favorites : null);
        ArrayList<WorkingHour> hours;
        int estimatedDeliveryTime;
        String rvcId;
        String foodicsId;
        // Ordinal 1 uses the takeaway hours, preparation time and takeawayPosRvcId, with rvcId
        // standing in when takeawayRvcId is null. Ordinal 2 uses the delivery hours and
        // estimatedDeliveryTime. Any other method, or none, falls back to workingHours with
        // takeawayPreparationTime. Every case except ordinal 1 uses rvcId and deliveryPosRvcId.
        if (deliveryMethod != null) {
            int ordinal = deliveryMethod.ordinal();
            if (ordinal == 1) {
                hours = data.takeawayWorkingHours;
                estimatedDeliveryTime = data.takeawayPreparationTime;
                rvcId = data.takeawayRvcId;
                if (rvcId == null) {
                    rvcId = data.rvcId;
                }
                foodicsId = data.takeawayPosRvcId;
            } else {
                if (ordinal == 2) {
                    hours = data.deliveryWorkingHours;
                    estimatedDeliveryTime = data.estimatedDeliveryTime;
                } else {
                    hours = data.workingHours;
                    estimatedDeliveryTime = data.takeawayPreparationTime;
                }
                rvcId = data.rvcId;
                foodicsId = data.deliveryPosRvcId;
            }
        } else {
            hours = data.workingHours;
            estimatedDeliveryTime = data.takeawayPreparationTime;
            rvcId = data.rvcId;
            foodicsId = data.deliveryPosRvcId;
        }
        String id = data.id;
        String displayName = data.displayName;
        String phoneNumber = data.phoneNumber;
        String whatsAppPhoneNumber = data.whatsAppPhoneNumber;
        StoreAddress storeAddress = data.address;
        String addressText = storeAddress != null ? storeAddress.text : null;
        StoreAddress storeAddress2 = data.address;
        LatLng location = h.a1(storeAddress2 != null ? storeAddress2.storeCoordinate : null);
        StoreType storeType = data.storeType;
        String imageUrl = storeType != null ? storeType.imageUrl : null;
        List<DayHours> workingHours = getWorkingHours(hours);
        DayHours todayHours = findTodayHours(hours);
        DayHours todayHours2 = findTodayHours(hours);
        boolean closed = todayHours2 != null && todayHours2.closed;
        StoreStatus storeStatus;
        // Only a day that is not closed and passes isOpenNow is OPEN. The middle branch is reached
        // only when closed is true, because isOpenNow is false for closed days; there DELIVERY
        // gives DELIVERY_NOT_AVAILABLE and TAKE_AWAY gives TAKEAWAY_NOT_AVAILABLE. Example: with
        // no hours for today, closed is false and isOpenNow is false, so the status is CLOSED.
        if (!closed && isOpenNow(todayHours2)) {
            storeStatus = StoreStatus.OPEN;
        } else if (closed || isOpenNow(todayHours2)) {
            if (closed && deliveryMethod == DeliveryMethod.DELIVERY) {
                storeStatus = StoreStatus.DELIVERY_NOT_AVAILABLE;
            } else if (closed && deliveryMethod == DeliveryMethod.TAKE_AWAY) {
                storeStatus = StoreStatus.TAKEAWAY_NOT_AVAILABLE;
            } else {
                storeStatus = StoreStatus.CLOSED;
            }
        } else {
            storeStatus = StoreStatus.CLOSED;
        }
        Double minOrderPrice = data.minOrderPrice;
        // A missing minimum order becomes 0.0.
        double minOrder = minOrderPrice != null ? minOrderPrice.doubleValue() : 0.0d;
        boolean haveContracts = data.haveContracts;
        String posStoreId = data.posStoreId;
        String storeId = data.id;
        // Without a favorites set, every store maps with favorite set to false, as happens in
        // getStoresPage and getStoresAround.
        boolean favorite = favoriteIds != null ? favoriteIds.contains(storeId) : false;
        return new Store(id, displayName, phoneNumber, whatsAppPhoneNumber, addressText, location, imageUrl, workingHours, todayHours, storeStatus, estimatedDeliveryTime, minOrder, haveContracts, posStoreId, rvcId, foodicsId, favorite);
    }

    /**
     * Returns a List in every case, so callers can treat the Collection as one.
     */
    public Collection<Store> mapAll(Collection<e.b.a.d.c.store.model.Store> data, Object... extra) {
        j.e(extra, "extra");
        Object location = x.a.a.c.a.P(extra, 0);
        LatLng baseLocation = (LatLng) (location instanceof LatLng ? location : null);
        Object method = x.a.a.c.a.P(extra, 1);
        DeliveryMethod deliveryMethod = (DeliveryMethod) (method instanceof DeliveryMethod ? method : null);
        // keep only the stores that offer the selected delivery method
        ArrayList<e.b.a.d.c.store.model.Store> available = new ArrayList<>();
        for (e.b.a.d.c.store.model.Store element : data) {
            boolean matches;
            // Ordinal 1 keeps records whose availableForTakeaway equals Boolean.TRUE, and ordinal
            // 2 keeps those whose availableForDelivery does; other methods, or a null method, keep
            // every record.
            if (deliveryMethod != null) {
                int ordinal = deliveryMethod.ordinal();
                if (ordinal == 1) {
                    matches = j.a(element.availableForTakeaway, Boolean.TRUE);
                } else if (ordinal == 2) {
                    matches = j.a(element.availableForDelivery, Boolean.TRUE);
                } else {
                    matches = true;
                }
            } else {
                matches = true;
            }
            if (matches) {
                available.add(element);
            }
        }
        ArrayList<Store> mapped = new ArrayList<>(x.a.a.c.a.v(available, 10));
        List<Store> result = mapped;
        for (e.b.a.d.c.store.model.Store element : available) {
            // Each call gets its own copy of extra, so map receives location, method and favorites
            // at the same positions as were passed here.
            mapped.add(map(element, Arrays.copyOf(extra, extra.length)));
        }
        // Example: a method that matches no record leaves mapped empty, and a new empty list is
        // returned without sorting.
        if (mapped.isEmpty()) {
            result = new ArrayList<>();
        } else if (baseLocation != null) {
            // stores with a location come first by distance, the rest follow by name
            ArrayList<Store> withoutLocation = new ArrayList<>();
            for (Store store : mapped) {
                if (store.location == null) {
                    withoutLocation.add(store);
                }
            }
            ArrayList<Store> withLocation = new ArrayList<>();
            for (Store store : mapped) {
                if (store.location != null) {
                    withLocation.add(store);
                }
            }
            Collections.sort(withLocation, new DistanceComparator(baseLocation));
            Collections.sort(withoutLocation, new NameComparator(Collator.getInstance(Locale.getDefault())));
            result = CollectionsKt.plus(withLocation, withoutLocation);
        } else {
            // Here result is the mapped list itself, so it is sorted in place by name with a
            // Collator for the default locale.
            Collections.sort(result, new NameComparator(Collator.getInstance(Locale.getDefault())));
        }
        return result;
    }

    public final List<DayHours> getWorkingHours(ArrayList<WorkingHour> data) {
        // Each WorkingHour becomes DayHours through workingHourMapper, then the list is sorted
        // with WorkingHourComparator, which compares openTime in milliseconds.
        return e_2.p(CollectionsKt.sortedWith(h.r0(this.workingHourMapper, data, new Object[0]), new WorkingHourComparator<>()));
    }

    public final DayHours findTodayHours(ArrayList<WorkingHour> data) {
        // The hours are mapped and sorted again on each call. The first entry whose day equals
        // DAY_OF_WEEK from h.m()'s calendar is returned. When no day matches, the result is null,
        // which map treats as not closed and not open now.
        Iterator<DayHours> iterator = getWorkingHours(data).iterator();
        while (iterator.hasNext()) {
            DayHours hours = iterator.next();
            // 7 is Calendar.DAY_OF_WEEK
            if (hours.day == h.m().get(7)) {
                return hours;
            }
        }
        return null;
    }

    public final boolean isOpenNow(DayHours $this$isOpenNow) {
        // Null or closed hours are never open; otherwise the answer comes from h.h0 with the
        // current Date and the open and close Calendars.
        return $this$isOpenNow != null && !$this$isOpenNow.closed && h.h0(new Date(), $this$isOpenNow.openTime, $this$isOpenNow.closeTime);
    }
}
