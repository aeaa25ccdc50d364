/*
 * On build, ignores its parameter and returns the Single from the repository's fetchLocalUser,
 * always called with true; the repository is the one given to the constructor.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.user.model.UserItem;
import app.usecase2.SingleUseCase;

import kotlin.Unit;
import b0.s.b.j;

import io.reactivex.Single;

/**
 * Takes l, needs no other input and emits the updated user.
 */
public final class ConfirmActionUseCase extends SingleUseCase<UserItem, b0.l> {
    public final UserRepository repository;

    @Override
    public Single<UserItem> buildUseCase(b0.l params) {
        return this.repository.fetchLocalUser(true);
    }

    public ConfirmActionUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
