/*
 * Holds a dial code and a phone number in Params and, on build, passes them in that order to the
 * repository's resetPassword, whose Single of UserItem is returned unchanged. The constructor
 * supplies the repository once. Params is a value type whose equality, hash and text use both
 * fields.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.user.model.UserItem;
import app.usecase2.SingleUseCase;

import kotlin.Unit;
import b0.s.b.j;

import app.util.Strings;

import io.reactivex.Single;

/**
 * Emits the updated user when the call completes. Params keeps the dial code apart from the number.
 */
public final class ChangePhoneUseCase extends SingleUseCase<UserItem, ChangePhoneUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final String dialCode;
        public final String newPhone;

        /**
         * Both arguments are Strings, so the dial code must come first; arguments given in reverse
         * reach the repository in reverse.
         */
        public Params(String dialCode, String newPhone) {
            j.e(dialCode, "dialCode");
            j.e(newPhone, "newPhone");
            this.dialCode = dialCode;
            this.newPhone = newPhone;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (j.a(this.dialCode, params.dialCode) && j.a(this.newPhone, params.newPhone)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the dialCode hash times 31 plus the newPhone hash, with null as 0; "a"
            // and "b" give 97*31+98 = 3105, while "b" and "a" give 3135, so field order matters.
            String dialCode = this.dialCode;
            int i = 0;
            int result = (dialCode != null ? dialCode.hashCode() : 0) * 31;
            String newPhone = this.newPhone;
            if (newPhone != null) {
                i = newPhone.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = Strings.newBuilder("Params(dialCode=");
            sb.append(this.dialCode);
            sb.append(", newPhone=");
            return Strings.appendAndBuild(sb, this.newPhone, ")");
        }
    }

    @Override
    public Single<UserItem> buildUseCase(Params params) {
        UserRepository repository = this.repository;
        j.c(params);
        // No checks or conversion happen here; the repository gets the values exactly as stored.
        return repository.resetPassword(params.dialCode, params.newPhone);
    }

    public ChangePhoneUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
