/*
 * On build, forwards the allowed flag to the repository's fetchUserOffline and returns its Single
 * of UserItem. The repository is set once in the constructor and shared by every build.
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
 * Emits the updated user when the call completes. Params wraps one boolean that reaches the repository unchanged.
 */
public final class SetNotificationAllowedUseCase extends SingleUseCase<UserItem, SetNotificationAllowedUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final boolean allowed;

        /**
         * Any boolean is valid; there is no null case to guard against.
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
            // Gives 1 for true and 0 for false, so the two possible Params have distinct hashes
            // and equal Params hash alike.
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
        return repository.fetchUserOffline(params.allowed);
    }

    public SetNotificationAllowedUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
