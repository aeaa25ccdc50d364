/*
 * A Completable use case with no input: buildUseCase returns
 * UserRepository.setAnalyticsEnabled(true) as is, and the constructor refuses a null repository
 * before storing it.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.CompletableUseCase;
import java.util.Objects;

public final class EnableNotifications extends CompletableUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object params) {
        return repository.setAnalyticsEnabled(true);
    }

    public EnableNotifications(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
