package app.user.data;

import java.util.Date;
import java.util.List;

import api.user.model.Gender;
import app.settings.model2.SupportedLocale;
import app.user.model.UserContractItem;
import app.user.model.UserItem;

import y.a.a;
import y.a.o;

/**
 * User account operations. Calls with a result return o; calls with none return a.
 */
public interface UserRepository {
    a clearUserCache();

    o<b0.l> fetchAppConfig();

    o<Integer> fetchUnreadCount();

    o<UserItem> addPaymentCard(SupportedLocale locale);

    a setMarketingConsent(boolean enabled);

    a deleteAccount();

    o<UserItem> resetPassword(String code, String password);

    o<UserItem> setRememberMe(boolean rememberMe);

    a sendVerificationCode(String recipient);

    a updatePin(String oldPin, String newPin);

    a setAnalyticsEnabled(boolean enabled);

    /**
     * fetchUser, fetchLocalUser and fetchUserOffline each take a refresh flag.
     */
    o<UserItem> fetchUserOffline(boolean refresh);

    o<UserItem> changePassword(String oldPassword, String newPassword);

    o<UserItem> registerUser(String name, String email, String password);

    a logout();

    o<List<UserContractItem>> fetchContracts();

    o<UserItem> fetchCurrentUser();

    o<UserItem> loginWithCredentials(String username, String password);

    o<UserItem> fetchUserById(String userId);

    o<UserItem> loginUser(String username, String password, String code, String token);

    o<UserItem> uploadAvatar(byte[] image);

    a setNotificationsEnabled(boolean enabled);

    o<UserItem> fetchLocalUser(boolean refresh);

    o<UserItem> updateUserProfile(String firstName, String lastName, String email, Date birthDate, Gender gender);

    o<UserItem> fetchUser(boolean refresh);

    a setBiometricEnabled(boolean enabled);

    /**
     * Arguments are positional and end in seven booleans. Call sites must keep this exact order,
     * since a swap still compiles.
     */
    o<UserItem> updateAccount(String firstName, String lastName, String email, String phoneNumber, String countryCode, String birthDate, boolean allowSms, boolean allowEmail, boolean allowNotification, boolean acceptTerms, boolean acceptPrivacy, boolean acceptConsent, boolean acceptPaymentPrivacy);
}
