/*
 * Delegates to one Register made from the repository at construction; buildUseCase passes its
 * params through unchanged and returns Register's Single, so both classes build the same request.
 */
package app.loyalty.core.domain.repository.account.usecase;

import app.account.usecase.Register;
import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;

/**
 * Registers a user with the full sign-up form (Register.RegisterFullParams).
 */
public final class RegisterUseCase extends SingleUseCase {
    public final Register register;

    public RegisterUseCase(UserRepository repository) {
        this.register = new Register(repository);
    }

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return register.buildUseCase(params);
    }
}
