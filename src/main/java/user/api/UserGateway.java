package user.api;

import b0.l;

import app.settings.model2.SupportedLocale;

import api.user.model.Gender;
import api.user.model.ImageUploadResponse;
import api.user.model.LoyaltyPointsResponse;
import api.user.model.UserContractResponse;
import api.user.model.UserInfo;
import api.user.model.UserResponse;

import java.util.Date;
import java.util.List;

import y.a.o;

/**
 * Calls returning y.a.a yield no value; the rest return o of a response model. Most account
 * changes take both userId and identityToken, while deleteUser takes only identityToken.
 */
public interface UserGateway {

    o<UserResponse> login(String userName, String password, String identityToken);

    o<UserInfo> registerUser(String userName, String phoneNumber, String phoneCountryCode);

    y.a.a updatePushChannel(String userId, String refreshToken);

    o<UserInfo> confirmExplicitConsent(boolean confirm, String userId, String identityToken);

    o<UserInfo> changeLanguage(SupportedLocale newLanguage, String userId, String identityToken);

    y.a.a confirmTermsAndPolicy(boolean confirm, String userId, String identityToken);

    /**
     * changeMacId is the only call here that also takes an apiKey.
     */
    y.a.a changeMacId(String macId, String userId, String identityToken, String apiKey);

    o<l> getAccountInfo(String languageCode, String userId);

    o<UserInfo> verifyUser(String phoneNumber, String userName, String hashPassword);

    o<UserInfo> changePhone(String phoneNumber, String newPhoneCountryCode, String userId, String identityToken);

    o<UserInfo> registerUserDetails(String email, String phoneNumber, String password, Date birthDate, Gender gender,
                                    String postCode, String userId);

    y.a.a changeEmail(String newEmail, String userId, String identityToken);

    y.a.a confirmPrivacyPolicy(boolean confirm, String userId, String identityToken);

    o<UserInfo> changePassword(String oldPassword, String newPassword, String userId);

    o<UserInfo> changeNotificationPermission(boolean allow, String userId, String identityToken);

    y.a.a deleteUser(String description, String identityToken);

    y.a.a confirmPersonalDataPolicy(boolean confirm, String userId, String identityToken);

    o<UserInfo> changeSmsPermission(boolean allow, String userId, String identityToken);

    o<UserInfo> resetPassword(String phoneNumber, String token, String newPassword, String identityToken);

    y.a.a confirmMobilePaymentPolicy(boolean confirm, String userId, String identityToken);

    y.a.a resendVerificationToken(String userId, String identityToken);

    o<LoyaltyPointsResponse> getLoyaltyPoints(String userId);

    o<UserInfo> changeEmailPermission(boolean allow, String userId, String identityToken);

    y.a.a deletePushChannel(String userId, String refreshToken);

    /**
     * Only the raw image bytes are passed in. The url and imageId that UserWebService.uploadImage
     * needs are not parameters here.
     */
    o<ImageUploadResponse> uploadImage(byte[] image);

    /**
     * Nine adjacent booleans and several adjacent strings share types, so swapping two arguments
     * still compiles and sends the wrong consent or name.
     */
    o<UserInfo> registerFullUser(String email, String phoneNumber, String phoneCountryCode, String password,
                                 String confirmPassword, String verificationPassword, boolean termsAndPolicy,
                                 boolean PrivacyPolicy, boolean mobilePaymentPrivacyPolicy, boolean explicitConsentPolicy,
                                 boolean personalDataProtectionPolicy, boolean smsPermission, boolean emailPermission, String firstName,
                                 String lastName, String languageCode);

    o<UserInfo> getUser(String phone);

    o<List<UserContractResponse>> getContracts(String emailOrPhone);
}
