/*
 * Implements UserGateway as a thin adapter over UserWebService: each method packs its arguments
 * into a request model, or passes them as separate values, and returns the service's Completable
 * or Single unchanged. No result is transformed and nothing is cached; the only state held is the
 * service and the CDN URL provider. Many account-changing calls send userId together with
 * identityToken. uploadImage alone builds its own HTTP body, a multipart PNG part posted to a URL
 * derived from the CDN base.
 */
package user.api

import api.user.model.ChangeLanguageRequest
import api.user.model.ChangeMacIdRequest
import api.user.model.ChangeMailRequest
import api.user.model.ChangePasswordRequest
import api.user.model.ChangePhoneRequest
import api.user.model.ConfirmExplicitConsentPolicyRequest
import api.user.model.ConfirmMobilePaymentPrivacyPolicyRequest
import api.user.model.ConfirmPersonalDataProtectionPolicyRequest
import api.user.model.ConfirmPrivacyPolicyRequest
import api.user.model.ConfirmTermsAndConditionsRequest
import api.user.model.EnrichProfile
import api.user.model.Gender
import api.user.model.ImageUploadResponse
import api.user.model.LoginRequest
import api.user.model.LoyaltyPointsResponse
import api.user.model.PermissionRequest
import api.user.model.RegisterRequest
import api.user.model.ResetPasswordRequest
import api.user.model.SubscribeRequest
import api.user.model.UpdateUserProfile
import api.user.model.UserContractResponse
import api.user.model.UserDeleteRequest
import api.user.model.UserInfo
import api.user.model.UserResponse
import api.user.model.UserUpdateRequest
import api.user.model.VerificationTokenRequest
import api.user.model.VerifyPasswordRequest
import app.network.CdnUrlProvider
import app.settings.model2.SupportedLocale
import app.wallet.model.BaseEntity
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date
import java.util.UUID

class UserRemoteDataSource(private val service: UserWebService, private val cdnUrlProvider: CdnUrlProvider) : BaseEntity(), UserGateway {
    /**
     * Passes userId and the verification code as separate values. requestUserDeletion, by
     * contrast, sends userId and identity token inside a UserDeleteRequest body.
     */
    override fun deleteUser(userId: String, verificationCode: String): Completable {
        // The endpoint expects an empty JSON string as body
        return service.deleteUserVerify(userId, verificationCode, "\"\"")
    }


    override fun verifyUser(verificationCode: String, type: String, userId: String): Single<UserInfo> {
        return service.verifyUser(verificationCode, type, userId)
    }

    override fun uploadImage(avatar: ByteArray): Single<ImageUploadResponse> {
        // Plain concatenation adds no separator, so cdnBaseUrl must end with a slash: a base of
        // "base/" yields "base/image".
        val fullSize: String = "${cdnUrlProvider.cdnBaseUrl}image"
        // A fresh random UUID is generated per upload and sent as the request id, so two uploads
        // never share one.
        val requestId = UUID.randomUUID().toString()

        // The whole array, from offset 0 to avatar.size, is sent and always labelled image/png,
        // whatever the bytes actually encode.
        val body = avatar.toRequestBody(
            "image/png".toMediaType(),
            0, avatar.size
        )
        // Both the form field name and the file name of the part are "avatar".
        val part = MultipartBody.Part.createFormData("avatar", "avatar", body)
        return service.uploadImage(fullSize, requestId, part)
    }

    override fun confirmExplicitConsent(accepted: Boolean, userId: String, identityToken: String): Single<UserInfo> {
        return service.confirmExplicitConsentPolicy(
            ConfirmExplicitConsentPolicyRequest(accepted, userId, identityToken)
        )
    }

    override fun changeNotificationPermission(allowed: Boolean, userId: String, identityToken: String): Single<UserInfo> {
        // PermissionRequest is positional: the allowed flag goes in the third slot, the
        // notification one, and the email and SMS slots stay null. The trailing 0 is passed as
        // given.
        return service.changeNotificationPermission(PermissionRequest(null, null, allowed, userId, identityToken, 0))
    }

    override fun changeSmsPermission(allowed: Boolean, userId: String, identityToken: String): Single<UserInfo> {
        // The SMS flag occupies the second slot; the email and notification slots are null.
        return service.changeSmsPermission(PermissionRequest(null, allowed, null, userId, identityToken, 0))
    }

    override fun getContracts(userId: String): Single<List<UserContractResponse>> {
        return service.getContracts(userId)
    }

    override fun deletePushChannel(userId: String, refreshToken: String): Completable {
        return service.deletePushChannel(userId, refreshToken)
    }

    override fun changeMacId(newMacId: String, userId: String, identityToken: String): Single<UserInfo> {
        return service.changeMacId(
            ChangeMacIdRequest(newMacId, userId, identityToken)
        )
    }

    /**
     * Emits Unit rather than completing empty, so callers receive one success value.
     */
    override fun requestUserDeletion(userId: String, identityToken: String): Single<Unit> {
        return service.deleteUser(UserDeleteRequest(userId, identityToken))
    }

    override fun resendVerificationToken(userId: String, identityToken: String): Completable {
        return service.resendVerificationToken(VerificationTokenRequest(userId, identityToken))
    }

    override fun updatePushChannel(userId: String, refreshToken: String, platform: String): Completable {
        // The refresh token is sent twice, once as its own argument and once inside
        // SubscribeRequest along with the platform.
        return service.updatePushChannel(userId, refreshToken, SubscribeRequest(platform, refreshToken))
    }

