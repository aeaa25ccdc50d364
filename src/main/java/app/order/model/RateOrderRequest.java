/*
 * Request body for rating a finished transaction. It holds the channel and operation id, an
 * integer overall score and a comment, which Gson serializes under the annotated keys. Like the
 * table-order request, it passes the identity token to IdentityRequest and also keeps it in its
 * own field. That field is included in equals, hashCode and toString.
 */
package app.order.model;

import kotlin.jvm.internal.Intrinsics;

public final class RateOrderRequest extends app.wallet.model.dto.IdentityRequest {
    @com.google.gson.annotations.SerializedName(value = "TransactionChannel")
    @org.jetbrains.annotations.NotNull
    public final java.lang.String transactionChannel;
    /**
     * The field is named transactionId but is serialized under the OperationId key.
     */
    @com.google.gson.annotations.SerializedName(value = "OperationId")
    @org.jetbrains.annotations.NotNull
    public final java.lang.String transactionId;
    /**
     * A primitive int, so it is always present; it is stored as passed, with no bounds applied in
     * this class.
     */
    @com.google.gson.annotations.SerializedName(value = "OverallScore")
    public final int overallScore;
    /**
     * Must be non-null, but an empty string passes the constructor check.
     */
    @com.google.gson.annotations.SerializedName(value = "Comment")
    @org.jetbrains.annotations.NotNull
    public final java.lang.String comment;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String identityToken;
    
    public RateOrderRequest(@org.jetbrains.annotations.NotNull
    java.lang.String transactionChannel, @org.jetbrains.annotations.NotNull
    java.lang.String transactionId, int overallScore, @org.jetbrains.annotations.NotNull
    java.lang.String comment, @org.jetbrains.annotations.NotNull
    java.lang.String identityToken) {
        // The superclass call has to come first, so the four null checks run only after
        // IdentityRequest has been built.
        super(identityToken);
        Intrinsics.checkNotNullParameter(transactionChannel, "transactionChannel");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        this.transactionChannel = transactionChannel;
        this.transactionId = transactionId;
        this.overallScore = overallScore;
        this.comment = comment;
        this.identityToken = identityToken;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object o) {
        if (this != o) {
            if (o instanceof RateOrderRequest) {
                RateOrderRequest other = (RateOrderRequest) o;
                // The score is compared with ==, and the strings with the null-safe areEqual;
                // every field must match.
                if (Intrinsics.areEqual(transactionChannel, other.transactionChannel)
                        && Intrinsics.areEqual(transactionId, other.transactionId)
                        && overallScore == other.overallScore && Intrinsics.areEqual(comment, other.comment)
                        && Intrinsics.areEqual(identityToken, other.identityToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = (transactionChannel != null ? transactionChannel.hashCode() : 0) * 31;
        // Worked step: if transactionChannel hashes to 1 and transactionId to 2, the previous line
        // gives 31. With score 5, this line gives (33·31 + 5)·31 = 1028·31 = 31868.
        result = ((result + (transactionId != null ? transactionId.hashCode() : 0)) * 31 + overallScore) * 31;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        return result + (identityToken != null ? identityToken.hashCode() : 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new java.lang.StringBuilder().append("RateOrderRequest(transactionChannel=").append(transactionChannel)
                .append(", transactionId=").append(transactionId).append(", overallScore=").append(overallScore)
                .append(", comment=").append(comment).append(", identityToken=").append(identityToken).append(")")
                .toString();
    }
}
