/*
 * Contract for user-account operations, expressed in RxJava types. Actions with no result return
 * Completable, and operations that produce data return Single of a UserItem, a list of
 * UserContractItem, an unread count or Unit. Several fetch methods take a refresh flag. Login,
 * registration, password, remember-me, profile, card and avatar operations each hand back a
 * UserItem.
 */
package app.user.data;

import java.util.Date;
import java.util.List;

import api.user.model.Gender;
import app.settings.model2.SupportedLocale;
import app.user.model.UserContractItem;
import app.user.model.UserItem;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserRepository {
    Completable clearUserCache();

    Single<kotlin.Unit> fetchAppConfig();

    Single<Integer> fetchUnreadCount();

    Single<UserItem> addPaymentCard(SupportedLocale locale);

    Completable setMarketingConsent(boolean enabled);

    Completable deleteAccount();

    Single<UserItem> resetPassword(String code, String password);

    Single<UserItem> setRememberMe(boolean rememberMe);

    Completable sendVerificationCode(String recipient);

    Completable updatePin(String oldPin, String newPin);

    Completable setAnalyticsEnabled(boolean enabled);

    Single<UserItem> fetchUserOffline(boolean refresh);

    Single<UserItem> changePassword(String oldPassword, String newPassword);

    Single<UserItem> registerUser(String name, String email, String password);

    Completable logout();

    Single<List<UserContractItem>> fetchContracts();

    Single<UserItem> fetchCurrentUser();

    Single<UserItem> loginWithCredentials(String username, String password);

    Single<UserItem> fetchUserById(String userId);

    Single<UserItem> loginUser(String username, String password, String code, String token);

    Single<UserItem> uploadAvatar(byte[] image);

    Completable setNotificationsEnabled(boolean enabled);

    Single<UserItem> fetchLocalUser(boolean refresh);

    Single<UserItem> updateUserProfile(String firstName, String lastName, String email, Date birthDate, Gender gender);

    Single<UserItem> fetchUser(boolean refresh);

    Completable setBiometricEnabled(boolean enabled);

    /**
     * Takes the whole account form in one call: names, email, phone number with country code,
     * birth date as a String (unlike updateUserProfile, which takes a Date), three opt-in flags
     * and four acceptance flags.
     */
    Single<UserItem> updateAccount(String firstName, String lastName, String email, String phoneNumber, String countryCode, String birthDate, boolean allowSms, boolean allowEmail, boolean allowNotification, boolean acceptTerms, boolean acceptPrivacy, boolean acceptConsent, boolean acceptPaymentPrivacy);
}
