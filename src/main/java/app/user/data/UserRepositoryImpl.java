/*
 * Implements the user repository on top of a remote gateway. Each request carries the signed-in
 * user's id from UserSession, read through getUserToken, and most also carry the identity token
 * from IdentityStore. Most calls that return a user map the response with UserMapper and store the
 * result back into UserSession. registerUser chains several steps in order: sign-in, a language
 * sync, a device id update and a push subscription, and each later step has its own
 * onErrorResumeNext handler. subscribeToPush and unsubscribeFromPush register or delete the device
 * token remotely, then record the subscription flag in preferences.
 */
package app.user.data;

import app.cart.CartStore;
import app.common.DeviceIdProvider;
import app.common.IdentityStore;
import app.common.UserSession;
import app.wallet.model.BaseModel;
import app.settings.model2.SupportedLocale;
import user.api.UserGateway;
import api.user.model.Gender;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.order.OrderApi;
import app.settings.repo.SettingsRepository;
import app.user.mapping.ContractTypeMapper;
import app.user.mapping.UserMapper;
import app.user.model.UserContractItem;
import app.user.model.UserItem;
import app.push.TokenRepository;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * User repository backed by the remote data store; keeps the signed-in user held by
 * {@link UserSession} up to date.
 *
 * @see UserRepository
 */
public final class UserRepositoryImpl extends BaseModel implements UserRepository {
  /**
   * Remote gateway for the user-account requests; push tokens, settings and order payment go
   * through the other fields.
   */
  public final UserGateway dataStore;

  public final UserMapper userMapper;

  public final ContractTypeMapper userContractMapper;

  public final SettingsRepository settingsRepository;

  /**
   * Supplies the identity token passed as the last argument of most gateway calls.
   */
  public final IdentityStore tokenManager;

  /**
   * Supplies the push device token; its own localStorage preferences also hold the
   * IS_SUBSCRIBED_TO_PUSH flag.
   */
  public final TokenRepository fcmHelper;

  public final PreferenceStore localStorage;

  public final DeviceIdProvider deviceUtils;

  public final OrderApi orderRepository;

  /**
   * Cart state; addPaymentCard checks it for an order id before changing the language.
   */
  public final CartStore orderSession;

  /**
   * Constructor with params
   *
   * @param dataStore Remote data source.
   * @param userMapper User mapper.
   * @param userContractMapper User contract mapper.
   * @param settingsRepository App settings repository.
   * @param tokenManager Token manager.
   * @param fcmHelper Notification Helper.
   * @param localStorage Local storage.
   * @param deviceUtils Device's utility library.
   * @param orderRepository Order repository.
   * @param orderSession Order session.
   */
  public UserRepositoryImpl(UserGateway dataStore, UserMapper userMapper,
      ContractTypeMapper userContractMapper, SettingsRepository settingsRepository,
      IdentityStore tokenManager, TokenRepository fcmHelper, PreferenceStore localStorage,
      DeviceIdProvider deviceUtils, OrderApi orderRepository, CartStore orderSession) {
    // Each dependency is checked here, so a missing one fails at construction with a message
    // naming it rather than later inside a stream.
    this.dataStore = Objects.requireNonNull(dataStore, "dataStore == null");
    this.userMapper = Objects.requireNonNull(userMapper, "userMapper == null");
    this.userContractMapper =
        Objects.requireNonNull(userContractMapper, "userContractMapper == null");
    this.settingsRepository =
        Objects.requireNonNull(settingsRepository, "settingsRepository == null");
    this.tokenManager = Objects.requireNonNull(tokenManager, "tokenManager == null");
    this.fcmHelper = Objects.requireNonNull(fcmHelper, "fcmHelper == null");
    this.localStorage = Objects.requireNonNull(localStorage, "localStorage == null");
    this.deviceUtils = Objects.requireNonNull(deviceUtils, "deviceUtils == null");
    this.orderRepository = Objects.requireNonNull(orderRepository, "orderRepository == null");
    this.orderSession = Objects.requireNonNull(orderSession, "orderSession == null");
  }

  @Nonnull @Override public Single<kotlin.Unit> fetchAppConfig() {
    // Sends the user id and identity token to requestUserDeletion. getUserToken runs when this
    // method is called, so with no signed-in user it throws before any Single exists.
    return dataStore.requestUserDeletion(getUserToken(), tokenManager.getIdentityToken());
  }

