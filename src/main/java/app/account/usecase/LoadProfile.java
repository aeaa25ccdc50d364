/*
 * buildUseCase ignores its argument and hands back the Single from UserRepository.fetchAppConfig;
 * the repository is set once, after a null check, in the constructor.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Objects;

public final class LoadProfile extends SingleUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return repository.fetchAppConfig();
    }

    public LoadProfile(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
