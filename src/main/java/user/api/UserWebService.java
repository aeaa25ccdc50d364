/*
 * Retrofit declaration of the user HTTP endpoints. Each method maps an annotation and relative
 * path to a call returning an RxJava 2 Single or Completable. Request objects from api.user.model
 * are sent as @Body, lookups use @Path or @Query, and one multipart upload takes its URL at call
 * time. Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package user.api;

import kotlin.Unit;

import okhttp3.MultipartBody;

import api.user.model.ChangeLanguageRequest;
import api.user.model.ChangeMacIdRequest;
import api.user.model.ChangeMailRequest;
import api.user.model.ChangePasswordRequest;
import api.user.model.ChangePhoneRequest;
import api.user.model.ConfirmExplicitConsentPolicyRequest;
import api.user.model.ConfirmMobilePaymentPrivacyPolicyRequest;
import api.user.model.ConfirmPersonalDataProtectionPolicyRequest;
import api.user.model.ConfirmPrivacyPolicyRequest;
import api.user.model.ConfirmTermsAndConditionsRequest;
import api.user.model.LoginRequest;
import api.user.model.LoyaltyPointsResponse;
import api.user.model.ImageUploadResponse;
import api.user.model.PermissionRequest;
import api.user.model.RegisterRequest;
import api.user.model.ResetPasswordRequest;
import api.user.model.SubscribeRequest;
import api.user.model.UserContractResponse;
import api.user.model.UserDeleteRequest;
import api.user.model.UserInfo;
import api.user.model.UserResponse;
import api.user.model.UserUpdateRequest;
import api.user.model.VerificationTokenRequest;
import api.user.model.VerifyPasswordRequest;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Part;
import retrofit2.http.Path;

import java.util.List;

import io.reactivex.Single;

public interface UserWebService {

    @POST("user/confirm-explicit-consent-policy")
    Single<UserInfo> confirmExplicitConsentPolicy(@Body ConfirmExplicitConsentPolicyRequest request);

    /**
     * The three values are appended as token, type and userId query parameters; Retrofit omits a
     * parameter whose value is null.
     */
    @GET("user/verify")
    Single<UserInfo> verifyUser(@Query("token") String token, @Query("type") String type,
                           @Query("userId") String userId);

    @POST("user/register")
    Single<UserInfo> registerUser(@Body RegisterRequest request);

    @Multipart
    @POST
    Single<ImageUploadResponse> uploadImage(@Url String url, @Query("imageId") String imageId,
                                       @Part MultipartBody.Part part);

    /**
     * A Completable call reports only success or failure; any response body is not passed to the
     * subscriber.
     */
    @POST("user/resend-user-verification-token")
    io.reactivex.Completable resendVerificationToken(@Body VerificationTokenRequest request);

    /**
     * The three permission calls share PermissionRequest, and the last path segment (notification,
     * sms or email) selects which permission changes.
     */
    @POST("user/change-permission/notification")
    Single<UserInfo> changeNotificationPermission(@Body PermissionRequest request);

    /**
     * A GET whose userId, token and reasonForDeletion all travel as query parameters rather than
     * in a body.
     */
    @GET("user/delete-user-verify")
    io.reactivex.Completable deleteUserVerify(@Query("userId") String userId, @Query("token") String token,
                           @Query("reasonForDeletion") String reasonForDeletion);

    @POST("user/change/email")
    Single<UserInfo> changeEmail(@Body ChangeMailRequest request);

    @POST("user/change/language")
    Single<UserInfo> changeLanguage(@Body ChangeLanguageRequest request);

    @PUT("user/{userId}/pushChannel/{refreshToken}")
    io.reactivex.Completable updatePushChannel(@Path("userId") String userid, @Path("refreshToken") String refreshToken, @Body SubscribeRequest request);

    @POST("user/change/mac-id")
    Single<UserInfo> changeMacId(@Body ChangeMacIdRequest request);

    /**
     * The body is VerifyPasswordRequest, which holds phone, new password, token and identityToken
     * but no userId.
     */
    @POST("user/reset-password/complete")
    io.reactivex.Completable completePasswordReset(@Body VerifyPasswordRequest request);

    /**
     * Posts to the prepare counterpart of the complete endpoint above.
     */
    @POST("user/reset-password/prepare")
    io.reactivex.Completable preparePasswordReset(@Body ResetPasswordRequest request);

    @POST("user/confirm-terms-and-policy")
    io.reactivex.Completable confirmTermsAndPolicy(@Body ConfirmTermsAndConditionsRequest request);

    @POST("user/confirm-mobile-payment-privacy-policy")
    io.reactivex.Completable confirmMobilePaymentPolicy(@Body ConfirmMobilePaymentPrivacyPolicyRequest request);

    @POST("user/change/password")
    Single<UserInfo> changePassword(@Body ChangePasswordRequest request);

    /**
     * userId is placed into the path; no body or token parameter is sent.
     */
    @GET("user/{userId}/loyalty-points")
    Single<LoyaltyPointsResponse> getLoyaltyPoints(@Path("userId") String userId);

    @POST("user/login")
    Single<UserResponse> login(@Body LoginRequest request);

    @POST("user/confirm-personal-data-protection-policy")
    io.reactivex.Completable confirmPersonalDataPolicy(@Body ConfirmPersonalDataProtectionPolicyRequest request);

    @DELETE("user/{userId}/pushChannel/{refreshToken}")
    io.reactivex.Completable deletePushChannel(@Path("userId") String userId, @Path("refreshToken") String refreshToken);

    @POST("user/change/phone")
    Single<UserInfo> changePhone(@Body ChangePhoneRequest request);

    @POST("user/change-permission/sms")
    Single<UserInfo> changeSmsPermission(@Body PermissionRequest request);

    @POST("user/confirm-privacy-policy")
    io.reactivex.Completable confirmPrivacyPolicy(@Body ConfirmPrivacyPolicyRequest request);

    @POST("user/change-permission/email")
    Single<UserInfo> changeEmailPermission(@Body PermissionRequest request);

    /**
     * Fetches UserInfo for the id placed in the last path segment.
     */
    @GET("user/{userId}")
    Single<UserInfo> getUser(@Path("userId") String userId);

    /**
     * Expects a JSON array that is decoded into a list of UserContractResponse.
     */
    @GET("user/contracts/{userId}")
    Single<List<UserContractResponse>> getContracts(@Path("userId") String userId);

    @POST("user/update")
    Single<UserInfo> updateUser(@Body UserUpdateRequest request);

    /**
     * Declared as Single<Unit>, so a successful response emits one Unit value instead of only
     * completing.
     */
    @POST("user/delete-user")
    Single<Unit> deleteUser(@Body UserDeleteRequest request);
}
