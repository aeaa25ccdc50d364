/*
 * Carries what turns an order into a delivery: the time, payment type, address and order id, an
 * optional note and mobile-payment flag, and an identity token. The token is passed to the
 * IdentityRequest constructor and also kept in this class's own field. As a result it takes part
 * in equals, hashCode and toString alongside the delivery fields. All fields are final and set
 * once in the constructor.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import app.wallet.model.dto.IdentityRequest;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOrderRequest extends IdentityRequest {
    @SerializedName("Address")
    public final OrderAddress address;
    @SerializedName("DeliveryTime")
    public final String deliveryTime;
    /**
     * Boxed, so null stays distinct from false and is compared and hashed as its own value.
     */
    @SerializedName("IsMobilePayment")
    public final Boolean isMobilePayment;
    @SerializedName("OrderId")
    public final String orderId;
    @SerializedName("OrderNote")
    public final String orderNote;
    /**
     * Sent in JSON under the key PaymentTypeName, not under the field's name.
     */
    @SerializedName("PaymentTypeName")
    public final String paymentMethod;
    // Carries no explicit key of its own, so it is serialized under its short field name.
    @SerializedName("h")
    public final String identityToken;

    /**
     * Every argument except orderNote and isMobilePayment throws at once when null.
     */
    public DeliveryOrderRequest(String deliveryTime, String paymentMethod, OrderAddress address, String orderId, String orderNote, Boolean isMobilePayment, String identityToken) {
        // Java requires the super call first, so the token reaches the base class before any null
        // check below runs.
        super(identityToken);
        Intrinsics.checkNotNullParameter(deliveryTime, "deliveryTime");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        this.deliveryTime = deliveryTime;
        this.paymentMethod = paymentMethod;
        this.address = address;
        this.orderId = orderId;
        this.orderNote = orderNote;
        this.isMobilePayment = isMobilePayment;
        this.identityToken = identityToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeliveryOrderRequest) {
                DeliveryOrderRequest deliveryOrderRequest = (DeliveryOrderRequest) obj;
                if (Intrinsics.areEqual(this.deliveryTime, deliveryOrderRequest.deliveryTime) && Intrinsics.areEqual(this.paymentMethod, deliveryOrderRequest.paymentMethod) && Intrinsics.areEqual(this.address, deliveryOrderRequest.address) && Intrinsics.areEqual(this.orderId, deliveryOrderRequest.orderId) && Intrinsics.areEqual(this.orderNote, deliveryOrderRequest.orderNote) && Intrinsics.areEqual(this.isMobilePayment, deliveryOrderRequest.isMobilePayment) && Intrinsics.areEqual(this.identityToken, deliveryOrderRequest.identityToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String deliveryTime = this.deliveryTime;
        // Starts at 0 so a null token adds nothing.
        int identityTokenHash = 0;
        int deliveryTimeHash = (deliveryTime != null ? deliveryTime.hashCode() : 0) * 31;
        String paymentMethod = this.paymentMethod;
        int paymentMethodHash = (deliveryTimeHash + (paymentMethod != null ? paymentMethod.hashCode() : 0)) * 31;
        OrderAddress address = this.address;
        int addressHash = (paymentMethodHash + (address != null ? address.hashCode() : 0)) * 31;
        String orderId = this.orderId;
        int orderIdHash = (addressHash + (orderId != null ? orderId.hashCode() : 0)) * 31;
        String orderNote = this.orderNote;
        int orderNoteHash = (orderIdHash + (orderNote != null ? orderNote.hashCode() : 0)) * 31;
        Boolean isMobilePayment = this.isMobilePayment;
        int isMobilePaymentHash = (orderNoteHash + (isMobilePayment != null ? isMobilePayment.hashCode() : 0)) * 31;
        String identityToken = this.identityToken;
        if (identityToken != null) {
            identityTokenHash = identityToken.hashCode();
        }
        // The token hash is added without a further * 31, so it is the one unscaled term; a token
        // hashing to 5 adds exactly 5.
        return isMobilePaymentHash + identityTokenHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("DeliveryOrderRequest(deliveryTime=");
        builder.append(this.deliveryTime);
        builder.append(", paymentMethod=");
        builder.append(this.paymentMethod);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", orderId=");
        builder.append(this.orderId);
        // The note is printed under the label notes, not orderNote, which matters when searching
        // logs for it.
        builder.append(", notes=");
        builder.append(this.orderNote);
        builder.append(", isMobilePayment=");
        builder.append(this.isMobilePayment);
        builder.append(", identityToken=");
        return Strings.finishWith(builder, this.identityToken, ")");
    }
}
