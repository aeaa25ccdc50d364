/*
 * Wraps a phone-number change as a Completable use case: a ChangePhoneParams value carries the
 * dial code and the number, and buildUseCase hands both to UserRepository.updatePin and returns
 * that call's Completable unchanged.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class ChangePhone extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        // The cast throws ClassCastException for any other type, while a null params passes the
        // cast and is then stopped by requireNonNull with a NullPointerException before the
        // repository is touched.
        ChangePhoneParams phoneParams = (ChangePhoneParams) params;
        Objects.requireNonNull(phoneParams);
        return repository.updatePin(phoneParams.dialCode, phoneParams.phoneNumber);
    }

    public ChangePhone(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }

    public static final class ChangePhoneParams {
        public final String dialCode;
        public final String phoneNumber;

        public ChangePhoneParams(String dialCode, String phoneNumber) {
            Objects.requireNonNull(dialCode, "dialCode");
            Objects.requireNonNull(phoneNumber, "phoneNumber");
            this.dialCode = dialCode;
            this.phoneNumber = phoneNumber;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof ChangePhoneParams)) {
                    ChangePhoneParams other = (ChangePhoneParams)o;
                    if ((Objects.equals(dialCode, other.dialCode)) && (Objects.equals(phoneNumber, other.phoneNumber))) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        /**
         * Both fields are non-null after construction, so the null branches never fire; for
         * dialCode "1" (hash 49) and phoneNumber "2" (hash 50) the result is 49*31+50 = 1569.
         */
        public int hashCode() {
            int result = dialCode != null ? dialCode.hashCode() : 0;
            result = (result * 31) + (phoneNumber != null ? phoneNumber.hashCode() : 0);
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Params(dialCode=").append(dialCode).append(", phoneNumber=");
            return builder.append(phoneNumber).append(")").toString();
        }
    }
}
