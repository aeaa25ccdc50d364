/*
 * Request body naming an order to cancel together with the caller's identity token, which is also
 * handed to the IdentityRequest parent. Gson sends the order id under the key OrderId, and
 * equality, hashing and toString use both fields.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.IdentityRequest;

public final class CancelOrderRequest extends IdentityRequest {
    @SerializedName("OrderId")
    public final String orderId;
    public final String identityToken;

    /**
     * The token goes to the superclass first, before either argument reaches the helper, because
     * the super call must lead the constructor.
     */
    public CancelOrderRequest(String orderId, String identityToken) {
        super(identityToken);
        b0.s.b.j.e(orderId, "orderId");
        b0.s.b.j.e(identityToken, "identityToken");
        this.orderId = orderId;
        this.identityToken = identityToken;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancelOrderRequest) {
                CancelOrderRequest cancelOrderRequest = (CancelOrderRequest) obj;
                return b0.s.b.j.a(this.orderId, cancelOrderRequest.orderId) && b0.s.b.j.a(this.identityToken, cancelOrderRequest.identityToken);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.orderId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.identityToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder q = e.d.a.a.a.q("CancelOrderRequest(orderId=");
        q.append(this.orderId);
        q.append(", identityToken=");
        return e.d.a.a.a.l(q, this.identityToken, ")");
    }
}
