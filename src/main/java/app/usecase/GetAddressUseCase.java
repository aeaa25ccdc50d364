/*
 * Turns an AddressIdParams into the Completable that OrderApi.deleteAddress returns for its
 * addressId. buildUseCase takes an untyped argument and casts it, so callers must pass an
 * AddressIdParams; any other type fails with ClassCastException before the repository is touched.
 * The nested params class is a value holder whose equals, hashCode and toString depend only on
 * addressId.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.CompletableUseCase;

public final class GetAddressUseCase extends CompletableUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object o) {
        // A null argument survives the cast; it then goes to j.c before the addressId field is
        // read.
        AddressIdParams params = (AddressIdParams) o;
        b0.s.b.j.c(params);
        return this.repository.deleteAddress(params.addressId);
    }

    public static final class AddressIdParams {
        public final String addressId;

        public AddressIdParams(String addressId) {
            b0.s.b.j.e(addressId, "addressId");
            this.addressId = addressId;
        }

        @Override
        public boolean equals(Object o) {
            // An identical reference returns true at once; otherwise only another AddressIdParams
            // whose addressId passes j.a counts as equal.
            if (this != o) {
                if (o instanceof AddressIdParams) {
                    AddressIdParams other = (AddressIdParams) o;
                    if (b0.s.b.j.a(this.addressId, other.addressId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String addressId = this.addressId;
            // A null addressId hashes to 0, otherwise to the string's own hash, so equal ids
            // always share a bucket.
            return addressId != null ? addressId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(addressId=").append(this.addressId).append(")").toString();
        }
    }

    public GetAddressUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