  @Override public Single<UserItem> registerUser(final String dialCode,
      @Nonnull final String phoneNumber, @Nonnull final String password) {
    Objects.requireNonNull(phoneNumber, "phoneNumber == null");
    Objects.requireNonNull(password, "password == null");
    // With a dial code, the identifier sent is e.d.a.a.a.h applied to dial code and number; with a
    // null dial code the phone number is sent unchanged.
    return dataStore.login(
        dialCode != null ? e.d.a.a.a.h(dialCode, phoneNumber) : phoneNumber,
        password, this.tokenManager.getIdentityToken())
        .map(userResponse -> {
          Objects.requireNonNull(userResponse, "it == null");
          // The response's user and its access token are mapped together into one UserItem.
          return userMapper.map(userResponse.user, userResponse.accessToken);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model))
        .flatMap(user -> {
          Objects.requireNonNull(user, "user == null");
          final Single<UserItem> result;
          // The user was stored in UserSession just before this step, which matters because
          // addPaymentCard and the later getUserToken calls read it. When the locally preferred
          // language differs from the user's, addPaymentCard sends the local one.
          if (this.localStorage.getPreferredLanguage() != user.language) {
            result = this.addPaymentCard(this.localStorage.getPreferredLanguage());
          } else {
            result = Single.just(user);
          }
          // An error from the language step goes to a UserFallback built with the current user
          // instead of being emitted directly.
          return result.onErrorResumeNext(new UserFallback<>(user));
        })
        .flatMap((user) -> {
          Objects.requireNonNull(user, "user == null");
          final String macId = user.macId;
          final Single<UserItem> result;
          // A null or empty macId triggers changeMacId with the device id. The response passes
          // through UserSaveConsumer and CurrentUserFunction before the chain continues.
          if (macId == null || macId.length() == 0) {
            result = this.dataStore.changeMacId(this.deviceUtils.getAndroidId(), getUserToken(),
                this.tokenManager.getIdentityToken())
                .doOnSuccess(UserSaveConsumer.INSTANCE)
                .map(CurrentUserFunction.INSTANCE);
          } else {
            result = Single.just(user);
          }
          // An error from the device id step goes to a UserFallbackAlt holding the user.
          return result.onErrorResumeNext(new UserFallbackAlt<>(user));
        })
        .flatMap(user -> {
          Objects.requireNonNull(user, "user == null");
          // Only users with allowNotification set subscribe to push. The Completable becomes the
          // same user again through toSingleDefault, and its errors go to CompletableFallback.
          if (user.allowNotification) {
            return UserRepositoryImpl.this.subscribeToPush()
                .onErrorResumeNext(CompletableFallback.INSTANCE)
                .toSingleDefault(user);
          }
          return Single.just(user);
        });
  }

  @Override public Single<UserItem> updateUserProfile(final String imageUrl, final String name,
      final String lastName, final Date birthDate, final Gender gender) {
    final String newImageUrl;
    // A null imageUrl keeps the session user's current image; if no user is held, null is sent.
    if (imageUrl == null) {
      final UserItem user = UserSession.INSTANCE.getUser();
      if (user != null) {
        newImageUrl = user.imageUrl;
      } else {
        newImageUrl = null;
      }
    } else {
      newImageUrl = imageUrl;
    }
    // The response is mapped with no extra arguments and replaces the session user.
    return this.dataStore.updateUser(newImageUrl, name, lastName, birthDate, gender,
            this.getUserToken(), this.tokenManager.getIdentityToken())
        .map((userInfo) -> {
          Objects.requireNonNull(userInfo, "it == null");
          return this.userMapper.map(userInfo, new Object[0]);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model));
  }

  @Override public Single<UserItem> loginUser(@Nonnull String dialCode,
      @Nonnull String phoneNumber, @Nonnull String newPassword,
      @Nonnull String verificationPin) {
    Objects.requireNonNull(dialCode, "dialCode == null");
    Objects.requireNonNull(phoneNumber, "phoneNumber == null");
    Objects.requireNonNull(newPassword, "newPassword == null");
    Objects.requireNonNull(verificationPin, "verificationPin == null");
    // The reset must complete before andThen subscribes to registerUser, so sign-in uses the new
    // password. registerUser is built at call time, but its gateway call runs only on
    // subscription. Because dialCode is non-null here, the identifier there is formed the same way
    // as for the reset.
    return this.dataStore.resetPassword(e.d.a.a.a.h(dialCode, phoneNumber), newPassword,
            verificationPin, this.tokenManager.getIdentityToken())
        .andThen(this.registerUser(dialCode, phoneNumber, newPassword));
  }

