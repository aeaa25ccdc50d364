/*
 * Request body that pairs an address detail, sent under the JSON key Address, with a user id and
 * identity token that also go to the UserRequest parent. Equality, hashing and toString cover the
 * three fields declared here.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.UserRequest;

public final class AddressRequest extends UserRequest {
    @SerializedName("Address")
    public final AddressDetail address;
    public final String userId;
    public final String identityToken;

    /**
     * The super call must come first, so the credentials reach the parent before any argument goes
     * through the helper.
     */
    public AddressRequest(AddressDetail addressDetail, String userId, String identityToken) {
        super(userId, identityToken);
        b0.s.b.j.e(addressDetail, "detail");
        b0.s.b.j.e(userId, "userId");
        b0.s.b.j.e(identityToken, "identityToken");
        this.address = addressDetail;
        this.userId = userId;
        this.identityToken = identityToken;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddressRequest) {
                AddressRequest addressRequest = (AddressRequest) obj;
                if (!b0.s.b.j.a(this.address, addressRequest.address) || !b0.s.b.j.a(this.userId, addressRequest.userId) || !b0.s.b.j.a(this.identityToken, addressRequest.identityToken)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        AddressDetail addressDetail = this.address;
        int i = 0;
        // Each field hash, 0 for null, is added and the sum multiplied by 31, so fields fold in
        // the order address, userId, token.
        int hashCode = (addressDetail != null ? addressDetail.hashCode() : 0) * 31;
        String str = this.userId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.identityToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // The label says detail= although the field is named address.
        StringBuilder q = e.d.a.a.a.q("AddressRequest(detail=");
        q.append(this.address);
        q.append(", userId=");
        q.append(this.userId);
        q.append(", identityToken=");
        return e.d.a.a.a.l(q, this.identityToken, ")");
    }
}
