/*
 * Takes no input: buildUseCase ignores params and returns the Completable from
 * UserRepository.logout, using the repository the constructor has already checked for null.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class ClearSession extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        return repository.logout();
    }

    public ClearSession(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