  @Override public Single<UserItem> changePassword(@Nonnull String verificationCode,
      @Nonnull String type) {
    Objects.requireNonNull(verificationCode, "verificationCode == null");
    Objects.requireNonNull(type, "type == null");
    final UserItem model = UserSession.INSTANCE.getUser();
    String newId;
    // Without a session user id, the id kept in local storage is used, and a null there throws at
    // call time.
    if (model == null || model.userId == null) {
      newId = Objects.requireNonNull(this.localStorage.getNewUserId(), "newUserId == null");
    } else {
      newId = model.userId;
    }
    return this.dataStore.verifyUser(verificationCode, type, newId)
        .map(user -> {
          Objects.requireNonNull(user, "it == null");
          return this.userMapper.map(user, new Object[0]);
        })
        // The pending registration id is no longer needed once the user is verified.
        .doOnSuccess(model0 -> e.h.a.e.i0.h.G0(this.localStorage.preferences,
            PreferenceKey.NEW_USER_ID, "", false, 4));
  }

  @Override public Single<UserItem> updateAccount(@Nonnull String firstName,
      @Nonnull String lastName, @Nonnull String mail, @Nonnull String dialCode, @Nonnull String phoneNumber, @Nonnull String password, boolean smsPermission, boolean emailPermission, boolean loginNotificationPermission, boolean isOver18, boolean termsAndConditions, boolean pushNotificationPermission, boolean deviceInfoPermission) {
    Objects.requireNonNull(firstName, "firstName == null");
    Objects.requireNonNull(lastName, "lastName == null");
    Objects.requireNonNull(mail, "mail == null");
    Objects.requireNonNull(dialCode, "dialCode == null");
    Objects.requireNonNull(phoneNumber, "phoneNumber == null");
    Objects.requireNonNull(password, "password == null");
    // The UUID is stored under NEW_USER_ID when this method is called, before any subscription,
    // and the same value is sent with the request. It therefore stays stored even if the request
    // fails or is never subscribed.
    final String uuid = UUID.randomUUID().toString();
    e.h.a.e.i0.h.G0(this.localStorage.preferences, PreferenceKey.NEW_USER_ID, uuid, false, 4);
    return this.dataStore.registerFullUser(firstName, lastName, mail, dialCode, phoneNumber, password,
            smsPermission, emailPermission, loginNotificationPermission, isOver18,
            termsAndConditions, pushNotificationPermission, deviceInfoPermission,
            this.deviceUtils.getAndroidId(), uuid, this.tokenManager.getIdentityToken())
        .map(userInfo -> {
          Objects.requireNonNull(userInfo, "it == null");
          return this.userMapper.map(userInfo, new Object[0]);
        })
        .doAfterSuccess((user) -> {
          // The push subscription depends on loginNotificationPermission. It runs after success in
          // its own subscription, with NoOpAction and IgnoreErrorConsumer, so the returned Single
          // does not wait for it.
          if (loginNotificationPermission) {
            UserRepositoryImpl.this.subscribeToPush().subscribe(
                NoOpAction.INSTANCE, IgnoreErrorConsumer.INSTANCE);
          }
        });
  }

  @Override public Single<UserItem> addPaymentCard(@Nonnull SupportedLocale newLanguage) {
    Objects.requireNonNull(newLanguage, "newLanguage == null");
    // With an order id in the cart, checkPayment must complete before the language change is sent.
    // The order id is checked when this method is called, so a null one throws immediately.
    if (this.orderSession.hasOrderId()) {
      return this.orderRepository
          .checkPayment(Objects.requireNonNull(this.orderSession.state.orderId, "orderId == null"))
          .andThen(this.dataStore
              .changeLanguage(newLanguage, this.getUserToken(), this.tokenManager.getIdentityToken())
              .doOnSuccess((newUserInfo) -> {
                // On success the delivery defaults are reset through
                // CartStore.updateDeliveryStateDefaults before the session user changes.
                CartStore.updateDeliveryStateDefaults(this.orderSession, false, 1);
                // Only the language of the held user is replaced, so other session fields are
                // kept. The Single then emits the session user, not the response.
                final UserItem model = UserSession.INSTANCE.getUser();
                Objects.requireNonNull(model, "model == null");
                model.language = newUserInfo.language;
                UserSession.INSTANCE.setUser(model);
              })
              .map((ignored) -> UserSession.INSTANCE.getUser())
          );
    } else {
      return this.dataStore
          .changeLanguage(newLanguage, this.getUserToken(), this.tokenManager.getIdentityToken())
          .doOnSuccess((newUserInfo) -> {
            // Same update as the order branch, but without the payment check or the cart reset.
            final UserItem model = UserSession.INSTANCE.getUser();
            Objects.requireNonNull(model, "model == null");
            model.language = newUserInfo.language;
            UserSession.INSTANCE.setUser(model);
          })
          .map((ignored) -> UserSession.INSTANCE.getUser());
    }
  }

