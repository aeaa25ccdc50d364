/*
 * Single-valued use case that ignores params and returns the Single from
 * UserRepository.fetchContracts as is; its only state is the repository, checked non-null on
 * construction.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Objects;

public final class GetPreferences extends SingleUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return repository.fetchContracts();
    }

    public GetPreferences(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }
}
