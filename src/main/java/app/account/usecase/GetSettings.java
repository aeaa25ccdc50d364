/*
 * Returns the Single from UserRepository.fetchCurrentUser without reading params; the repository
 * it calls is required non-null by the constructor and never reassigned.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Objects;

public final class GetSettings extends SingleUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return repository.fetchCurrentUser();
    }

    public GetSettings(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
