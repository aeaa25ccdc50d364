/*
 * Ignores its params and returns the Completable produced by
 * UserRepository.setBiometricEnabled(true); the repository, its only state, must be non-null when
 * the object is built.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class EnableMarketing extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        return repository.setBiometricEnabled(true);
    }

    public EnableMarketing(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
