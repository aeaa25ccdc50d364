/*
 * Submits a verification code as a Completable: VerifyCodeParams holds the code string, and
 * buildUseCase passes it to UserRepository.sendVerificationCode and returns that Completable; the
 * params class is a single-field value type.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class VerifyCode extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        // A params object of another type fails the cast; null passes the cast and is then
        // rejected by requireNonNull.
        VerifyCodeParams codeParams = (VerifyCodeParams) params;
        Objects.requireNonNull(codeParams);
        return repository.sendVerificationCode(codeParams.verificationCode);
    }

    public VerifyCode(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }

    public static final class VerifyCodeParams {
        public final String verificationCode;

        /**
         * The code must be non-null, so objects built here never give equals or hashCode a null
         * field.
         */
        public VerifyCodeParams(String verificationCode) {
            Objects.requireNonNull(verificationCode, "verificationCode");
            this.verificationCode = verificationCode;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof VerifyCodeParams)) {
                    VerifyCodeParams params = (VerifyCodeParams)o;
                    if ((Objects.equals(verificationCode, params.verificationCode))) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For the code "12" the hash is '1'*31+'2' = 49*31+50 = 1569, the same value
            // String.hashCode gives.
            String code = verificationCode;
            return code != null ? code.hashCode() : 0;
        }

        public String toString() {
            return new StringBuilder("Params(verificationCode=").append(verificationCode).append(")").toString();
        }
    }
}
