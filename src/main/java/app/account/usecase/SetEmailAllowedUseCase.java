/*
 * On build, forwards the single allowed flag to the repository's setRememberMe and returns that
 * Single of UserItem. The repository is the one given to the constructor and is reused each time.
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
 * Emits the updated user when the call completes. The boolean in Params is the only input and goes to the
 * repository as is.
 */
public final class SetEmailAllowedUseCase extends SingleUseCase<UserItem, SetEmailAllowedUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final boolean allowed;

        /**
         * Both true and false are accepted; a primitive flag has no null state to handle.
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
            // Returns 1 for true and 0 for false, so Params that are equal by the allowed flag
            // always hash alike.
            boolean allowed = this.allowed;
            if (allowed) {
                return 1;
            }
            return 0;
        }

        @Override
        public String toString() {
            // append(boolean) adds true or false after the prefix, then the closing parenthesis
            // ends the text.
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
        return repository.setRememberMe(params.allowed);
    }

    public SetEmailAllowedUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
