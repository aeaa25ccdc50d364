package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;

import b0.l;
import b0.s.b.j;

import y.a.o;

/**
 * Takes and emits l and needs no other input.
 */
public final class ConfirmActionUseCase extends SingleUseCase<l, l> {
    public final UserRepository repository;

    @Override
    public o<l> buildUseCase(l params) {
        // The argument is ignored. The repository call always receives true.
        return this.repository.fetchLocalUser(true);
    }

    public ConfirmActionUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
