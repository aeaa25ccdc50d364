package app.client.core.domain.feature.user.usecase;

import app.account.usecase.LoadProfile;
import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;

/**
 * Asks the server to delete the signed-in user's account; the server then sends the SMS code that
 * DeleteAccountSmsFragment confirms. The same call as LoadProfile (UserRepository.fetchAppConfig).
 */
public final class DeleteUser extends SingleUseCase {
    public final LoadProfile deleteUser;

    public DeleteUser(UserRepository repository) {
        this.deleteUser = new LoadProfile(repository);
    }

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return deleteUser.buildUseCase(params);
    }
}
