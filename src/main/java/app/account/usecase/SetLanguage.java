/*
 * Looks up content by language as a Single: buildUseCase takes the language from SetLanguageParams
 * and returns MiscContentSource.getRegistrationContracts for it, and the params class is a
 * one-field value type.
 */
package app.account.usecase;

import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;
import java.util.Objects;

public final class SetLanguage extends SingleUseCase {
    public final MiscContentSource repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        // Any other params type fails the cast, and a null params is rejected by requireNonNull
        // before the content source is called.
        SetLanguageParams languageParams = (SetLanguageParams) params;
        Objects.requireNonNull(languageParams);
        return repository.getRegistrationContracts(languageParams.language);
    }

    public SetLanguage(MiscContentSource repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }

    public static final class SetLanguageParams {
        public final String language;

        /**
         * The null check runs before the assignment, so every instance holds a language.
         */
        public SetLanguageParams(String language) {
            Objects.requireNonNull(language, "language");
            this.language = language;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof SetLanguageParams)) {
                    SetLanguageParams params = (SetLanguageParams)o;
                    if ((Objects.equals(language, params.language))) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        /**
         * language is non-null after construction, so this yields language.hashCode(); equal
         * strings give equal hashes, which keeps it consistent with equals.
         */
        public int hashCode() {
            String value = language;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return new StringBuilder("Params(language=").append(language).append(")").toString();
        }
    }
}
