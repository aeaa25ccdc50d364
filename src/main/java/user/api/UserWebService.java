package user.api;

import b0.l;

import d0.d0_2;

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

import g0.l0.e_2;
import g0.l0.j;
import g0.l0.m;
import g0.l0.n;
import g0.l0.r;
import g0.l0.v_2;

import java.util.List;

import y.a.o;

/**
 * Paths are relative and carry no leading slash. Each {name} placeholder is bound by the argument
 * annotated with that same name.
 */
public interface UserWebService {

    @m("user/confirm-explicit-consent-policy")
    o<UserInfo> confirmExplicitConsentPolicy(@g0.l0.a ConfirmExplicitConsentPolicyRequest request);

    /**
     * The token, type and userId values are sent as named values, not in the path.
     */
    @e_2("user/verify")
    o<UserInfo> verifyUser(@r("token") String token, @r("type") String type,
                           @r("userId") String userId);

    @m("user/register")
    o<UserInfo> registerUser(@g0.l0.a RegisterRequest request);

    /**
     * This method has no fixed path. The target comes from the url argument on each call, and the
     * image travels as the part argument alongside imageId.
     */
    @j
    @m
    o<ImageUploadResponse> uploadImage(@v_2 String url, @r("imageId") String imageId,
                                       @g0.l0.o d0_2.c part);

    @m("user/resend-user-verification-token")
    y.a.a resendVerificationToken(@g0.l0.a VerificationTokenRequest request);

    @m("user/change-permission/notification")
    o<UserInfo> changeNotificationPermission(@g0.l0.a PermissionRequest request);

    /**
     * Deletion verification sends userId, token and reasonForDeletion as named values.
     */
    @e_2("user/delete-user-verify")
    y.a.a deleteUserVerify(@r("userId") String userId, @r("token") String token,
                           @r("reasonForDeletion") String reasonForDeletion);

    @m("user/change/email")
    o<UserInfo> changeEmail(@g0.l0.a ChangeMailRequest request);

    @m("user/change/language")
    o<UserInfo> changeLanguage(@g0.l0.a ChangeLanguageRequest request);

    /**
     * updatePushChannel and deletePushChannel use the same path template and differ only by
     * annotation. Only the update carries a SubscribeRequest body.
     */
    @n("user/{userId}/pushChannel/{refreshToken}")
    y.a.a updatePushChannel(@g0.l0.q("userId") String userid, @g0.l0.q("refreshToken") String refreshToken, @g0.l0.a SubscribeRequest request);

    @m("user/change/mac-id")
    o<UserInfo> changeMacId(@g0.l0.a ChangeMacIdRequest request);

    /**
     * The complete step sends VerifyPasswordRequest: phone, new password, token and identity
     * token.
     */
    @m("user/reset-password/complete")
    y.a.a completePasswordReset(@g0.l0.a VerifyPasswordRequest request);

    @m("user/reset-password/prepare")
    y.a.a preparePasswordReset(@g0.l0.a ResetPasswordRequest request);

    @m("user/confirm-terms-and-policy")
    y.a.a confirmTermsAndPolicy(@g0.l0.a ConfirmTermsAndConditionsRequest request);

    @m("user/confirm-mobile-payment-privacy-policy")
    y.a.a confirmMobilePaymentPolicy(@g0.l0.a ConfirmMobilePaymentPrivacyPolicyRequest request);

    @m("user/change/password")
    o<UserInfo> changePassword(@g0.l0.a ChangePasswordRequest request);

    /**
     * The placeholder name must match the annotation argument exactly, or the path is not filled.
     */
    @e_2("user/{userId}/loyalty-points")
    o<LoyaltyPointsResponse> getLoyaltyPoints(@g0.l0.q("userId") String userId);

    @m("user/login")
    o<UserResponse> login(@g0.l0.a LoginRequest request);

    @m("user/confirm-personal-data-protection-policy")
    y.a.a confirmPersonalDataPolicy(@g0.l0.a ConfirmPersonalDataProtectionPolicyRequest request);

    @g0.l0.b("user/{userId}/pushChannel/{refreshToken}")
    y.a.a deletePushChannel(@g0.l0.q("userId") String userId, @g0.l0.q("refreshToken") String refreshToken);

    @m("user/change/phone")
    o<UserInfo> changePhone(@g0.l0.a ChangePhoneRequest request);

    @m("user/change-permission/sms")
    o<UserInfo> changeSmsPermission(@g0.l0.a PermissionRequest request);

    @m("user/confirm-privacy-policy")
    y.a.a confirmPrivacyPolicy(@g0.l0.a ConfirmPrivacyPolicyRequest request);

    @m("user/change-permission/email")
    o<UserInfo> changeEmailPermission(@g0.l0.a PermissionRequest request);

    @e_2("user/{userId}")
    o<UserInfo> getUser(@g0.l0.q("userId") String userId);

    @e_2("user/contracts/{userId}")
    o<List<UserContractResponse>> getContracts(@g0.l0.q("userId") String userId);

    @m("user/update")
    o<UserInfo> updateUser(@g0.l0.a UserUpdateRequest request);

    /**
     * Unlike the other account actions, deleteUser returns o<l> rather than y.a.a.
     */
    @m("user/delete-user")
    o<l> deleteUser(@g0.l0.a UserDeleteRequest request);
}
