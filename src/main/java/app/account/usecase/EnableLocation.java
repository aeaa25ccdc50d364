/*
 * Parameterless Completable use case: buildUseCase ignores params and returns the result of
 * UserRepository.setMarketingConsent called with true, on a repository checked non-null at
 * construction.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class EnableLocation extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        return repository.setMarketingConsent(true);
    }

    public EnableLocation(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