  @Override public Completable clearUserCache() {
    // Clearing here consists only of removing the push subscription.
    return this.unsubscribeFromPush();
  }

  @Override public Single<UserItem> fetchUser(boolean isLoginNotificationEnabled) {
    // The flag goes through changeEmailPermission, and the mapped response replaces the session
    // user.
    return this.dataStore.changeEmailPermission(isLoginNotificationEnabled, this.getUserToken(),
            this.tokenManager.getIdentityToken())
        .map(userUpdateResponse -> {
          Objects.requireNonNull(userUpdateResponse, "it == null");
          return this.userMapper.map(userUpdateResponse, new Object[0]);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model));
  }

  @Override public Completable logout() {
    // The device token is fetched with true and its push channel deleted. The token is then
    // fetched again with false and handed to ReloadFunction together with this handler.
    return this.fcmHelper.getFcmDeviceToken(true)
        .flatMapCompletable(new PushTokenHandler(this) {
          @Override public CompletableSource apply(String token) {
            Objects.requireNonNull(token, "token == null");
            return UserRepositoryImpl.this.dataStore
                .deletePushChannel(UserRepositoryImpl.this.getUserToken(), token)
                .andThen(UserRepositoryImpl.this.fcmHelper.getFcmDeviceToken(false)
                    .flatMapCompletable(new ReloadFunction<>(this)));
          }
        });
  }

  /**
   * Registers the FCM device token for push notifications and marks the subscription as active
   * in local storage.
   */
  public Completable subscribeToPush() {
    // Fetches the token through the default-argument helper and registers it with the fixed value
    // "4". IS_SUBSCRIBED_TO_PUSH becomes true only after the gateway call completes, so a failure
    // leaves the flag as it was.
    return TokenRepository.getFcmDeviceToken$default(this.fcmHelper, false, 1).flatMapCompletable(token -> {
      Objects.requireNonNull(token, "token == null");
      return UserRepositoryImpl.this.dataStore
          .updatePushChannel(UserRepositoryImpl.this.getUserToken(), token, "4");
    }).doOnComplete(() -> e.h.a.e.i0.h.G0(UserRepositoryImpl.this.fcmHelper.localStorage.preferences,
        PreferenceKey.IS_SUBSCRIBED_TO_PUSH, Boolean.TRUE, false, 4));
  }

  /**
   * Removes the FCM device token from the push channel, marks the subscription as inactive and
   * clears the stored token.
   */
  public Completable unsubscribeFromPush() {
    // Deletes the channel for the current device token.
    return TokenRepository.getFcmDeviceToken$default(this.fcmHelper, false, 1).flatMapCompletable(token -> {
      Objects.requireNonNull(token, "token == null");
      return UserRepositoryImpl.this.dataStore
          .deletePushChannel(UserRepositoryImpl.this.getUserToken(), token);
    }).doOnComplete(() -> {
      // The flag is set to false and the stored token emptied only after the delete completes.
      e.h.a.e.i0.h.G0(UserRepositoryImpl.this.fcmHelper.localStorage.preferences,
          PreferenceKey.IS_SUBSCRIBED_TO_PUSH, Boolean.FALSE, false, 4);
      UserRepositoryImpl.this.fcmHelper.saveToken("");
    });
  }

  @Override public Single<Integer> fetchUnreadCount() {
    // Settings are requested with false. Points are fetched only when both loyalty and point
    // display are enabled, with the response mapped by UrlSelector; otherwise 0 is emitted without
    // a remote call.
    return this.settingsRepository.getSettings(false)
        .flatMap((settings) -> {
          Objects.requireNonNull(settings, "settings == null");
          if (settings.isLoyaltyEnabled && settings.isPointDisplayEnabled) {
            return this.dataStore.getLoyaltyPoints(this.getUserToken())
                .map(UrlSelector.INSTANCE);
          }
          return Single.just(0);
        });
  }

