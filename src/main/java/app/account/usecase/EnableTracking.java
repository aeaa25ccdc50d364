/*
 * buildUseCase discards params and returns the Completable from
 * UserRepository.setNotificationsEnabled(true); the repository is stored once in the constructor
 * after a null check.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class EnableTracking extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        return repository.setNotificationsEnabled(true);
    }

    public EnableTracking(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
