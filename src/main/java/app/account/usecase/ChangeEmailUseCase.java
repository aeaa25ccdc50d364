/*
 * Wraps a new e-mail address in Params and, when the use case is built, hands that address to the
 * repository's fetchUserById, returning its Single of UserItem unchanged. The repository is given
 * once through the constructor and kept in a final field, so each build call reuses it. Params is
 * a value type whose equals, hashCode and toString all depend on newMail alone.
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
 * Emits the updated user when the call completes. Params holds only the new address.
 */
public final class ChangeEmailUseCase extends SingleUseCase<UserItem, ChangeEmailUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final String newMail;

        public Params(String newMail) {
            j.e(newMail, "newMail");
            this.newMail = newMail;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (j.a(this.newMail, params.newMail)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals: two Params with the same newMail give the same value, and a null
            // newMail yields 0.
            String newMail = this.newMail;
            if (newMail != null) {
                return newMail.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = Strings.newBuilder("Params(newMail=");
            return Strings.appendAndBuild(sb, this.newMail, ")");
        }
    }

    @Override
    public Single<UserItem> buildUseCase(Params params) {
        UserRepository repository = this.repository;
        j.c(params);
        // The Single comes straight from the repository; no mapping or scheduling is added here.
        return repository.fetchUserById(params.newMail);
    }

    public ChangeEmailUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
