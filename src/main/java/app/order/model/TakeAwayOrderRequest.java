/*
 * Request body for placing a takeaway order, with the pickup time, store, order id, an optional
 * note, an optional mobile-payment flag and the identity token, which is also given to the
 * IdentityRequest parent. Gson maps these to TakeawayTime, Store, OrderId, OrderNote,
 * IsMobilePayment and PaymentTypeName. Equality, hashing and toString cover all seven declared
 * fields, the payment field included.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.IdentityRequest;

public final class TakeAwayOrderRequest extends IdentityRequest {
    @SerializedName("TakeawayTime")
    public final String takeAwayTime;
    @SerializedName("PaymentTypeName")
    public final String paymentMethod;
    @SerializedName("Store")
    public final OrderStore store;
    @SerializedName("OrderId")
    public final String orderId;
    @SerializedName("OrderNote")
    public final String notes;
    /**
     * The flag is a boxed Boolean so it can be absent; null, true and false are three distinct
     * values for equality and hashing.
     */
    @SerializedName("IsMobilePayment")
    public final Boolean isMobilePayment;
    public final String identityToken;

    /**
     * Only takeAwayTime, store, orderId and identityToken go through the helper; paymentMethod,
     * notes and isMobilePayment are stored without it, so notes and the flag may be null.
     */
    public TakeAwayOrderRequest(String takeAwayTime, String paymentMethod, OrderStore store, String orderId, String notes, Boolean isMobilePayment, String identityToken) {
        super(identityToken);
        b0.s.b.j.e(takeAwayTime, "takeAwayTime");
        b0.s.b.j.e(store, "store");
        b0.s.b.j.e(orderId, "orderId");
        b0.s.b.j.e(identityToken, "identityToken");
        this.takeAwayTime = takeAwayTime;
        // the paymentMethod argument is not used; the field always stays null
        this.paymentMethod = null;
        this.store = store;
        this.orderId = orderId;
        this.notes = notes;
        this.isMobilePayment = isMobilePayment;
        this.identityToken = identityToken;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TakeAwayOrderRequest) {
                TakeAwayOrderRequest takeAwayOrderRequest = (TakeAwayOrderRequest) obj;
                // All seven fields must match; for objects made by this constructor, the
                // paymentMethod term compares null with null.
                return b0.s.b.j.a(this.takeAwayTime, takeAwayOrderRequest.takeAwayTime) && b0.s.b.j.a(this.paymentMethod, takeAwayOrderRequest.paymentMethod) && b0.s.b.j.a(this.store, takeAwayOrderRequest.store) && b0.s.b.j.a(this.orderId, takeAwayOrderRequest.orderId) && b0.s.b.j.a(this.notes, takeAwayOrderRequest.notes) && b0.s.b.j.a(this.isMobilePayment, takeAwayOrderRequest.isMobilePayment) && b0.s.b.j.a(this.identityToken, takeAwayOrderRequest.identityToken);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.takeAwayTime;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.paymentMethod;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        OrderStore orderStore = this.store;
        int hashCode3 = (hashCode2 + (orderStore != null ? orderStore.hashCode() : 0)) * 31;
        String str3 = this.orderId;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.notes;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Boolean bool = this.isMobilePayment;
        // Fields fold in declaration order with 31 as the multiplier; a null note or flag adds 0
        // at its step before the next multiply.
        int hashCode6 = (hashCode5 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str5 = this.identityToken;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode6 + i;
    }

    public String toString() {
        StringBuilder q = e.d.a.a.a.q("TakeAwayOrderRequest(takeAwayTime=");
        q.append(this.takeAwayTime);
        q.append(", paymentMethod=");
        q.append(this.paymentMethod);
        q.append(", store=");
        q.append(this.store);
        q.append(", orderId=");
        q.append(this.orderId);
        q.append(", notes=");
        q.append(this.notes);
        q.append(", isMobilePayment=");
        q.append(this.isMobilePayment);
        q.append(", identityToken=");
        return e.d.a.a.a.l(q, this.identityToken, ")");
    }
}
