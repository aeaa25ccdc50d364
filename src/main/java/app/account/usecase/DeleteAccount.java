/*
 * Parameterless use case whose buildUseCase ignores its argument and returns the Completable from
 * UserRepository.deleteAccount; a null repository is rejected when the object is built.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class DeleteAccount extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        return repository.deleteAccount();
    }

    public DeleteAccount(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
