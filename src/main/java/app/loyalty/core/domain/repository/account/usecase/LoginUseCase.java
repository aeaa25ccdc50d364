package app.loyalty.core.domain.repository.account.usecase;

import app.account.usecase.RegisterAccount;
import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;

/**
 * Logs a user in with dial code, phone and password: the same call as RegisterAccount, under the
 * name the sign-in screen uses.
 */
public final class LoginUseCase extends SingleUseCase {
    public final RegisterAccount login;

    public LoginUseCase(UserRepository repository) {
        this.login = new RegisterAccount(repository);
    }

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return login.buildUseCase(params);
    }
}
