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

/**
 * Calls returning y.a.a yield no value; the rest return o of a response model. Most account
 * changes take both userId and identityToken, while deleteUser takes only identityToken.
 */
public interface UserGateway {

    Single<UserResponse> login(String userName, String password, String identityToken);

    Single<UserInfo> registerUser(String userName, String phoneNumber, String phoneCountryCode);

    io.reactivex.Completable updatePushChannel(String userId, String refreshToken);

    Single<UserInfo> confirmExplicitConsent(boolean confirm, String userId, String identityToken);

    Single<UserInfo> changeLanguage(SupportedLocale newLanguage, String userId, String identityToken);

    io.reactivex.Completable confirmTermsAndPolicy(boolean confirm, String userId, String identityToken);

    /**
     * changeMacId is the only call here that also takes an apiKey.
     */
    io.reactivex.Completable changeMacId(String macId, String userId, String identityToken, String apiKey);

    Single<Unit> getAccountInfo(String languageCode, String userId);

    Single<UserInfo> verifyUser(String phoneNumber, String userName, String hashPassword);

    Single<UserInfo> changePhone(String phoneNumber, String newPhoneCountryCode, String userId, String identityToken);

    Single<UserInfo> registerUserDetails(String email, String phoneNumber, String password, Date birthDate, Gender gender,
                                    String postCode, String userId);

    io.reactivex.Completable changeEmail(String newEmail, String userId, String identityToken);

    io.reactivex.Completable confirmPrivacyPolicy(boolean confirm, String userId, String identityToken);

    Single<UserInfo> changePassword(String oldPassword, String newPassword, String userId);

    Single<UserInfo> changeNotificationPermission(boolean allow, String userId, String identityToken);

    io.reactivex.Completable deleteUser(String description, String identityToken);

    io.reactivex.Completable confirmPersonalDataPolicy(boolean confirm, String userId, String identityToken);

    Single<UserInfo> changeSmsPermission(boolean allow, String userId, String identityToken);

    Single<UserInfo> resetPassword(String phoneNumber, String token, String newPassword, String identityToken);

    io.reactivex.Completable confirmMobilePaymentPolicy(boolean confirm, String userId, String identityToken);

    io.reactivex.Completable resendVerificationToken(String userId, String identityToken);

    Single<LoyaltyPointsResponse> getLoyaltyPoints(String userId);

    Single<UserInfo> changeEmailPermission(boolean allow, String userId, String identityToken);

    io.reactivex.Completable deletePushChannel(String userId, String refreshToken);

    /**
     * Only the raw image bytes are passed in. The url and imageId that UserWebService.uploadImage
     * needs are not parameters here.
     */
    Single<ImageUploadResponse> uploadImage(byte[] image);

    /**
     * Nine adjacent booleans and several adjacent strings share types, so swapping two arguments
     * still compiles and sends the wrong consent or name.
     */
    Single<UserInfo> registerFullUser(String email, String phoneNumber, String phoneCountryCode, String password,
                                 String confirmPassword, String verificationPassword, boolean termsAndPolicy,
                                 boolean PrivacyPolicy, boolean mobilePaymentPrivacyPolicy, boolean explicitConsentPolicy,
                                 boolean personalDataProtectionPolicy, boolean smsPermission, boolean emailPermission, String firstName,
                                 String lastName, String languageCode);

    Single<UserInfo> getUser(String phone);

    Single<List<UserContractResponse>> getContracts(String emailOrPhone);
}
