/*
 * Carries the payload for creating an order: the order id, its CheckModel, store and POS
 * identifiers, member, delivery method, table, an optional benefit and a request id. Gson
 * annotations map every field to a JSON key. The class extends BaseRequest and is fixed once the
 * constructor runs, since all fields are final. equals, hashCode and toString use only the twelve
 * fields declared here.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import app.wallet.model.dto.BaseRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderRequest extends BaseRequest {
    @SerializedName("BenefitCode")
    public final String benefitCode;
    @SerializedName("BenefitId")
    public final String benefitId;
    @SerializedName("CheckModel")
    public final CheckModel checkModel;
    @SerializedName("DeliveryMethod")
    public final DeliveryMethod deliveryMethod;
    @SerializedName("MemberId")
    public final String memberId;
    /**
     * A primitive, so it is compared with == and added to the hash directly rather than through a
     * hashCode call.
     */
    @SerializedName("OrderChannel")
    public final int orderChannel;
    @SerializedName("OrderId")
    public final String orderId;
    @SerializedName("PosRvcId")
    public final String posRvcId;
    @SerializedName("PosStoreId")
    public final String posStoreId;
    @SerializedName("RequestId")
    public final String requestId;
    @SerializedName("StoreId")
    public final String storeId;
    /**
     * The JSON key is TableNumber even though the field is named tableId; renaming the field
     * leaves the wire format unchanged, while editing the annotation changes it.
     */
    @SerializedName("TableNumber")
    public final String tableId;

    /**
     * Only orderId, checkModel and requestId throw at once if null; every other reference field,
     * deliveryMethod included, may be null.
     */
    public CreateOrderRequest(String orderId, CheckModel checkModel, String storeId, String posStoreId, String posRvcId, String memberId, DeliveryMethod deliveryMethod, String tableId, String benefitId, String benefitCode, String requestId, int orderChannel) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(checkModel, "checkModel");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.orderId = orderId;
        this.checkModel = checkModel;
        this.storeId = storeId;
        this.posStoreId = posStoreId;
        this.posRvcId = posRvcId;
        this.memberId = memberId;
        this.deliveryMethod = deliveryMethod;
        this.tableId = tableId;
        this.benefitId = benefitId;
        this.benefitCode = benefitCode;
        this.requestId = requestId;
        this.orderChannel = orderChannel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateOrderRequest) {
                CreateOrderRequest createOrderRequest = (CreateOrderRequest) obj;
                // Each reference field is compared in a way that tolerates null, so two requests
                // that both have a null store id still match; deliveryMethod compares enum
                // constants by identity.
                if (Intrinsics.areEqual(this.orderId, createOrderRequest.orderId) && Intrinsics.areEqual(this.checkModel, createOrderRequest.checkModel) && Intrinsics.areEqual(this.storeId, createOrderRequest.storeId) && Intrinsics.areEqual(this.posStoreId, createOrderRequest.posStoreId) && Intrinsics.areEqual(this.posRvcId, createOrderRequest.posRvcId) && Intrinsics.areEqual(this.memberId, createOrderRequest.memberId) && Intrinsics.areEqual(this.deliveryMethod, createOrderRequest.deliveryMethod) && Intrinsics.areEqual(this.tableId, createOrderRequest.tableId) && Intrinsics.areEqual(this.benefitId, createOrderRequest.benefitId) && Intrinsics.areEqual(this.benefitCode, createOrderRequest.benefitCode) && Intrinsics.areEqual(this.requestId, createOrderRequest.requestId) && this.orderChannel == createOrderRequest.orderChannel) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String orderId = this.orderId;
        // Starts at 0 so that a null requestId adds nothing in the final step.
        int requestIdHash = 0;
        // Each step is (previous + field hash) * 31, with null fields hashing to 0; for a first
        // field hashing to 1 and a second hashing to 2, the running value goes 1 * 31 = 31, then
        // (31 + 2) * 31 = 1023.
        int orderIdHash = (orderId != null ? orderId.hashCode() : 0) * 31;
        CheckModel checkModel = this.checkModel;
        int checkModelHash = (orderIdHash + (checkModel != null ? checkModel.hashCode() : 0)) * 31;
        String storeId = this.storeId;
        int storeIdHash = (checkModelHash + (storeId != null ? storeId.hashCode() : 0)) * 31;
        String posStoreId = this.posStoreId;
        int posStoreIdHash = (storeIdHash + (posStoreId != null ? posStoreId.hashCode() : 0)) * 31;
        String posRvcId = this.posRvcId;
        int posRvcIdHash = (posStoreIdHash + (posRvcId != null ? posRvcId.hashCode() : 0)) * 31;
        String memberId = this.memberId;
        int memberIdHash = (posRvcIdHash + (memberId != null ? memberId.hashCode() : 0)) * 31;
        DeliveryMethod deliveryMethod = this.deliveryMethod;
        int deliveryMethodHash = (memberIdHash + (deliveryMethod != null ? deliveryMethod.hashCode() : 0)) * 31;
        String tableId = this.tableId;
        int tableIdHash = (deliveryMethodHash + (tableId != null ? tableId.hashCode() : 0)) * 31;
        String benefitId = this.benefitId;
        int benefitIdHash = (tableIdHash + (benefitId != null ? benefitId.hashCode() : 0)) * 31;
        String benefitCode = this.benefitCode;
        int benefitCodeHash = (benefitIdHash + (benefitCode != null ? benefitCode.hashCode() : 0)) * 31;
        String requestId = this.requestId;
        if (requestId != null) {
            requestIdHash = requestId.hashCode();
        }
        // The channel is added unscaled as the last term, so two requests that differ only by
        // channel 1 versus 2 hash exactly 1 apart.
        return ((benefitCodeHash + requestIdHash) * 31) + this.orderChannel;
    }

    @Override
    public String toString() {
        // Lists fields in constructor order; null references are printed as the word null by
        // StringBuilder.append.
        StringBuilder builder = Strings.newBuilder("CreateOrderRequest(orderId=");
        builder.append(this.orderId);
        builder.append(", checkModel=");
        builder.append(this.checkModel);
        builder.append(", storeId=");
        builder.append(this.storeId);
        builder.append(", posStoreId=");
        builder.append(this.posStoreId);
        builder.append(", posRvcId=");
        builder.append(this.posRvcId);
        builder.append(", memberId=");
        builder.append(this.memberId);
        builder.append(", deliveryMethod=");
        builder.append(this.deliveryMethod);
        builder.append(", tableId=");
        builder.append(this.tableId);
        builder.append(", benefitId=");
        builder.append(this.benefitId);
        builder.append(", benefitCode=");
        builder.append(this.benefitCode);
        builder.append(", requestId=");
        builder.append(this.requestId);
        builder.append(", orderChannel=");
        return Strings.finishWithInt(builder, this.orderChannel, ")");
    }
}
