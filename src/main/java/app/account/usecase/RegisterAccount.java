/*
 * Registers a user as a Single: RegisterParams holds the dial code, phone number and password, and
 * buildUseCase forwards the three, in that order, to UserRepository.registerUser and returns its
 * Single. The params class has two constructors, of which only the three-argument one keeps the
 * dial code it is given, and its value methods cover all three fields.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Objects;

public final class RegisterAccount extends SingleUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        // Input that is not a RegisterParams throws ClassCastException; null passes the cast and
        // then fails requireNonNull before registerUser runs.
        RegisterParams registerParams = (RegisterParams) params;
        Objects.requireNonNull(registerParams);
        return repository.registerUser(
            registerParams.dialCode,
            registerParams.phoneNumber,
            registerParams.password
        );
    }

    public RegisterAccount(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }

    public static final class RegisterParams {
        public final String dialCode;
        public final String phoneNumber;
        public final String password;

        // Default-argument variant: the dial code is always left null.
        public RegisterParams(String dialCode, String phoneNumber, String password, int mask) {
            Objects.requireNonNull(phoneNumber, "phoneNumber");
            Objects.requireNonNull(password, "password");
            int defaultMask = mask & 1;
            this.dialCode = null;
            this.phoneNumber = phoneNumber;
            this.password = password;
        }

        /**
         * Unlike phoneNumber and password, dialCode is not null-checked here, so it may be null;
         * equals, hashCode and toString all handle a null dial code, and toString prints it as
         * "null".
         */
        public RegisterParams(String dialCode, String phoneNumber, String password) {
            Objects.requireNonNull(phoneNumber, "phoneNumber");
            Objects.requireNonNull(password, "password");
            this.dialCode = dialCode;
            this.phoneNumber = phoneNumber;
            this.password = password;
        }

        /**
         * Dial codes are compared with Objects.equals, so two params that both hold a null dial
         * code are equal when their phone numbers and passwords match.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof RegisterParams)) {
                    RegisterParams params = (RegisterParams)o;
                    if ((Objects.equals(dialCode, params.dialCode)) && (Objects.equals(phoneNumber, params.phoneNumber)) && (Objects.equals(password, params.password))) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        public int hashCode() {
            // A null dialCode contributes 0: with dialCode null, phoneNumber hash p and password
            // hash q, the result is p*31+q.
            int result = dialCode != null ? dialCode.hashCode() : 0;
            result = (result * 31) + (phoneNumber != null ? phoneNumber.hashCode() : 0);
            result = (result * 31) + (password != null ? password.hashCode() : 0);
            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Params(dialCode=").append(dialCode).append(", phoneNumber=").append(phoneNumber).append(", password=");
            return builder.append(password).append(")").toString();
        }
    }
}
