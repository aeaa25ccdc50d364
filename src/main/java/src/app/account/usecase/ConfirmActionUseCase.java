package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;

import kotlin.Unit;
import b0.s.b.j;

import io.reactivex.Single;

/**
 * Takes and emits l and needs no other input.
 */
public final class ConfirmActionUseCase extends SingleUseCase<Unit, b0.l> {
    public final UserRepository repository;

    @Override
    public Single<Unit> buildUseCase(b0.l params) {
        // The argument is ignored. The repository call always receives true.
        return this.repository.fetchLocalUser(true);
    }

    public ConfirmActionUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
