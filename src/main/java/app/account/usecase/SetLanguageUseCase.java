/*
 * Wraps one SupportedLocale in Params and, on build, hands it to the repository's addPaymentCard,
 * returning that Single of UserItem unchanged. The repository comes in through the constructor and
 * is kept for every build. Equality, hash and text of Params depend on the locale alone.
 */
package app.account.usecase;

import app.settings.model2.SupportedLocale;
import app.user.data.UserRepository;
import app.user.model.UserItem;
import app.usecase2.SingleUseCase;

import b0.s.b.j;

import app.util.Strings;

import io.reactivex.Single;

/**
 * One-shot use case that emits the updated user. Params carries the single locale passed on to
 * the repository.
 */
public final class SetLanguageUseCase extends SingleUseCase<UserItem, SetLanguageUseCase.Params> {
    public final UserRepository repository;

    public static final class Params {
        public final SupportedLocale newLanguage;

        public Params(SupportedLocale newLanguage) {
            j.e(newLanguage, "newLanguage");
            this.newLanguage = newLanguage;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (j.a(this.newLanguage, params.newLanguage)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the locale's own hash, or 0 when newLanguage is null. This stays consistent
            // with equals as long as SupportedLocale's equals and hashCode agree.
            SupportedLocale supportedLocale = this.newLanguage;
            if (supportedLocale != null) {
                return supportedLocale.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = Strings.newBuilder("Params(newLanguage=");
            // The locale is appended through its own toString.
            sb.append(this.newLanguage);
            sb.append(")");
            return sb.toString();
        }
    }

    @Override
    public Single<UserItem> buildUseCase(Params params) {
        UserRepository repository = this.repository;
        j.c(params);
        // No mapping or checks are added; the locale reaches the repository as stored in Params.
        return repository.addPaymentCard(params.newLanguage);
    }

    public SetLanguageUseCase(UserRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
