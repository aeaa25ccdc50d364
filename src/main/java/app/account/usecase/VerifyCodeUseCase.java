/*
 * Puts a verification code and a type string into an immutable Params. When built, it passes both
 * to the repository's changePassword and returns that Single of UserItem unchanged. The repository
 * is supplied once through the constructor and read again on every build. Params equality, hash
 * and text form all follow the same code-then-type order.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.user.model.UserItem;
import app.usecase2.SingleUseCase;

import kotlin.Unit;
import b0.s.b.j;

import app.util.Strings;

import io.reactivex.Single;

public final class VerifyCodeUseCase extends SingleUseCase<UserItem, VerifyCodeUseCase.Params> {
    /**
     * Final and set only in the constructor, so one instance always works against the same
     * repository.
     */
    public final UserRepository repository;

    public static final class Params {
        public final String type;
        public final String verificationCode;

        /**
         * The code comes first and the type second. Both are Strings, so swapped arguments
         * compile.
         */
        public Params(String verificationCode, String type) {
            j.e(verificationCode, "verificationCode");
            j.e(type, "type");
            this.verificationCode = verificationCode;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance returns true at once. Otherwise the other object must be a Params
            // and both fields must match, with the code checked before the type.
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (j.a(this.verificationCode, params.verificationCode) && j.a(this.type, params.type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String verificationCode = this.verificationCode;
            // A null field adds 0 to the sum instead of throwing.
            int i = 0;
            // Example: verificationCode "1" (hash 49) and type "a" (hash 97) give 49 * 31 + 97 =
            // 1616.
            int result = (verificationCode != null ? verificationCode.hashCode() : 0) * 31;
            String type = this.type;
            if (type != null) {
                i = type.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = Strings.newBuilder("Params(verificationCode=");
            sb.append(this.verificationCode);
            sb.append(", type=");
            return Strings.appendAndBuild(sb, this.type, ")");
        }
    }

    /**
     * A new Single is built on each call, and nothing from an earlier build is kept here.
     */
    @Override
    public Single<UserItem> buildUseCase(Params params) {
        UserRepository repository = this.repository;
        j.c(params);
        // Forwards the code first and the type second, the same order the constructor takes.
        return repository.changePassword(params.verificationCode, params.type);
    }

    public VerifyCodeUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
