/*
 * Request body for placing an order at a table. It carries four optional table and point-of-sale
 * identifiers, which Gson writes under the annotated JSON keys, plus the caller's identity token.
 * The token goes to the IdentityRequest superclass and is also kept in a field of its own, where
 * it takes part in equals, hashCode and toString like the other fields.
 */
package app.order.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceTableOrderRequest extends app.wallet.model.dto.IdentityRequest {
    @com.google.gson.annotations.SerializedName(value = "TableId")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String tableId;
    @com.google.gson.annotations.SerializedName(value = "PosTableId")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String tablePosId;
    @com.google.gson.annotations.SerializedName(value = "StoreId")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String tableStoreId;
    @com.google.gson.annotations.SerializedName(value = "PosRvcId")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String posRvcId;
    /**
     * Unlike the four fields above, this one has no SerializedName, and the same value is also
     * passed to the superclass constructor.
     */
    @org.jetbrains.annotations.NotNull
    public final java.lang.String identityToken;
    
    public PlaceTableOrderRequest(@org.jetbrains.annotations.Nullable
    java.lang.String tableId, @org.jetbrains.annotations.Nullable
    java.lang.String tablePosId, @org.jetbrains.annotations.Nullable
    java.lang.String tableStoreId, @org.jetbrains.annotations.Nullable
    java.lang.String posRvcId, @org.jetbrains.annotations.NotNull
    java.lang.String identityToken) {
        // Java requires the superclass call first, so IdentityRequest receives the token before
        // the non-null check below runs.
        super(identityToken);
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        this.tableId = tableId;
        this.tablePosId = tablePosId;
        this.tableStoreId = tableStoreId;
        this.posRvcId = posRvcId;
        this.identityToken = identityToken;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object o) {
        if (this != o) {
            if (o instanceof PlaceTableOrderRequest) {
                PlaceTableOrderRequest other = (PlaceTableOrderRequest) o;
                // All five fields must match, with null equal to null. Two requests whose table
                // identifiers are all null can differ only by token.
                if (Intrinsics.areEqual(tableId, other.tableId) && Intrinsics.areEqual(tablePosId, other.tablePosId)
                        && Intrinsics.areEqual(tableStoreId, other.tableStoreId)
                        && Intrinsics.areEqual(posRvcId, other.posRvcId)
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
        // Folds the five fields in the same order as equals, with multiplier 31 and 0 for null, so
        // equal requests hash alike.
        int result = (tableId != null ? tableId.hashCode() : 0) * 31;
        result = (result + (tablePosId != null ? tablePosId.hashCode() : 0)) * 31;
        result = (result + (tableStoreId != null ? tableStoreId.hashCode() : 0)) * 31;
        result = (result + (posRvcId != null ? posRvcId.hashCode() : 0)) * 31;
        return result + (identityToken != null ? identityToken.hashCode() : 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new java.lang.StringBuilder().append("PlaceTableOrderRequest(tableId=").append(tableId)
                .append(", tablePosId=").append(tablePosId).append(", tableStoreId=").append(tableStoreId)
                .append(", posRvcId=").append(posRvcId).append(", identityToken=").append(identityToken).append(")")
                .toString();
    }
}
