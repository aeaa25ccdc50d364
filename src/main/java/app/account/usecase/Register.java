/*
 * Builds the registration request as a Single: RegisterFullParams bundles six required strings and
 * seven boolean choices, and buildUseCase passes all thirteen, in declaration order, to
 * UserRepository.updateAccount and returns its Single. The params class is an immutable value type
 * with field-by-field equals, a matching 31-based hashCode and a toString that lists every field.
 */
package app.account.usecase;

import app.user.data.UserRepository;
import app.usecase2.SingleUseCase;
import java.util.Objects;

public final class Register extends SingleUseCase {
    public final UserRepository repository;

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        // A params object of the wrong type fails the cast with ClassCastException; null survives
        // the cast and is stopped by requireNonNull, so updateAccount is never called without
        // params.
        RegisterFullParams fullParams = (RegisterFullParams) params;
        Objects.requireNonNull(fullParams);
        // Arguments are positional: their order here must match updateAccount's parameter list,
        // and since seven of them are booleans, swapping two would still compile but send the
        // wrong choice.
        return repository.updateAccount(
            fullParams.firstName,
            fullParams.lastName,
            fullParams.mail,
            fullParams.dialCode,
            fullParams.phoneNumber,
            fullParams.password,
            fullParams.allowSms,
            fullParams.allowEmail,
            fullParams.allowNotification,
            fullParams.isPrivacyNoticeSelected,
            fullParams.isTermsAndConditionSelected,
            fullParams.isExplicitConsentSelected,
            fullParams.isPersonalDataProtectionPolicySelected
        );
    }

    public Register(UserRepository repository) {
        Objects.requireNonNull(repository, "repository");
        this.repository = repository;
    }

    /**
     * Immutable carrier for one registration attempt; every field is public and final and is set
     * once in the constructor.
     */
    public static final class RegisterFullParams {
        public final String firstName;
        public final String lastName;
        public final String mail;
        public final String dialCode;
        public final String phoneNumber;
        public final String password;
        public final boolean allowSms;
        public final boolean allowEmail;
        public final boolean allowNotification;
        public final boolean isPrivacyNoticeSelected;
        public final boolean isTermsAndConditionSelected;
        public final boolean isExplicitConsentSelected;
        public final boolean isPersonalDataProtectionPolicySelected;

        /**
         * Only the six strings are null-checked, each with its parameter name as the exception
         * message; the checks run before any field is assigned, so a failed check leaves no partly
         * built object, and the booleans are primitives that need no check.
         */
        public RegisterFullParams(String firstName, String lastName, String mail, String dialCode, String phoneNumber, String password, boolean allowSms, boolean allowEmail, boolean allowNotification, boolean isPrivacyNoticeSelected, boolean isTermsAndConditionSelected, boolean isExplicitConsentSelected, boolean isPersonalDataProtectionPolicySelected) {
            Objects.requireNonNull(firstName, "firstName");
            Objects.requireNonNull(lastName, "lastName");
            Objects.requireNonNull(mail, "mail");
            Objects.requireNonNull(dialCode, "dialCode");
            Objects.requireNonNull(phoneNumber, "phoneNumber");
            Objects.requireNonNull(password, "password");
            this.firstName = firstName;
            this.lastName = lastName;
            this.mail = mail;
            this.dialCode = dialCode;
            this.phoneNumber = phoneNumber;
            this.password = password;
            this.allowSms = allowSms;
            this.allowEmail = allowEmail;
            this.allowNotification = allowNotification;
            this.isPrivacyNoticeSelected = isPrivacyNoticeSelected;
            this.isTermsAndConditionSelected = isTermsAndConditionSelected;
            this.isExplicitConsentSelected = isExplicitConsentSelected;
            this.isPersonalDataProtectionPolicySelected = isPersonalDataProtectionPolicySelected;
        }

        /**
         * Identity returns true at once; otherwise equality needs the same class and all thirteen
         * fields equal, strings compared with Objects.equals and booleans with ==.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof RegisterFullParams)) {
                    RegisterFullParams params = (RegisterFullParams)o;
                    if ((Objects.equals(firstName, params.firstName)) && (Objects.equals(lastName, params.lastName)) && (Objects.equals(mail, params.mail)) && (Objects.equals(dialCode, params.dialCode)) && (Objects.equals(phoneNumber, params.phoneNumber)) && (Objects.equals(password, params.password)) && allowSms == params.allowSms && allowEmail == params.allowEmail && allowNotification == params.allowNotification && isPrivacyNoticeSelected == params.isPrivacyNoticeSelected && isTermsAndConditionSelected == params.isTermsAndConditionSelected && isExplicitConsentSelected == params.isExplicitConsentSelected && isPersonalDataProtectionPolicySelected == params.isPersonalDataProtectionPolicySelected) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order with a multiplier of 31, each boolean adding 1 for
         * true and 0 for false; overflow wraps silently, and equal objects fold the same values,
         * so hashes agree with equals.
         */
        public int hashCode() {
            int result = firstName != null ? firstName.hashCode() : 0;
            result = (result * 31) + (lastName != null ? lastName.hashCode() : 0);
            result = (result * 31) + (mail != null ? mail.hashCode() : 0);
            result = (result * 31) + (dialCode != null ? dialCode.hashCode() : 0);
            result = (result * 31) + (phoneNumber != null ? phoneNumber.hashCode() : 0);
            result = (result * 31) + (password != null ? password.hashCode() : 0);
            // From here on the booleans are folded: if result is 2 before this line and allowSms
            // is true, it becomes 2*31+1 = 63, and a following false allowEmail makes it 63*31+0 =
            // 1953.
            result = (result * 31) + (allowSms ? 1 : 0);
            result = (result * 31) + (allowEmail ? 1 : 0);
            result = (result * 31) + (allowNotification ? 1 : 0);
            result = (result * 31) + (isPrivacyNoticeSelected ? 1 : 0);
            result = (result * 31) + (isTermsAndConditionSelected ? 1 : 0);
            result = (result * 31) + (isExplicitConsentSelected ? 1 : 0);
            result = (result * 31) + (isPersonalDataProtectionPolicySelected ? 1 : 0);
            return result;
        }

        /**
         * Produces Params(firstName=..., ..., isPersonalDataProtectionPolicySelected=...) with
         * each field appended in declaration order, and booleans printed as true or false.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(firstName=").append(firstName).append(", lastName=").append(lastName).append(", mail=").append(mail).append(", dialCode=").append(dialCode).append(", phoneNumber=").append(phoneNumber).append(", password=").append(password).append(", allowSms=").append(allowSms).append(", allowEmail=").append(allowEmail).append(", allowNotification=").append(allowNotification).append(", isPrivacyNoticeSelected=").append(isPrivacyNoticeSelected).append(", isTermsAndConditionSelected=").append(isTermsAndConditionSelected).append(", isExplicitConsentSelected=").append(isExplicitConsentSelected).append(", isPersonalDataProtectionPolicySelected=");
            return builder.append(isPersonalDataProtectionPolicySelected).append(")").toString();
        }
    }
}
