/*
 * Converts an AddressResponse into the domain AddressItem, reading every field except
 * fullZoneAddress from the nested AddressDetail. When that detail or one of its fields is null,
 * the id and notes stay null, the label and address line become empty text and the zone id becomes
 * 0. The class holds no state, so one instance can map any number of responses.
 */
package app.order.mapper;

import app.wallet.model.mapping.Mapper;
import app.order.model.AddressDetail;
import app.order.model.AddressHierarchy;
import app.order.model.AddressResponse;
import geo.repository.model.Location;

import b0.n.h;
import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

public final class AddressItemMapper implements Mapper<AddressResponse, AddressItem> {
    @Override // app.wallet.model.mapping.Mapper
    public AddressItem map(AddressResponse addressResponse, Object... objArr) {
        int i;
        AddressHierarchy addressHierarchy;
        Number number;
        AddressHierarchy addressHierarchy2;
        Number number2;
        AddressHierarchy addressHierarchy3;
        Number number3;
        String str3;
        Integer num;
        String str4;
        j.e(addressResponse, "data");
        j.e(objArr, "extra");
        AddressDetail addressDetail = addressResponse.address;
        // The id stays null when missing, unlike the label below, which falls back to empty text.
        String addressId = addressDetail != null ? addressDetail.addressId : null;
        AddressDetail addressDetail2 = addressResponse.address;
        String str5 = "";
        String str6 = (addressDetail2 == null || (str4 = addressDetail2.addressLabel) == null) ? str5 : str4;
        // Read from the response itself, so it is set even when the nested address is null.
        String fullZoneAddress = addressResponse.fullZoneAddress;
        AddressDetail addressDetail3 = addressResponse.address;
        // A missing address or zone id gives zone 0, so the int argument is never null.
        if (!(addressDetail3 == null || (num = addressDetail3.deliveryZoneId) == null)) {
            i = num.intValue();
        } else {
            i = 0;
        }
        AddressDetail addressDetail4 = addressResponse.address;
        // str5 starts as the empty fallback and is replaced only by a non-null address line.
        if (!(addressDetail4 == null || (str3 = addressDetail4.addressLine) == null)) {
            str5 = str3;
        }
        AddressDetail addressDetail5 = addressResponse.address;
        String str7 = addressDetail5 != null ? addressDetail5.notes : null;
        AddressDetail addressDetail6 = addressResponse.address;
        if (addressDetail6 == null) {
            addressHierarchy = null;
        } else {
            addressHierarchy = addressDetail6.addressHierarchy;
        }
        // City, district and quarter each become a Location only when the hierarchy and that
        // level's id are present. Otherwise the level is null.
        Location location22;
        if (addressHierarchy != null && (number = addressHierarchy.cityId) != null) {
            String cityName = addressHierarchy.cityName;
            j.c(cityName);
            location22 = new Location(number.intValue(), cityName, h.a_5);
        } else {
            location22 = null;
        }
        // The hierarchy is fetched again for each level, so the levels are independent: a city id
        // with no district id gives a city Location and a null district.
        AddressDetail addressDetail7 = addressResponse.address;
        if (addressDetail7 == null) {
            addressHierarchy2 = null;
        } else {
            addressHierarchy2 = addressDetail7.addressHierarchy;
        }
        Location location23;
        if (addressHierarchy2 != null && (number2 = addressHierarchy2.districtId) != null) {
            String districtName = addressHierarchy2.districtName;
            j.c(districtName);
            location23 = new Location(number2.intValue(), districtName, h.a_5);
        } else {
            location23 = null;
        }
        AddressDetail addressDetail8 = addressResponse.address;
        if (addressDetail8 == null) {
            addressHierarchy3 = null;
        } else {
            addressHierarchy3 = addressDetail8.addressHierarchy;
        }
        Location location2;
        if (addressHierarchy3 != null && (number3 = addressHierarchy3.quarterId) != null) {
            String quarterName = addressHierarchy3.quarterName;
            j.c(quarterName);
            location2 = new Location(number3.intValue(), quarterName, h.a_5);
        } else {
            location2 = null;
        }
        // Arguments go id, label, full zone address, zone id, address line, notes, city, district,
        // quarter; for a response with a null address this yields (null, "", fullZoneAddress, 0,
        // "", null, null, null, null).
        return new AddressItem(addressId, str6, fullZoneAddress, i, str5, str7, location22, location23, location2);
    }
}
