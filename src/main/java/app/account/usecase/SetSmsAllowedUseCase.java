/*
 * On build, passes the allowed flag to the repository's fetchUser and returns the resulting Single
 * of UserItem. The repository is given to the constructor and used by each build.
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
 * Emits the updated user when the call completes. Params carries a single boolean that is forwarded unchanged.
 */
public final class SetSmsAllowedUseCase extends SingleUseCase<UserItem, SetSmsAllowedUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final boolean allowed;

        /**
         * Any boolean is valid; a primitive flag cannot be null.
         */
        public Params(boolean allowed) {
            this.allowed = allowed;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof Params) && this.allowed == ((Params) other).allowed) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 1 for true and 0 for false: only two hash values exist, matching the only
            // two equality classes.
            boolean allowed = this.allowed;
            if (allowed) {
                return 1;
            }
            return 0;
        }

        @Override
        public String toString() {
            // append(boolean) writes true or false, then the closing parenthesis ends the text.
            StringBuilder sb = Strings.newBuilder("Params(allowed=");
            sb.append(this.allowed);
            sb.append(")");
            return sb.toString();
        }
    }

    @Override
    public Single<UserItem> buildUseCase(Params params) {
        UserRepository repository = this.repository;
        j.c(params);
        return repository.fetchUser(params.allowed);
    }

    public SetSmsAllowedUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
