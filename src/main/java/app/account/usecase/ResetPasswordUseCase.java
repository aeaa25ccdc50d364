/*
 * Collects dial code, phone number, new password and verification pin in Params and, on build,
 * passes all four in that order to the repository's loginUser, returning its Single of UserItem
 * unchanged. The repository comes from the constructor and is reused by every build. Params is a
 * value type: equals needs all four fields to match, and hashCode and toString cover the same
 * four.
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
 * Emits the updated user when the call completes. Params bundles the four values for a password reset by phone.
 */
public final class ResetPasswordUseCase extends SingleUseCase<UserItem, ResetPasswordUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final String dialCode;
        public final String newPassword;
        public final String phoneNumber;
        public final String verificationPin;

        /**
         * The four Strings are taken in the order dialCode, phoneNumber, newPassword,
         * verificationPin, the same order buildUseCase forwards them in; a caller who mixes them
         * up gets no type error.
         */
        public Params(String dialCode, String phoneNumber, String newPassword, String verificationPin) {
            j.e(dialCode, "dialCode");
            j.e(phoneNumber, "phoneNumber");
            j.e(newPassword, "newPassword");
            j.e(verificationPin, "verificationPin");
            this.dialCode = dialCode;
            this.phoneNumber = phoneNumber;
            this.newPassword = newPassword;
            this.verificationPin = verificationPin;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (j.a(this.dialCode, params.dialCode) && j.a(this.phoneNumber, params.phoneNumber) && j.a(this.newPassword, params.newPassword) && j.a(this.verificationPin, params.verificationPin)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four hashes as ((dialCode*31 + phoneNumber)*31 + newPassword)*31 +
            // verificationPin, with null as 0; with "a", "b", "c", "d" it runs 3007, 3105, 96255,
            // 96354, 2986974 and ends at 2987074.
            String dialCode = this.dialCode;
            int i = 0;
            int result = (dialCode != null ? dialCode.hashCode() : 0) * 31;
            String phoneNumber = this.phoneNumber;
            result = (result + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
            String newPassword = this.newPassword;
            result = (result + (newPassword != null ? newPassword.hashCode() : 0)) * 31;
            String verificationPin = this.verificationPin;
            if (verificationPin != null) {
                i = verificationPin.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            // Every field, the password and pin included, is written out as is.
            StringBuilder sb = Strings.newBuilder("Params(dialCode=");
            sb.append(this.dialCode);
            sb.append(", phoneNumber=");
            sb.append(this.phoneNumber);
            sb.append(", newPassword=");
            sb.append(this.newPassword);
            sb.append(", verificationPin=");
            return Strings.appendAndBuild(sb, this.verificationPin, ")");
        }
    }

    @Override
    public Single<UserItem> buildUseCase(Params params) {
        UserRepository repository = this.repository;
        j.c(params);
        // No operators are added here; what the Single emits is what the repository emits.
        return repository.loginUser(params.dialCode, params.phoneNumber, params.newPassword, params.verificationPin);
    }

    public ResetPasswordUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
