/*
 * Request body for deleting a saved address. It carries the address id, serialized as "AddressId",
 * plus the user id and identity token, which are also handed to the UserRequest superclass.
 * Equality and hashing cover all three fields.
 */
package app.order.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class AddressDeleteRequest extends UserRequest {
   @SerializedName("AddressId")
   public final String addressId;
   public final String userId;
   public final String identityToken;

   public String toString() {
      return "AddressDeleteRequest(addressId=" + this.addressId + ", userId=" + this.userId + ", identityToken=" + this.identityToken + ")";
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AddressDeleteRequest) {
            AddressDeleteRequest other = (AddressDeleteRequest)o;
            // Two requests are equal when all three fields match pairwise through j.a. An
            // identical reference returns true before any comparison.
            if (j.a(this.addressId, other.addressId) && j.a(this.userId, other.userId) && j.a(this.identityToken, other.identityToken)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String value = this.addressId;
      int identityTokenHash = 0;
      int addressIdHash;
      if (value != null) {
         addressIdHash = value.hashCode();
      } else {
         addressIdHash = 0;
      }

      value = this.userId;
      int userIdHash;
      if (value != null) {
         userIdHash = value.hashCode();
      } else {
         userIdHash = 0;
      }

      value = this.identityToken;
      if (value != null) {
         identityTokenHash = value.hashCode();
      }

      // Null fields count as 0, so a request with all three fields null would hash to 0. Otherwise
      // each field is folded in with the multiplier 31.
      return (addressIdHash * 31 + userIdHash) * 31 + identityTokenHash;
   }

   public AddressDeleteRequest(String addressId, String userId, String identityToken) {
      // userId and identityToken go to the superclass first, because Java requires the super call
      // before any other statement. The same values are then kept in this class's own fields.
      super(userId, identityToken);
      j.e(addressId, "addressId");
      j.e(userId, "userId");
      j.e(identityToken, "identityToken");
      this.addressId = addressId;
      this.userId = userId;
      this.identityToken = identityToken;
   }
}
