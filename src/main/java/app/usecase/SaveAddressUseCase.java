/*
 * Turns an AddressParams into the Completable that OrderApi.saveAddress returns for an AddressItem
 * and an isNew flag. buildUseCase casts its untyped argument and passes the address and the flag
 * in constructor order. The params class compares and hashes both values, so the same address with
 * different isNew values gives two distinct params.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.CompletableUseCase;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

public final class SaveAddressUseCase extends CompletableUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object o) {
        // Any other argument type throws ClassCastException; null passes the cast and is given to
        // j.c.
        AddressParams params = (AddressParams) o;
        b0.s.b.j.c(params);
        return this.repository.saveAddress(params.address, params.isNew);
    }

    public static final class AddressParams {
        public final AddressItem address;
        /**
         * The flag is forwarded unchanged to the repository alongside the address.
         */
        public final boolean isNew;

        public AddressParams(AddressItem address, boolean isNew) {
            b0.s.b.j.e(address, "address");
            this.address = address;
            this.isNew = isNew;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AddressParams) {
                    AddressParams other = (AddressParams) o;
                    // The address goes through j.a while the flag is compared with ==; both must
                    // match.
                    if (b0.s.b.j.a(this.address, other.address) && this.isNew == other.isNew) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AddressItem address = this.address;
            // Address hash times 31 plus 1 for true or 0 for false; an address hash of 10 with
            // isNew true gives 311.
            int result = (address != null ? address.hashCode() : 0) * 31;
            return result + (this.isNew ? 1 : 0);
        }

        @Override
        public String toString() {
            // The text form includes the address's own toString, so its contents appear in any log
            // of the params.
            return new StringBuilder("Params(address=").append(this.address).append(", isNew=").append(this.isNew)
                    .append(")").toString();
        }
    }

    public SaveAddressUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
