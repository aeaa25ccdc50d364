/*
 * Parameterless Completable use case that returns UserRepository.clearUserCache's Completable
 * unchanged; the constructor rejects a null repository before storing it.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class Logout extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        return repository.clearUserCache();
    }

    public Logout(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
