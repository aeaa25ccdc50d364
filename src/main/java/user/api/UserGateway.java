/*
 * Declares the user-account operations as RxJava types. A Single emits one result such as
 * UserInfo, UserResponse or a list, while a Completable signals only success or error. Most calls
 * end with userId and identityToken, which match the last two constructor arguments of the
 * api.user.model request classes. Nothing runs until a caller subscribes to the returned Single or
 * Completable.
 */
package user.api;

import kotlin.Unit;

import app.settings.model2.SupportedLocale;

import api.user.model.Gender;
import api.user.model.ImageUploadResponse;
import api.user.model.LoyaltyPointsResponse;
import api.user.model.UserContractResponse;
import api.user.model.UserInfo;
import api.user.model.UserResponse;

import java.util.Date;
import java.util.List;

import io.reactivex.Single;

public interface UserGateway {

    /**
     * login is the only operation that yields a UserResponse rather than UserInfo or a list.
     */
    Single<UserResponse> login(String userName, String password, String identityToken);

    io.reactivex.Completable requestPasswordReset(String phoneNumber, String identityToken);

    io.reactivex.Completable updatePushChannel(String userId, String refreshToken, String platform);

    /**
     * The consent and permission flags here are primitive booleans, so they can never be null. The
     * Confirm*Request classes accept a nullable Boolean.
     */
    Single<UserInfo> confirmExplicitConsent(boolean confirm, String userId, String identityToken);

    Single<UserInfo> changeLanguage(SupportedLocale newLanguage, String userId, String identityToken);

    io.reactivex.Completable confirmTermsAndConditions(boolean confirm, String userId, String identityToken);

    Single<UserInfo> changeMacId(String macId, String userId, String identityToken);

    /**
     * requestUserDeletion yields Single<Unit>, which emits a value on success. deleteUser further
     * down is a Completable that takes a description instead of a userId.
     */
    Single<Unit> requestUserDeletion(String userId, String identityToken);

    Single<UserInfo> verifyUser(String phoneNumber, String userName, String hashPassword);

    Single<UserInfo> changePhone(String phoneNumber, String newPhoneCountryCode, String userId, String identityToken);

    /**
     * Seven parameters; birthDate is a java.util.Date and gender a Gender, and the last two are
     * the usual identity pair.
     */
    Single<UserInfo> updateUser(String imageUrl, String firstName, String lastName, Date birthDate, Gender gender,
                                    String userId, String identityToken);

    Single<UserInfo> changeMail(String newEmail, String userId, String identityToken);

    io.reactivex.Completable confirmPrivacyPolicy(boolean confirm, String userId, String identityToken);

    Single<UserInfo> changePassword(String oldPassword, String newPassword, String userId, String identityToken);

    Single<UserInfo> changeNotificationPermission(boolean allow, String userId, String identityToken);

    io.reactivex.Completable deleteUser(String description, String identityToken);

    io.reactivex.Completable confirmPersonalDataPolicy(boolean confirm, String userId, String identityToken);

    Single<UserInfo> changeSmsPermission(boolean allow, String userId, String identityToken);

    /**
     * The four strings follow the order of VerifyPasswordRequest's constructor (phone, new
     * password, token, identityToken), with verificationPin in the token slot.
     */
    io.reactivex.Completable resetPassword(String phoneNumber, String newPassword, String verificationPin, String identityToken);

    io.reactivex.Completable confirmMobilePaymentPolicy(boolean confirm, String userId, String identityToken);

    io.reactivex.Completable resendVerificationToken(String userId, String identityToken);

    /**
     * Takes only userId, with no identityToken.
     */
    Single<LoyaltyPointsResponse> getLoyaltyPoints(String userId);

    Single<UserInfo> changeEmailPermission(boolean allow, String userId, String identityToken);

    io.reactivex.Completable deletePushChannel(String userId, String refreshToken);

    /**
     * Takes raw image bytes only, with no user id or token. UserWebService.uploadImage instead
     * needs a URL, an imageId and a multipart part.
     */
    Single<ImageUploadResponse> uploadImage(byte[] image);

    /**
     * Sixteen parameters: six Strings, seven booleans, then three Strings. Neighbours share types,
     * so a swapped pair compiles silently, and call sites must follow this exact order.
     */
    Single<UserInfo> registerFullUser(String email, String phoneNumber, String phoneCountryCode, String password,
                                 String confirmPassword, String verificationPassword, boolean termsAndPolicy,
                                 boolean PrivacyPolicy, boolean mobilePaymentPrivacyPolicy, boolean explicitConsentPolicy,
                                 boolean personalDataProtectionPolicy, boolean smsPermission, boolean emailPermission, String firstName,
                                 String lastName, String languageCode);

    /**
     * Looks up a user from a single phone argument and yields UserInfo.
     */
    Single<UserInfo> getUser(String phone);

    /**
     * Yields a list of UserContractResponse for one emailOrPhone value; the list may hold any
     * number of entries.
     */
    Single<List<UserContractResponse>> getContracts(String emailOrPhone);
}
