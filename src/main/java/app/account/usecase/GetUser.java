/*
 * A Single use case with no input: buildUseCase returns UserRepository.fetchUnreadCount directly,
 * using the repository that the constructor checked for null.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Objects;

public final class GetUser extends SingleUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return repository.fetchUnreadCount();
    }

    public GetUser(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