  @Override public Completable setAnalyticsEnabled(boolean isOver18) {
    // Passes the flag to confirmMobilePaymentPolicy; nothing is stored locally.
    return this.dataStore
        .confirmMobilePaymentPolicy(isOver18, this.getUserToken(), this.tokenManager.getIdentityToken());
  }

  @Override public Completable setNotificationsEnabled(boolean isConsentGiven) {
    // Passes the flag to confirmTermsAndConditions; nothing is stored locally.
    return this.dataStore
        .confirmTermsAndConditions(isConsentGiven, this.getUserToken(), this.tokenManager.getIdentityToken());
  }

  @Override public Completable setMarketingConsent(boolean isApproved) {
    // Passes the flag to confirmPrivacyPolicy; nothing is stored locally.
    return this.dataStore
        .confirmPrivacyPolicy(isApproved, this.getUserToken(), this.tokenManager.getIdentityToken());
  }

  @Override public Single<UserItem> fetchUserById(String newMail) {
    Objects.requireNonNull(newMail, "newMail == null");
    // Sends the new address through changeMail, and the mapped response replaces the session user.
    return this.dataStore
        .changeMail(newMail, this.getUserToken(), this.tokenManager.getIdentityToken())
        .map(user -> {
          Objects.requireNonNull(user, "it == null");
          return this.userMapper.map(user, new Object[0]);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model));
  }

  @Override public Single<UserItem> loginWithCredentials(@Nonnull String oldPassword,
      @Nonnull String newPassword) {
    Objects.requireNonNull(oldPassword, "oldPassword == null");
    Objects.requireNonNull(newPassword, "newPassword == null");
    // The old password is checked remotely; on success the mapped response replaces the session
    // user.
    return this.dataStore
        .changePassword(oldPassword, newPassword, this.getUserToken(),
            this.tokenManager.getIdentityToken())
        .map(user -> {
          Objects.requireNonNull(user, "it == null");
          return this.userMapper.map(user, new Object[0]);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model));
  }

  @Override public Completable sendVerificationCode(@Nonnull String verificationCode) {
    Objects.requireNonNull(verificationCode, "verificationCode == null");
    // The code goes to deleteUser with the user id and no identity token; UserSession is left
    // unchanged.
    return this.dataStore.deleteUser(this.getUserToken(), verificationCode);
  }

  @Override public Single<UserItem> fetchCurrentUser() {
    // Reloads the user by id and replaces the session copy.
    return this.dataStore.getUser(this.getUserToken())
        .map(userInfo -> {
          Objects.requireNonNull(userInfo, "it == null");
          return this.userMapper.map(userInfo, new Object[0]);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model));
  }

  /**
   * @return The id of the signed-in user.
   */
  @Nonnull public String getUserToken() {
    final UserItem user = UserSession.INSTANCE.getUser();
    // Throws NullPointerException when no user is held or its userId is null. Callers invoke this
    // while building their streams, so the error is thrown synchronously rather than emitted.
    return Objects.requireNonNull(Objects.requireNonNull(user).userId, "userId == null");
  }

  @Override public Single<List<UserContractItem>> fetchContracts() {
    // Contracts are requested with the user id alone, without the identity token.
    return this.dataStore.getContracts(this.getUserToken())
        .map(it -> {
          Objects.requireNonNull(it, "it == null");
          return b0.n.e_2.p(e.h.a.e.i0.h.r0(this.userContractMapper, it, new Object[0]));
        });
  }

  @Override public Single<UserItem> fetchUserOffline(boolean isPushNotificationEnabled) {
    // The flag goes through changeSmsPermission, and the mapped response replaces the session
    // user.
    return this.dataStore
        .changeSmsPermission(isPushNotificationEnabled, this.getUserToken(),
            this.tokenManager.getIdentityToken())
        .map(userUpdateResponse -> {
          Objects.requireNonNull(userUpdateResponse, "it == null");
          return this.userMapper.map(userUpdateResponse, new Object[0]);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model));
  }

  @Override
  public Single<UserItem> uploadAvatar(byte[] avatar) {
    Objects.requireNonNull(avatar, "avatar == null");
    return this.dataStore
        .uploadImage(avatar)
        .map(it -> {
          // Only the first uploaded URL is used. A null or empty list yields null, and RxJava 2's
          // map then fails the stream with NullPointerException.
          final List<String> urls = it.urls;
          String firstUrl = null;
          if (urls != null && !urls.isEmpty()) {
            firstUrl = urls.get(0);
          }
          return firstUrl;
        })
        .flatMap(avatarUrl -> {
          Objects.requireNonNull(avatarUrl, "avatarUrl == null");
          // The profile update resends the session user's names, birth date and gender, changing
          // only the image URL.
          final UserItem result = UserSession.INSTANCE.getUser();
          Objects.requireNonNull(result, "result == null");
          return this.updateUserProfile(avatarUrl, result.firstName, result.lastName,
              result.birthDate,
              result.gender);
        });
  }