    override fun requestPasswordReset(phoneNumber: String, identityToken: String): Completable {
        // Only the phone number and identity token go to preparePasswordReset; the new password
        // and pin are sent later through resetPassword.
        return service.preparePasswordReset(ResetPasswordRequest(phoneNumber, identityToken))
    }

    /**
     * Old and new passwords keep their order in ChangePasswordRequest, so swapping the arguments
     * would swap their meaning.
     */
    override fun changePassword(oldPassword: String, newPassword: String, userId: String, identityToken: String): Single<UserInfo> {
        return service.changePassword(
            ChangePasswordRequest(
                oldPassword, newPassword,
                userId, identityToken
            )
        )
    }

    override fun changeLanguage(newLanguage: SupportedLocale, userId: String, identityToken: String): Single<UserInfo> {
        return service.changeLanguage(
            ChangeLanguageRequest(
                newLanguage,
                userId,
                identityToken
            )
        )
    }

    override fun resetPassword(phoneNumber: String, newPassword: String, verificationPin: String, identityToken: String): Completable {
        // Sends the phone number, new password and verification pin together to
        // completePasswordReset.
        return service.completePasswordReset(
            VerifyPasswordRequest(
                phoneNumber,
                newPassword,
                verificationPin,
                identityToken
            )
        )
    }

    override fun confirmPrivacyPolicy(accepted: Boolean, userId: String, identityToken: String): Completable {
        return service.confirmPrivacyPolicy(ConfirmPrivacyPolicyRequest(accepted, userId, identityToken))
    }

    override fun confirmMobilePaymentPolicy(accepted: Boolean, userId: String, identityToken: String): Completable {
        return service.confirmMobilePaymentPolicy(ConfirmMobilePaymentPrivacyPolicyRequest(accepted, userId, identityToken))
    }

    override fun confirmTermsAndConditions(accepted: Boolean, userId: String, identityToken: String): Completable {
        // Terms-and-conditions acceptance goes to the service's confirmTermsAndPolicy endpoint.
        return service.confirmTermsAndPolicy(ConfirmTermsAndConditionsRequest(accepted, userId, identityToken))
    }

    override fun changeEmailPermission(allowed: Boolean, userId: String, identityToken: String): Single<UserInfo> {
        // The email flag occupies the first slot of PermissionRequest, with the SMS and
        // notification slots null.
        return service.changeEmailPermission(
            PermissionRequest(
                allowed, null, null,
                userId,
                identityToken, 0
            )
        )
    }

    override fun login(phoneNumber: String, password: String, identityToken: String): Single<UserResponse> {
        return service.login(LoginRequest(phoneNumber, password, identityToken))
    }

    override fun getLoyaltyPoints(userId: String): Single<LoyaltyPointsResponse> {
        return service.getLoyaltyPoints(userId)
    }

    /**
     * Every consent flag is forwarded as the caller gives it; none is checked or defaulted here.
     */
    override fun registerFullUser(
        firstName: String,
        lastName: String,
        mail: String,
        phoneCountryCode: String,
        phoneNumber: String,
        password: String,
        allowEmail: Boolean,
        allowSms: Boolean,
        allowNotification: Boolean,
        privacyPolicyAccepted: Boolean,
        personalDataPolicyAccepted: Boolean,
        explicitConsentAccepted: Boolean,
        termsAndConditionsAccepted: Boolean,
        macId: String,
        userId: String,
        identityToken: String
    ): Single<UserInfo> {
        // RegisterRequest takes phone country code and phone number before mail, unlike this
        // method's parameter order. Arguments are positional, so this order must follow the
        // constructor, not the signature.
        return service.registerUser(
            RegisterRequest(
                firstName,
                lastName,
                phoneCountryCode,
                phoneNumber,
                mail,
                password,
                allowEmail,
                allowSms,
                allowNotification,
                privacyPolicyAccepted,
                personalDataPolicyAccepted,
                explicitConsentAccepted,
                termsAndConditionsAccepted,
                macId,
                userId,
                identityToken
            )
        )
    }

    override fun updateUser(
        imageUrl: String?,
        firstName: String?,
        lastName: String?,
        birthDate: Date?,
        gender: Gender?,
        userId: String,
        identityToken: String
    ): Single<UserInfo> {
        // Name and image go into UpdateUserProfile and birth date and gender into EnrichProfile.
        // Null fields are forwarded unchanged inside those objects.
        return service.updateUser(
            UserUpdateRequest(
                UpdateUserProfile(firstName, lastName, imageUrl),
                EnrichProfile(birthDate, gender),
                userId,
                identityToken
            )
        )
    }

    override fun confirmPersonalDataPolicy(accepted: Boolean, userId: String, identityToken: String): Completable {
        return service.confirmPersonalDataPolicy(ConfirmPersonalDataProtectionPolicyRequest(accepted, userId, identityToken))
    }

    override fun getUser(userId: String): Single<UserInfo> {
        return service.getUser(userId)
    }

    override fun changePhone(dialCode: String, newPhone: String, userId: String, identityToken: String): Single<UserInfo> {
        // ChangePhoneRequest takes the number before the dial code, the reverse of this method's
        // parameters, so the order here must follow the constructor.
        return service.changePhone(
            ChangePhoneRequest(
                newPhone,
                dialCode,
                userId, identityToken
            )
        )
    }

    override fun changeMail(newMail: String, userId: String, identityToken: String): Single<UserInfo> {
        // Like most methods here, the service's Single is returned as is, with no mapping of the
        // UserInfo.
        return service.changeEmail(ChangeMailRequest(newMail, userId, identityToken))
    }
}
