/*
 * Bundles an old and a new password in Params and, on build, passes them in that order to the
 * repository's loginWithCredentials, returning its Single of UserItem as is. The repository
 * arrives through the constructor and is held for every later build. Params compares, hashes and
 * prints both fields.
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
 * Emits the updated user when the call completes. Params holds the old and new password as separate Strings.
 */
public final class ChangePasswordUseCase extends SingleUseCase<UserItem, ChangePasswordUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final String newPassword;
        public final String oldPassword;

        /**
         * The old password comes first, then the new one. Both are Strings, so swapped arguments
         * at a call site would go unnoticed and the repository would receive the values swapped.
         */
        public Params(String oldPassword, String newPassword) {
            j.e(oldPassword, "oldPassword");
            j.e(newPassword, "newPassword");
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (j.a(this.oldPassword, params.oldPassword) && j.a(this.newPassword, params.newPassword)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields as the oldPassword hash times 31 plus the newPassword hash, with
            // null counting as 0; for "a" and "b" that is 97*31+98 = 3105.
            String oldPassword = this.oldPassword;
            int i = 0;
            int result = (oldPassword != null ? oldPassword.hashCode() : 0) * 31;
            String newPassword = this.newPassword;
            if (newPassword != null) {
                i = newPassword.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            // The text includes both password values as they are.
            StringBuilder sb = Strings.newBuilder("Params(oldPassword=");
            sb.append(this.oldPassword);
            sb.append(", newPassword=");
            return Strings.appendAndBuild(sb, this.newPassword, ")");
        }
    }

    @Override
    public Single<UserItem> buildUseCase(Params params) {
        UserRepository repository = this.repository;
        j.c(params);
        return repository.loginWithCredentials(params.oldPassword, params.newPassword);
    }

    public ChangePasswordUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
