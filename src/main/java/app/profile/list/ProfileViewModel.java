/*
 * Holds the profile screen's use cases and storage and exposes points, a one-shot messageEvent and
 * logoutCompleted. onInitialized runs getUser only when UserSession has a user, and sends the
 * loaded UserItem's imageUrl to messageEvent. logout runs doLogout with three local handlers: one
 * clears UserSession and calls updateDeliveryState(true) on orderSession, and the other two each
 * set isLoading to false and logoutCompleted to true. ProfileLoadAction also reads cancelOrder and
 * orderSession, and LoyaltyPointsObserver writes points.
 */
package app.profile.list;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.account.usecase.GetSettings;
import app.account.usecase.GetUser;
import app.account.usecase.Logout;
import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.common.UserSession;
import app.data.prefs.PreferenceStore;
import app.error.ApiException;
import app.ui.base.BaseViewModel;
import app.usecase.GetOrderUseCase;
import app.usecase2.BaseUseCase;
import app.user.model.UserItem;

import w.o.t_2;

public final class ProfileViewModel extends BaseViewModel {
    public final GetUser getLoyaltyPoints;
    /**
     * This GetSettings instance is the use case that onInitialized runs, and its result is cast to
     * UserItem.
     */
    public final GetSettings getUser;
    public final Logout doLogout;
    public final GetOrderUseCase cancelOrder;
    public final PreferenceStore localStorage;
    public final CartStore orderSession;
    public final t_2<Integer> points;
    /**
     * Carries the loaded user's imageUrl string.
     */
    public final ConsumeOnceLiveData<String> messageEvent;
    /**
     * Observers cannot tell a successful logout from a failed one through this field alone.
     */
    public final t_2<Boolean> logoutCompleted;
    public final boolean isGuest;

    public ProfileViewModel(GetUser getLoyaltyPoints, GetSettings getUser, Logout doLogout,
            GetOrderUseCase cancelOrder, PreferenceStore localStorage, CartStore orderSession) {
        super();
        j.e(getLoyaltyPoints, "getLoyaltyPoints");
        j.e(getUser, "getUser");
        j.e(doLogout, "doLogout");
        j.e(cancelOrder, "cancelOrder");
        j.e(localStorage, "localStorage");
        j.e(orderSession, "orderSession");
        this.getLoyaltyPoints = getLoyaltyPoints;
        this.getUser = getUser;
        this.doLogout = doLogout;
        this.cancelOrder = cancelOrder;
        this.localStorage = localStorage;
        this.orderSession = orderSession;
        points = new t_2<>();
        messageEvent = new ConsumeOnceLiveData<>();
        logoutCompleted = new t_2<>();
        // Read once at construction, so a later change to isLoyaltyEnabled is not picked up here.
        // isLoggedIn reads the settings again on every call.
        isGuest = !this.localStorage.getSettings().isLoyaltyEnabled;
    }

    /**
     * The result is isPointDisplayEnabled, which is a different settings flag from the
     * isLoyaltyEnabled flag behind isGuest.
     */
    public final boolean isLoggedIn() {
        return localStorage.getSettings().isPointDisplayEnabled;
    }

    @Override
    public void onInitialized() {
        // With no user in UserSession nothing is fetched, and messageEvent gets no value.
        if (UserSession.hasUser()) {
            // Publishes the loaded user's value as a one-shot event.
            final class OnUserLoaded extends k implements l {
                @Override
                public Object c(Object o) {
                    UserItem user = (UserItem) o;
                    j.e(user, "it");
                    ProfileViewModel.this.messageEvent.k(user.imageUrl);
                    return b0.l.a;
                }

                public OnUserLoaded() {
                    super(1);
                }
            }
            // OnUserLoaded goes in the argument position that logout uses for onSuccess; the
            // positions that logout fills with ClearSessionAction and onError are null here.
            BaseUseCase.execute(getUser,
                    BaseViewModel.createCallback(this, false, null, null, null, new OnUserLoaded(), 14, null),
                    null, 2, null);
        }
    }

    /**
     * Called directly or through ProfileLoadAction and ProfileLogoutAction; on the
     * ProfileLoadAction path, isLoading was already set to true before this runs.
     */
    public final void logout() {
        Logout doLogout = this.doLogout;
        final class OnLogoutSuccess extends k implements l {
            @Override
            public Object c(Object o) {
                j.e((kotlin.Unit) o, "it");
                // Both success and error clear the loading flag that ProfileLoadAction set, and
                // logoutCompleted is set on both success and error.
                ProfileViewModel.this.isLoading.k(Boolean.FALSE);
                ProfileViewModel.this.logoutCompleted.k(Boolean.TRUE);
                return b0.l.a;
            }

            public OnLogoutSuccess() {
                super(1);
            }
        }
        OnLogoutSuccess onSuccess = new OnLogoutSuccess();
        final class OnLogoutError extends k implements l {
            @Override
            public Object c(Object o) {
                j.e((ApiException) o, "it");
                // An error still reports logout as completed and clears isLoading, so
                // the loading state set before logout does not stay on.
                ProfileViewModel.this.isLoading.k(Boolean.FALSE);
                ProfileViewModel.this.logoutCompleted.k(Boolean.TRUE);
                return b0.l.a;
            }

            public OnLogoutError() {
                super(1);
            }
        }
        OnLogoutError onError = new OnLogoutError();
        // Clears the signed-in user and resets the order session.
        final class ClearSessionAction extends k implements b0.s.a.a<b0.l> {
            @Override
            public Object a() {
                UserSession.setUser(null);
                ProfileViewModel.this.orderSession.updateDeliveryState(true);
                return b0.l.a;
            }

            public ClearSessionAction() {
                super(0);
            }
        }
        // The three local handlers are created again on every logout call, and each one captures
        // this view model.
        BaseUseCase.execute(doLogout,
                BaseViewModel.createCallback(this, false, null, new ClearSessionAction(), onError, onSuccess, 2, null),
                null, 2, null);
    }
}
