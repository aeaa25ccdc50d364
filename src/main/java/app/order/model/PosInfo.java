/*
 * Immutable three-string record: a required id plus an optional value and type. Gson reads it from
 * JSON, and Android passes it between components as a Parcelable. The parcel form is the three
 * strings in declaration order. writeToParcel writes them, and PosInfoCreator reads them back in
 * that same order.
 */
package app.order.model;

import kotlin.jvm.internal.Intrinsics;

public final class PosInfo implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<PosInfo> CREATOR = new PosInfoCreator();
    @com.google.gson.annotations.SerializedName(value = "Id")
    @org.jetbrains.annotations.NotNull
    public final java.lang.String id;
    @com.google.gson.annotations.SerializedName(value = "Value")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String value;
    @com.google.gson.annotations.SerializedName(value = "Type")
    @org.jetbrains.annotations.Nullable
    public final java.lang.String type;
    
    public PosInfo(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.Nullable
    java.lang.String value, @org.jetbrains.annotations.Nullable
    java.lang.String type) {
        // Only id is checked; value and type may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.value = value;
        this.type = type;
    }
    
    @java.lang.Override
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object o) {
        if (this != o) {
            if (o instanceof PosInfo) {
                PosInfo other = (PosInfo) o;
                // Compares field by field with the null-safe areEqual, after the same-reference
                // case has already returned true.
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(value, other.value)
                        && Intrinsics.areEqual(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Worked example: id "a" (hash 97) with value and type null gives 97·31 = 3007, then (3007
        // + 0)·31 = 93217, then 93217 + 0 = 93217.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        return result + (type != null ? type.hashCode() : 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new java.lang.StringBuilder().append("PosInfo(id=").append(id).append(", value=").append(value)
                .append(", Type=").append(type).append(")").toString();
    }
    
    @java.lang.Override
    public void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // No presence markers are needed here because Parcel string writes carry null themselves.
        // The order must stay in step with createFromParcel.
        parcel.writeString(id);
        parcel.writeString(value);
        parcel.writeString(type);
    }
    
    public static final class PosInfoCreator implements android.os.Parcelable.Creator<app.order.model.PosInfo> {
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public app.order.model.PosInfo createFromParcel(@org.jetbrains.annotations.NotNull
        android.os.Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The three readString calls run left to right, so they map to id, value and type in
            // write order. A null id fails the constructor check.
            return new app.order.model.PosInfo(in.readString(), in.readString(), in.readString());
        }
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public app.order.model.PosInfo[] newArray(int size) {
            return new app.order.model.PosInfo[size];
        }
        
        public PosInfoCreator() {
            super();
        }
    }
}