  @Override public Completable setBiometricEnabled(boolean isPersonalDataUsedForAdvertisement) {
    // Passes the flag to confirmPersonalDataPolicy; nothing is stored locally.
    return this.dataStore.confirmPersonalDataPolicy(isPersonalDataUsedForAdvertisement,
        this.getUserToken(), this.tokenManager.getIdentityToken());
  }

  @Override public Single<UserItem> resetPassword(@Nonnull String dialCode,
      @Nonnull String newPhone) {
    Objects.requireNonNull(dialCode, "dialCode == null");
    Objects.requireNonNull(newPhone, "newPhone == null");
    // Sends dial code and number separately to changePhone, and the mapped response replaces the
    // session user.
    return this.dataStore
        .changePhone(dialCode, newPhone, this.getUserToken(), this.tokenManager.getIdentityToken())
        .map(user -> {
          Objects.requireNonNull(user, "it == null");
          return this.userMapper.map(user, new Object[0]);
        })
        .doOnSuccess((model) -> UserSession.INSTANCE.setUser(model));
  }

  @Override public Single<UserItem> fetchLocalUser(final boolean setNotificationsFromUser) {
    // The argument only reaches confirmExplicitConsent. After it succeeds, Single.zip runs the
    // email, SMS and notification permission updates, all set to true, and FirstUserSelector
    // combines their users. An error in any of them fails the result, and each one also stores its
    // own user in the session.
    return this.dataStore.confirmExplicitConsent(setNotificationsFromUser, this.getUserToken(),
        this.tokenManager.getIdentityToken())
        .flatMap(ignored -> Single.zip(
            this.fetchUser(true),
            this.fetchUserOffline(true),
            this.setRememberMe(true),
            FirstUserSelector.INSTANCE
            )
        );
  }

  @Override public Single<UserItem> setRememberMe(boolean willRememberMe) {
    return this.dataStore
        .changeNotificationPermission(willRememberMe, this.getUserToken(),
            this.tokenManager.getIdentityToken())
        .flatMap(userInfo -> {
          Objects.requireNonNull(userInfo, "user == null");
          // The permission flag picks subscribing or unsubscribing, which must complete before the
          // response is mapped and stored, so a push failure fails the whole update.
          return (
              willRememberMe ? this.subscribeToPush() : this.unsubscribeFromPush())
              .andThen(Single.just(userInfo)
              );
        })
        .map(userUpdateResponse -> {
          Objects.requireNonNull(userUpdateResponse, "user == null");
          return this.userMapper.map(userUpdateResponse, new Object[0]);
        })
        .doOnSuccess((userItem) -> {
          UserSession.INSTANCE.setUser(userItem);
        });
  }

  @Nonnull @Override public Completable deleteAccount() {
    final UserItem user = UserSession.INSTANCE.getUser();
    final String userId;
    // Uses the same fallback as changePassword: the locally stored pending id when no session user
    // id exists.
    if (user == null || user.userId == null) {
      userId = Objects.requireNonNull(this.localStorage.getNewUserId(), "userId == null");
    } else {
      userId = user.userId;
    }
    return this.dataStore.resendVerificationToken(userId,
        this.tokenManager.getIdentityToken());
  }

  @Override public Completable updatePin(@Nonnull String dialCode, @Nonnull String phoneNumber) {
    Objects.requireNonNull(dialCode, "dialCode == null");
    Objects.requireNonNull(phoneNumber, "phoneNumber == null");
    // Passes dialCode and phoneNumber through e.d.a.a.a.h, as loginUser does, before
    // requestPasswordReset.
    return this.dataStore
        .requestPasswordReset(e.d.a.a.a.h(dialCode, phoneNumber), this.tokenManager.getIdentityToken());
  }

  /**
   * The token step of logout; ReloadFunction reaches the repository through it.
   */
  public abstract static class PushTokenHandler implements Function<String, CompletableSource> {
    /**
     * The repository given at construction, kept for code that holds only the handler.
     */
    public final UserRepositoryImpl repository;

    PushTokenHandler(UserRepositoryImpl repository) {
      this.repository = repository;
    }
  }
}
