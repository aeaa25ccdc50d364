/*
 * Builds the app's object graph with plain constructors. The AppComponent constructor creates each
 * singleton after the ones it needs and then wraps viewModelProviders() in the one shared
 * ViewModelFactory. The scope classes are inner classes, so they read the outer singletons
 * directly instead of receiving them. FragmentScope reaches per-activity objects through the
 * ActivityScope it holds. Injection is plain field assignment: each inject-style method writes
 * public fields on the object passed in, and those fields stay unset until that call. No view
 * model is kept here; each provider call builds a new one with new use cases.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.usecase.ChangeEmailUseCase;
import app.account.usecase.ChangePasswordUseCase;
import app.account.usecase.ChangePhone;
import app.account.usecase.ChangePhoneUseCase;
import app.account.usecase.ClearSession;
import app.account.usecase.ConfirmActionUseCase;
import app.account.usecase.DeleteAccount;
import app.account.usecase.EnableLocation;
import app.account.usecase.EnableMarketing;
import app.account.usecase.EnableNotifications;
import app.account.usecase.EnableTracking;
import app.account.usecase.GetPreferences;
import app.account.usecase.GetSettings;
import app.account.usecase.GetUser;
import app.account.usecase.Logout;
import app.account.usecase.RegisterAccount;
import app.account.usecase.ResetPasswordUseCase;
import app.account.usecase.SetEmailAllowedUseCase;
import app.account.usecase.SetLanguageUseCase;
import app.account.usecase.SetNotificationAllowedUseCase;
import app.account.usecase.SetSmsAllowedUseCase;
import app.account.usecase.UpdateProfile;
import app.account.usecase.UploadAvatar;
import app.account.usecase.VerifyCode;
import app.account.usecase.VerifyCodeUseCase;
import app.auth.nav.verify.delete.DeleteAccountInjector;
import app.auth.nav.verify.delete.DeleteAccountSmsFragment;
import app.auth.nav.verify.delete.DeleteAccountViewModel;
import app.carousel.service.CarouselApi;
import app.carousel.service.CarouselRepositoryImpl;
import app.cart.CartStore;
import app.cart.CounterState;
import app.client.core.domain.feature.user.usecase.DeleteUser;
import app.common.AnalyticsLogTree;
import app.common.CountryUtils;
import app.common.DeviceIdProvider;
import app.common.DisposableHolder;
import app.common.ErrorDisplayer;
import app.common.ErrorLogTree;
import app.common.IdentityStore;
import app.common.ImagePicker;
import app.common.JsonUtils;
import app.common.LocalStorageHolder;
import app.common.LocationTracker;
import app.common.PermissionManager;
import app.common.SheetNavigator;
import app.common.StringResolver;
import app.common.WalletDependencies;
import app.contracts.list.ui.ContractListViewModel;
import app.core.navigation.NavigationFactory;
import app.country.filter.CountryCodeViewModel;
import app.country.mapping.CountryMapper;
import app.country.repository.CountryRepository;
import app.country.repository.CountryRepositoryImpl;
import app.country.usecase.GetCountriesUseCase;
import app.country.usecase.GetCountryByCodeUseCase;
import app.coupon.service.CouponApi;
import app.coupons.ui.CouponsViewModel;
import app.data.prefs.ItemHolder;
import app.data.prefs.PreferenceStore;
import app.data.query.CountItems;
import app.data.query.FetchAllItems;
import app.data.query.IndexQuery;
import app.data.query.FetchLatest;
import app.data.query.GetByCategory;
import app.data.query.GetById;
import app.data.query.GetByTitle;
import app.data.query.KeyQuery;
import app.data.repository.NoteRepository;
import app.data.repository.NoteRepositoryImpl;
import app.data.repository.mapper.TransactionMapper;
import app.dialog.AlertDialogFragment;
import app.dialog.CampaignDetailsDialog;
import app.dialog.CongratulationsDialog;
import app.dialog.DatePickerDialog;
import app.dialog.DatePickerEntryPoint;
import app.dialog.DateTimePickerDialog;
import app.dialog.FullScreenImageDialog;
import app.dialog.ImagePickerDialog;
import app.dialog.PageInjector;
import app.dialog.ProgressDialog;
import app.dialog.RefreshPasswordDialog;
import app.dialog.ScreenInjector;
import app.dialog.WorkingHoursDialog;
import app.faq.list.FaqListViewModel;
import app.home.HomeViewModel;
import app.home.fetch.AboutUsFetcher;
import app.home.fetch.InformationNoteFetcher;
import app.home.fetch.PrivacyPolicyFetcher;
import app.jira.JiraIssueApi;
import app.jira.JiraIssueCache;
import app.jira.JiraIssueRepository;
import app.loyalty.core.domain.repository.account.usecase.GetRegistrationContractsUseCase;
import app.loyalty.core.domain.repository.account.usecase.LoginUseCase;
import app.loyalty.core.domain.repository.account.usecase.RegisterUseCase;
import app.loyalty.core.domain.repository.country.usecase.GetDefaultCountryUseCase;
import app.loyalty.core.ui.order.rating.RateOrderDialog;
import app.loyalty.core.ui.order.rating.RateOrderViewModel;
import app.main.ActivityHolder;
import app.main.MainViewModel;
import app.menu.mapper.CalorieDetailMapper;
import app.menu.mapper.CalorieMapper;
import app.menu.mapper.ComboMapper;
import app.menu.mapper.ComboProductMapper;
import app.menu.mapper.ComboSideGroupMapper;
import app.menu.mapper.CondimentGroupMapper;
import app.menu.mapper.CondimentMapper;
import app.menu.mapper.ExtraInfoGroupMapper;
import app.menu.mapper.ExtraInfoMapper;
import app.menu.mapper.MenuProductMapper;
import app.menu.mapper.ProductMapper2;
import app.menu.product.MenuProductRepository;
import app.menu.product.ProductRepository;
import app.menu.product.mapper.ProductFilterMapper;
import app.menu.repository.LocalMenuRepository;
import app.menu.repository.MenuService;
import app.menu.repository.RemoteMenuRepository;
import app.misc.MiscContentSource;
import app.misc.content.MiscContentApi;
import app.misc.content.MiscContentRepositoryImpl;
import app.misc.mapper.FaqListMapper;
import app.misc.mapper.HtmlPostMapper;
import app.misc.mapper.InformationNoteMapper;
import app.misc.mapper.MiscContentMapper;
import app.misc.mapper.RegistrationContractMapper;
import app.monitoring.MonitoringDialogFragment;
import app.monitoring.logout.ApiSettingsFragment;
import app.monitoring.logout.LogoutViewModel;
import app.monitoring.logout.TabSelectionListener;
import app.monitoring.network.NetworkMonitoringFragment;
import app.monitoring.network.NetworkMonitoringInjector;
import app.monitoring.network.NetworkMonitoringViewModel;
import app.network.AuthHeadersProvider;
import app.network.AwsClientHolder;
import app.network.CdnUrlProvider;
import app.network.ClientErrorMapper;
import app.network.EnvironmentUrlProvider;
import app.network.JiraApiClient;
import app.network.ServerErrorMapper;
import app.network.TokenAuthClient;
import app.network.WalletApiClient;
import app.network.WalletConfigProvider;
import app.network.WalletHeadersProvider;
import app.order.OrderApi;
import app.order.OrderRepositoryImpl;
import app.order.addresslist.AddressListViewModel;
import app.order.approve.contract.ApproveOrderViewModel;
import app.order.combo.sidemenu.list.SideMenuListViewModel;
import app.order.deliverystore.DeliveryStoreListViewModel;
import app.order.history.nav.TableOrderHistoryViewModel;
import app.order.mapper.AddressItemMapper;
import app.order.mapper.OrderItemMapper;
import app.order.mapper.ResponseStreamMapper;
import app.order.mapper.TableCheckMapper;
import app.order.payment.args.TableOrderPaymentViewModel;
import app.order.store.scanner.QrScannerViewModel;
import app.ordercontract.ui.OrderContractFragment;
import app.ordercontract.ui.OrderContractFragmentComponent;
import app.ordercontract.ui.OrderContractViewModel;
import app.ordercontract.ui.PagerFragmentComponent;
import com.example.app.domain.feature.store.usecase.GetStoreItemsUseCase;
import app.payment.PaymentConfirmationHandler;
import app.payment.type.PaymentTypeRepositoryImpl;
import app.payment.type.PaymentTypeService;
import app.paymentmethod.select.PaymentMethodSelectionViewModel;
import app.product.detail.ProductGroupViewModel;
import app.product.list.ProductListFragment;
import app.product.list.ProductListViewModel;
import app.products.search.ProductSearchViewModel;
import app.profile.edit.ui.EditProfileViewModel;
import app.profile.list.ProfileViewModel;
import app.push.TokenRepository;
import app.qr.coupon.QRCodeViewModel;
import app.remote.order.mapper.ComboCartItemMapper;
import app.remote.order.mapper.ProductCartItemMapper;
import app.settings.LocalSettingsRepository;
import app.settings.RemoteSettingsRepository;
import app.settings.SettingsService;
import app.settings.language.mapping.LanguageItemMapper;
import app.settings.language.mapping.VersionStatusMapper;
import app.settings.notification.NotificationSettingsViewModel;
import app.settings.password.PasswordSettingsEntryPoint;
import app.settings.password.PasswordSettingsViewModel;
import app.settings.phone.PhoneNumberSettingsViewModel;
import app.settings.repo.SettingsRepositoryImpl;
import app.splash.SplashViewModel;
import app.store.query.LoadStoresQuery;
import app.store.query.StoreCountQuery;
import app.store.query.StoreOrdersQuery;
import app.store.repo.StoreDataSources;
import app.store.repo.StoreRepository;
import app.store.repo.StoreRepositoryImpl;
import app.store.repo.mapper.StoreMapper;
import app.store.repo.mapper.WorkingHourMapper;
import app.store.usecase.DeliveryZoneUseCase;
import app.store.usecase.NearbyStoresUseCase;
import app.store.usecase.RevenueCenterUseCase;
import app.store.usecase.SetStoreFavoriteUseCase;
import app.store.usecase.StoreAtLocationUseCase;
import app.storemap.StoreMapViewModel;
import app.stores.StoreListViewModel;
import app.ui.about.AboutUsViewModel;
import app.ui.account.AccountViewModel;
import app.ui.base.BaseActivity;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseFragment;
import app.ui.base.BaseScreenFragment;
import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.BaseViewModelFragment;
import app.ui.base.MapStoresFragment;
import app.ui.base.ViewModelFactory;
import app.ui.campaign.CampaignsViewModel;
import app.ui.combo.label.ComboMenuDetailViewModel;
import app.ui.creditcardpick.CreditCardPickInjector;
import app.ui.order.address.di.NewAddressNavigator;
import app.ui.order.address.di.NewAddressViewModel;
import app.ui.order.basket.BasketDetailViewModel;
import app.ui.order.combo.sidemenu.condiment.SideMenuDetailViewModel;
import app.ui.order.menu.search.di.StoreMenuSearchViewModel;
import app.ui.order.menu.search.di.StoreMenuSearchInjector;
import app.ui.order.newaddress.searchzone.SearchZoneFragmentInjector;
import app.ui.order.newaddress.searchzone.SearchZoneViewModel;
import app.ui.order.orderhistory.OrderHistoryViewModel;
import app.ui.password.ForgotPasswordFragment;
import app.ui.password.ResetPasswordViewModel;
import app.ui.productdetail.ProductDetailInjector;
import app.ui.productdetail.ProductDetailViewModel;
import app.ui.settings.language.LanguageSettingsViewModel;
import app.ui.settings.mail.MailSettingsInjector;
import app.ui.settings.mail.MailSettingsViewModel;
import app.ui.signin.inject.SignInViewModel;
import app.ui.signup.inject.SignUpViewModel;
import app.ui.verification.VerificationFragment;
import app.ui.verification.VerificationViewModel;
import app.ui.wallet.creditcards.CreditCardsViewModel;
import app.ui.wallet.detail.PaymentDetailInjector;
import app.ui.wallet.newcreditcard.NewCreditCardInjector;
import app.ui.wallet.newcreditcard.NewCreditCardViewModel;
import app.usecase.GetActiveOrderUseCase;
import app.usecase.GetAddressUseCase;
import app.usecase.GetCheckPaymentUseCase;
import app.usecase.GetComboSideGroupUseCase;
import app.usecase.GetContractUseCase;
import app.usecase.GetLoyaltyStoresUseCase;
import app.usecase.GetOffersUseCase;
import app.usecase.GetOrderUseCase;
import app.usecase.GetPagedOrdersUseCase;
import app.usecase.GetProductUseCase;
import app.usecase.ReleaseTablePaymentUseCase;
import app.usecase.RemoveOrderItemUseCase;
import app.usecase.SaveAddressUseCase;
import app.usecase.SubmitFeedbackUseCase;
import app.usecase.catalog.GetCarouselProductsUseCase;
import app.usecase.catalog.GetCarouselsUseCase;
import app.usecase.catalog.GetDeliveryMethodOptionsUseCase;
import app.usecase.catalog.GetFeaturedProductsUseCase;
import app.usecase.catalog.GetProductAvailabilityUseCase;
import app.usecase.catalog.GetProductGroupPageUseCase;
import app.usecase.catalog.GetProductInfoUseCase;
import app.usecase.catalog.GetStoreDeliveryOptionsUseCase;
import app.usecase2.BaseUseCase;
import app.user.data.UserRepository;
import app.user.data.UserRepositoryImpl;
import app.user.mapping.ContractTypeMapper;
import app.user.mapping.UserMapper;
import app.userContract.detail.nav.UserContractViewModel;
import app.verify.email.EmailVerifyFragment;
import app.verify.email.EmailVerifyInjector;
import app.verify.email.EmailVerifyViewModel;
import app.verify.sms.SmsVerifyFragment;
import app.verify.sms.SmsVerifyViewModel;
import app.wallet.WalletRepositoryImpl;
import app.wallet.api.WalletClient;
import app.wallet.api.WalletService;
import app.wallet.approve.PaymentConfirmationViewModel;
import app.wallet.mapping.CreditCardItemMapper;
import app.wallet.mapping.PaymentConfirmationItemMapper;
import app.wallet.usecase.AddCreditCardUseCase;
import app.wallet.usecase.CardTokenUseCase;
import app.wallet.usecase.CheckPaymentUseCase;
import app.wallet.usecase.CompleteCardPaymentUseCase;
import app.wallet.usecase.CreatePaymentUseCase;
import app.wallet.usecase.DeleteCreditCardUseCase;
import app.wallet.usecase.LoadCardsUseCase;
import app.wallet.usecase.PayWithCardUseCase;
import app.wallet.usecase.PaymentConfirmationUseCase;
import app.zone.hierarchy.ZoneApi;
import app.zone.hierarchy.ZoneHierarchyRepository;
import app.zone.hierarchy.ZoneRepository;

import banner.mapper.BannerMapper;
import banner.mapper.CampaignMapper;
import banner.mapper.CarouselItemMapper;
import banner.mapper.CarouselMapper;
import banner.repository.BannerRepository;
import banner.repository.BannerRepositoryImpl;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.example.app.domain.feature.debug.usecase.LoadItemsUseCase;
import com.example.app.domain.feature.debug.usecase.SaveItemUseCase;
import com.example.app.domain.feature.store.StoreItemsDataSource;
import com.example.app.domain.feature.store.StoreItemsRepository;
import com.example.app.domain.feature.store.mapper.StoreItemMapper;
import com.example.app.domain.feature.store.usecase.OrderItemUseCase;
import com.google.gson.Gson;
import com.velmetor.loyalty.WizloApp;
import com.velmetor.loyalty.fcm.WizloMessagingService;
import com.velmetor.loyalty.ui.auth.AuthenticationFragment;
import com.velmetor.loyalty.ui.auth.countrycode.CountryCodeFragment;
import com.velmetor.loyalty.ui.auth.loginrequired.LoginRequiredFragment;
import com.velmetor.loyalty.ui.auth.privacy.ContractActivity;
import com.velmetor.loyalty.ui.auth.signin.SignInFragment;
import com.velmetor.loyalty.ui.auth.signup.SignUpFragment;
import com.velmetor.loyalty.ui.home.HomeFragment;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.address.AddressListFragment;
import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;
import com.velmetor.loyalty.ui.order.basket.BasketFragment;
import com.velmetor.loyalty.ui.order.combo.detail.ComboMenuDetailFragment;
import com.velmetor.loyalty.ui.order.combo.sidemenu.detail.SideMenuDetailFragment;
import com.velmetor.loyalty.ui.order.combo.sidemenu.list.SideMenuListFragment;
import com.velmetor.loyalty.ui.order.contract.OrderContractPagerFragment;
import com.velmetor.loyalty.ui.order.deliverymethod.DeliveryMethodFragment;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;
import com.velmetor.loyalty.ui.order.menu.detail.StoreMenuDetailFragment;
import com.velmetor.loyalty.ui.order.menu.list.StoreMenuListFragment;
import com.velmetor.loyalty.ui.order.menu.list.StoreMenuListFragmentInjector;
import com.velmetor.loyalty.ui.order.menu.list.StoreMenuListViewModel;
import com.velmetor.loyalty.ui.order.menu.search.StoreMenuSearchFragment;
import com.velmetor.loyalty.ui.order.newaddress.NewAddressFragment;
import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchZoneFragment;
import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryFragment;
import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryPagerFragment;
import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;
import com.velmetor.loyalty.ui.order.paymentmethod.PaymentMethodSelectionFragment;
import com.velmetor.loyalty.ui.order.store.delivery.DeliveryStoreListFragment;
import com.velmetor.loyalty.ui.order.store.pickup.list.PickUpStoreListFragment;
import com.velmetor.loyalty.ui.order.store.pickup.map.PickUpStoreMapFragment;
import com.velmetor.loyalty.ui.order.store.table.QRScannerFragment;
import com.velmetor.loyalty.ui.order.tableorder.TableOrderPaymentFragment;
import com.velmetor.loyalty.ui.products.ProductGroupFragment;
import com.velmetor.loyalty.ui.products.detail.ProductDetailFragment;
import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;
import com.velmetor.loyalty.ui.profile.about.AboutUsFragment;
import com.velmetor.loyalty.ui.profile.account.AccountFragment;
import com.velmetor.loyalty.ui.profile.campaign.CampaignsFragment;
import com.velmetor.loyalty.ui.profile.contract.detail.UserContractFragment;
import com.velmetor.loyalty.ui.profile.contract.list.UserContractListFragment;
import com.velmetor.loyalty.ui.profile.coupons.MyCouponsFragment;
import com.velmetor.loyalty.ui.profile.edit.EditProfileFragment;
import com.velmetor.loyalty.ui.profile.faq.detail.FaqDetailFragment;
import com.velmetor.loyalty.ui.profile.faq.list.FaqFragment;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.ui.profile.settings.communication.CommunicationSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.general.GeneralSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.language.LanguageSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.mail.MailSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.notification.NotificationSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.password.PasswordSettingsFragment;
import com.velmetor.loyalty.ui.profile.settings.phone.PhoneNumberSettingsFragment;
import com.velmetor.loyalty.ui.qr.QRCodeFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.stores.list.StoreListFragment;
import com.velmetor.loyalty.ui.stores.map.StoreMapFragment;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;
import com.velmetor.loyalty.ui.wallet.approve.PaymentActivity;
import com.velmetor.loyalty.ui.wallet.approve.PaymentConfirmationFragment;
import com.velmetor.loyalty.ui.wallet.cancel.PaymentCancelDialog;
import com.velmetor.loyalty.ui.wallet.creditcardpick.CreditCardPickFragment;
import com.velmetor.loyalty.ui.wallet.creditcards.CreditCardsFragment;
import com.velmetor.loyalty.ui.wallet.detail.PaymentDetailFragment;
import com.velmetor.loyalty.ui.wallet.newcreditcard.NewCreditCardFragment;
import com.velmetor.loyalty.ui.wallet.securepayment.SecurePaymentFragment;
import com.velmetor.loyalty.ui.web.BrowseWebFragment;
import com.velmetor.loyalty.utils.AppLifecycleListener;

import coupon.mapper.CouponItemMapper;
import coupon.repository.CouponRepository;
import coupon.repository.CouponRepositoryImpl;
import coupon.usecase.GetCouponsByPostItemsUseCase;
import coupon.usecase.GetCouponsUseCase;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import e.b.a.d.c.store.LocalStoreDataSource;
import e.b.a.d.c.store.RemoteStoreDataSource;
import e.b.a.d.c.store.StoreService;

import feature.jirareporter.JiraReporterFragment;
import feature.jirareporter.JiraReporterInjector;
import feature.jirareporter.JiraReporterViewModel;

import geo.repository.usecase.CitiesUseCase;
import geo.repository.usecase.DistrictsUseCase;
import geo.repository.usecase.QuartersUseCase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pickup.store.list.di.PickUpStoreListInjector;
import pickup.store.list.di.PickUpStoreListViewModel;
import pickup.store.map.di.PickUpStoreMapInjector;
import pickup.store.map.di.PickUpStoreMapViewModel;

import ui.order.deliverymethod.DeliveryMethodSettingsViewModel;
import ui.order.menu.StoreMenuFragmentInjector;
import ui.order.menu.StoreMenuViewModel;
import ui.order.menu.condiment.StoreMenuDetailViewModel;

import user.api.UserRemoteDataSource;
import user.api.UserWebService;

/**
 * The application component that Hilt would have generated, written by hand. BaseApplication's
 * ComponentSupplier makes one per application: it holds the singletons (preferences, cart, Gson,
 * the Retrofit clients and their services, data sources, repositories, mappers) and the view model
 * providers of ViewModelFactory. Hilt's managers reach the scopes below through the builder entry
 * points: one ActivityScope per activity (PermissionManager, LocationTracker and ImagePicker live
 * there), one FragmentScope per fragment, and a ServiceScope and ViewScope; each implements the
 * injector interfaces its base classes cast to. Every screen gets its own SheetNavigator,
 * ErrorDisplayer and DisposableHolder; every view model its own DisposableHolder, shared with the
 * use cases it is built with.
 */
public final class AppComponent extends BaseReceiverEntryPoint {
    public final Context context;
    /**
     * Field initializers such as this run before the constructor body. gson, networkCache,
     * tableOrderTimer and the menu mappers therefore already exist when the body starts, and the
     * body may read them.
     */
    public final Gson gson = JsonUtils.getGson();
    public final PreferenceStore preferenceStore;
    /**
     * One cache object is shared by AuthHeadersProvider, WalletHeadersProvider, jiraApiClient and
     * JiraIssueCache, so anything one of them puts in it is visible to the others.
     */
    public final ItemHolder networkCache = new ItemHolder();
    public final IdentityStore identityStore;
    public final TokenRepository tokenRepository;
    public final DeviceIdProvider deviceIdProvider;
    public final CartStore cartStore;
    /**
     * This one CounterState goes to every TableOrderPaymentViewModel, NewCreditCardViewModel and
     * UserContractViewModel. Its value outlives any of those view models and is carried from one
     * instance to the next.
     */
    public final CounterState tableOrderTimer = new CounterState();
    /**
     * The same collector feeds chuckerInterceptor and the ErrorLogTree set up in inject(WizloApp).
     */
    public final ChuckerCollector chuckerCollector;
    /**
     * This one interceptor instance is handed to both header providers and to jiraApiClient, so
     * traffic from all three clients goes through it.
     */
    public final ChuckerInterceptor chuckerInterceptor;
    public final EnvironmentUrlProvider urlProvider;
    public final WalletConfigProvider walletConfigProvider;
    /**
     * Creates every service interface below except WalletService, which comes from
     * walletApiClient, and JiraIssueApi, which comes from jiraApiClient.
     */
    public final TokenAuthClient apiClient;
    public final WalletApiClient walletApiClient;
    public final JiraApiClient jiraApiClient;

    /**
     * Each group mapper is created once and passed into ComboProductMapper, MenuProductMapper and
     * ProductMapper, so all three map condiments and extra info with the same objects.
     */
    public final CondimentGroupMapper condimentGroupMapper = new CondimentGroupMapper(new CondimentMapper());
    public final ExtraInfoGroupMapper extraInfoGroupMapper = new ExtraInfoGroupMapper(new ExtraInfoMapper());
    public final ComboProductMapper comboProductMapper =
            new ComboProductMapper(condimentGroupMapper, extraInfoGroupMapper);
    public final MenuProductMapper menuProductMapper =
            new MenuProductMapper(condimentGroupMapper, extraInfoGroupMapper);
    /**
     * Fully qualified because banner.mapper.ProductMapper, a different class, is also created, for
     * productRepository.
     */
    public final app.menu.mapper.ProductMapper productMapper = new app.menu.mapper.ProductMapper(
            extraInfoGroupMapper, condimentGroupMapper, new CalorieMapper(new CalorieDetailMapper()));
    /**
     * Assigned in the constructor instead of here because it needs cartStore; a field initializer
     * cannot read a blank final field that is assigned later.
     */
    public final ProductFilterMapper productFilterMapper;

    public final WalletRepositoryImpl walletRepository;
    /**
     * Declared as app.order.OrderApi but holds app.order.OrderRepositoryImpl. Another OrderApi and
     * OrderRepositoryImpl live in app.order2; those are the service interface and the inner
     * repository.
     */
    public final OrderApi orderRepository;
    public final app.settings.repo.SettingsRepository settingsRepository;
    public final UserRepository userRepository;
    public final ProductRepository productRepository;
    public final StoreRepository storeRepository;
    public final BannerRepository bannerRepository;
    /**
     * The field's type is the interface app.misc.MiscContentSource. The object is an
     * app.misc.MiscContentRepository built over MiscContentRepositoryImpl and five content
     * mappers.
     */
    public final MiscContentSource miscContentSource;
    public final CountryRepository countryRepository;
    public final CouponRepository couponRepository;
    public final NoteRepository noteRepository;
    public final ZoneRepository zoneRepository;
    public final StoreItemsDataSource storeItemsDataSource;
    /**
     * Its use case gets a DisposableHolder that belongs to no view model, so nothing here ever
     * clears it. MainActivity and PaymentConfirmationFragment both receive this same handler.
     */
    public final PaymentConfirmationHandler paymentConfirmationHandler;
    /**
     * The only ViewModelFactory. Every BaseViewModelActivity and every screen or view-model dialog
     * wired below receives this object.
     */
    public final ViewModelFactory viewModelFactory;

    /**
     * Keep the order of this body. Java rejects reading a blank final field by simple name before
     * it is assigned, and most lines read fields set above them. For example, identityStore,
     * tokenRepository and cartStore need preferenceStore; orderRepository needs walletRepository;
     * userRepository needs settingsRepository, orderRepository and cartStore.
     */
    public AppComponent(Context context) {
        this.context = context;
        preferenceStore = new PreferenceStore(context);
        identityStore = new IdentityStore(preferenceStore);
        tokenRepository = new TokenRepository(preferenceStore);
        deviceIdProvider = new DeviceIdProvider(context);
        cartStore = new CartStore(preferenceStore);
        chuckerCollector = new ChuckerCollector(context);
        chuckerInterceptor = new ChuckerInterceptor(context, chuckerCollector);
        urlProvider = new EnvironmentUrlProvider(preferenceStore);
        walletConfigProvider = new WalletConfigProvider(preferenceStore);
        // One ClientErrorMapper is shared by apiClient and jiraApiClient; the wallet client
        // instead gets its own ServerErrorMapper.
        ClientErrorMapper clientErrorMapper = new ClientErrorMapper();
        // Both header providers get the same interceptor and networkCache. The main one also takes
        // preferenceStore, while the wallet one takes walletConfigProvider.
        apiClient = new TokenAuthClient(urlProvider, gson, identityStore, clientErrorMapper,
                new AuthHeadersProvider(chuckerInterceptor, networkCache, preferenceStore));
        walletApiClient = new WalletApiClient(walletConfigProvider, gson, new ServerErrorMapper(),
                new WalletHeadersProvider(chuckerInterceptor, networkCache, walletConfigProvider));
        // Unlike the other two clients, this one receives the interceptor and cache itself, and
        // its constructor takes no URL or configuration provider.
        jiraApiClient = new JiraApiClient(gson, clientErrorMapper, chuckerInterceptor, networkCache);
        // menuProductMapper is passed in twice: once directly and once inside ProductMapper2,
        // where it is paired with comboProductMapper.
        productFilterMapper = new ProductFilterMapper(cartStore,
                new ProductMapper2(comboProductMapper, menuProductMapper), menuProductMapper);

        // Built first among the repositories because orderRepository takes it. Its WalletClient
        // uses walletApiClient's WalletService, walletConfigProvider and a new AwsClientHolder.
        walletRepository = new WalletRepositoryImpl(
                new WalletClient(walletApiClient.create(WalletService.class), new AwsClientHolder(),
                        walletConfigProvider),
                new CreditCardItemMapper(), new PaymentConfirmationItemMapper(), urlProvider, deviceIdProvider,
                tokenRepository);
        // Combines the app.order2 repository over the main client with many mappers,
        // identityStore, cartStore, walletRepository and urlProvider. comboProductMapper is passed
        // both on its own and inside ComboMapper's side-group mapper.
        orderRepository = new OrderRepositoryImpl(
                new app.order2.OrderRepositoryImpl(apiClient.create(app.order2.OrderApi.class)),
                new AddressItemMapper(), productFilterMapper, new ProductCartItemMapper(), new ComboCartItemMapper(),
                productMapper, new ComboMapper(new ComboSideGroupMapper(comboProductMapper)), comboProductMapper,
                new OrderItemMapper(), new TableCheckMapper(), new ResponseStreamMapper(), identityStore, cartStore,
                walletRepository, urlProvider);
        // The first of three DataStoreFactory classes, this one from app.settings.repo. It pairs a
        // local source over preferenceStore with a remote source over SettingsService;
        // VersionStatusMapper and LanguageItemMapper also read preferenceStore.
        settingsRepository = new SettingsRepositoryImpl(
                new app.settings.repo.DataStoreFactory(new LocalSettingsRepository(preferenceStore),
                        new RemoteSettingsRepository(apiClient.create(SettingsService.class),
                                new VersionStatusMapper(preferenceStore))),
                new LanguageItemMapper(preferenceStore), preferenceStore);
        // Needs settingsRepository, orderRepository and cartStore, so it must follow all three.
        // Its CdnUrlProvider is created here and given to nothing else.
        userRepository = new UserRepositoryImpl(
                new UserRemoteDataSource(apiClient.create(UserWebService.class), new CdnUrlProvider()),
                new UserMapper(), new ContractTypeMapper(), settingsRepository, identityStore, tokenRepository,
                preferenceStore, deviceIdProvider, orderRepository, cartStore);
        // The second DataStoreFactory, from app.menu.product. It pairs a local menu source over
        // preferenceStore with a remote one over MenuService.
        productRepository = new MenuProductRepository(
                new app.menu.product.DataStoreFactory(new LocalMenuRepository(preferenceStore),
                        new RemoteMenuRepository(apiClient.create(MenuService.class))),
                menuProductMapper, productMapper, new banner.mapper.ProductMapper(), urlProvider);
        // StoreDataSources pairs a local source over preferenceStore with a remote one over
        // StoreService; StoreMapper gets its own WorkingHourMapper.
        storeRepository = new StoreRepositoryImpl(
                new StoreDataSources(new LocalStoreDataSource(preferenceStore),
                        new RemoteStoreDataSource(apiClient.create(StoreService.class))),
                new StoreMapper(new WorkingHourMapper()), cartStore, urlProvider);
        // The carousel source uses CarouselApi from the main client; its four banner, campaign and
        // carousel mappers are made only for this repository.
        bannerRepository = new BannerRepositoryImpl(new CarouselRepositoryImpl(apiClient.create(CarouselApi.class)),
                new BannerMapper(), new CampaignMapper(), new CarouselMapper(new CarouselItemMapper()));
        miscContentSource = new app.misc.MiscContentRepository(
                new MiscContentRepositoryImpl(apiClient.create(MiscContentApi.class)), new MiscContentMapper(),
                new FaqListMapper(), new HtmlPostMapper(), new RegistrationContractMapper(),
                new InformationNoteMapper());
        // Two CountryRepository types meet here. The field's type is
        // app.country.repository.CountryRepository, and app.wallet.country.CountryRepository is
        // passed in as the country source.
        countryRepository = new CountryRepositoryImpl(new app.wallet.country.CountryRepository(),
                new CountryMapper(), new CountryUtils(context));
        // Two CouponRepositoryImpl classes meet here: the one from coupon.repository wraps the one
        // from app.coupon.service, which uses CouponApi.
        couponRepository = new CouponRepositoryImpl(new app.coupon.service.CouponRepositoryImpl(
                apiClient.create(CouponApi.class)), new CouponItemMapper());
        // The third DataStoreFactory, from app.data.repository. It pairs JiraIssueCache over the
        // shared networkCache with a repository over jiraApiClient's JiraIssueApi.
        noteRepository = new NoteRepositoryImpl(
                new app.data.repository.DataStoreFactory(new JiraIssueCache(networkCache),
                        new JiraIssueRepository(jiraApiClient.create(JiraIssueApi.class))),
                new TransactionMapper());
        // Takes the ZoneApi service directly, with no separate data source or mapper.
        zoneRepository = new ZoneHierarchyRepository(apiClient.create(ZoneApi.class), urlProvider);
        // Reads payment types through PaymentTypeService. In this class only the
        // PaymentMethodSelectionViewModel provider uses it.
        storeItemsDataSource = new StoreItemsRepository(
                new PaymentTypeRepositoryImpl(apiClient.create(PaymentTypeService.class)), new StoreItemMapper(),
                urlProvider);
        // The use case and its holder are created once here, not per view model, so they live as
        // long as this component.
        paymentConfirmationHandler = new PaymentConfirmationHandler(
                useCase(new PaymentConfirmationUseCase(walletRepository), new DisposableHolder()), preferenceStore);
        // viewModelProviders() only builds lambdas. They read userRepository and the other fields
        // when a view model is requested, not during construction.
        viewModelFactory = new ViewModelFactory(viewModelProviders());
    }

    /**
     * Sets the holder on the use case and returns that same use case, so the call can sit inline
     * as a view-model constructor argument.
     */
    private static <U extends BaseUseCase> U useCase(U useCase, DisposableHolder holder) {
        useCase.disposableContainer = holder;
        return useCase;
    }

    /**
     * The view model's constructor has already run when the holder is set, so any use of
     * disposableContainer inside a constructor comes before this assignment.
     */
    private static <V extends BaseViewModel> V viewModel(V viewModel, DisposableHolder holder) {
        viewModel.disposableContainer = holder;
        return viewModel;
    }

    /**
     * One provider per view model. Each call makes a new view model and a new holder that it shares
     * with its use cases, so that clearing the view model also disposes their subscriptions.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // A plain HashMap keyed by view-model class; putting a second provider for the same class
        // would replace the first.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = new HashMap<>();
        // VerifyCode and DeleteAccount are new for every DeleteAccountViewModel.
        // VerificationViewModel, EmailVerifyViewModel and SmsVerifyViewModel build their own
        // DeleteAccount instances too.
        providers.put(DeleteAccountViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new DeleteAccountViewModel(useCase(new VerifyCode(userRepository), h),
                    useCase(new DeleteAccount(userRepository), h)), h);
        });
        providers.put(ContractListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ContractListViewModel(useCase(new GetPreferences(userRepository), h)), h);
        });
        providers.put(CountryCodeViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new CountryCodeViewModel(useCase(new GetCountriesUseCase(countryRepository), h)), h);
        });
        providers.put(CouponsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new CouponsViewModel(useCase(new GetCouponsUseCase(couponRepository), h),
                    useCase(new GetCouponsByPostItemsUseCase(couponRepository), h)), h);
        });
        providers.put(FaqListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new FaqListViewModel(useCase(new FetchAllItems(miscContentSource), h)), h);
        });
        // Three fetchers over bannerRepository, plus coupons and carousel products. Each is a new
        // instance, separate from the GetCouponsUseCase made for CouponsViewModel.
        providers.put(HomeViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new HomeViewModel(useCase(new AboutUsFetcher(bannerRepository), h),
                    useCase(new PrivacyPolicyFetcher(bannerRepository), h),
                    useCase(new GetCouponsUseCase(couponRepository), h),
                    useCase(new InformationNoteFetcher(bannerRepository), h),
                    useCase(new GetCarouselProductsUseCase(productRepository), h), preferenceStore), h);
        });
        providers.put(RateOrderViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new RateOrderViewModel(useCase(new SubmitFeedbackUseCase(orderRepository), h)), h);
        });
        // MainViewModel, LogoutViewModel and ProfileViewModel all receive the same preferenceStore
        // and cartStore objects alongside their own use cases.
        providers.put(MainViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new MainViewModel(preferenceStore, cartStore,
                    useCase(new GetOrderUseCase(orderRepository), h), useCase(new CountItems(miscContentSource), h),
                    useCase(new ClearSession(userRepository), h)), h);
        });
        providers.put(LogoutViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new LogoutViewModel(preferenceStore, cartStore,
                    useCase(new Logout(userRepository), h)), h);
        });
        providers.put(NetworkMonitoringViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new NetworkMonitoringViewModel(useCase(new LoadItemsUseCase(noteRepository), h)), h);
        });
        providers.put(AddressListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new AddressListViewModel(useCase(new GetActiveOrderUseCase(orderRepository), h),
                    useCase(new GetAddressUseCase(orderRepository), h),
                    useCase(new DeliveryZoneUseCase(storeRepository), h), cartStore), h);
        });
        // Order items and payment creation both go through orderRepository; the view model also
        // gets the shared cart and preferences.
        providers.put(ApproveOrderViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ApproveOrderViewModel(useCase(new OrderItemUseCase(orderRepository), h),
                    useCase(new CreatePaymentUseCase(orderRepository), h), cartStore, preferenceStore), h);
        });
        providers.put(SideMenuListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new SideMenuListViewModel(useCase(new GetComboSideGroupUseCase(orderRepository), h),
                    cartStore), h);
        });
        providers.put(DeliveryStoreListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new DeliveryStoreListViewModel(useCase(new DeliveryZoneUseCase(storeRepository), h),
                    cartStore), h);
        });
        providers.put(TableOrderHistoryViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new TableOrderHistoryViewModel(useCase(new GetLoyaltyStoresUseCase(orderRepository), h),
                    useCase(new GetOffersUseCase(orderRepository), h), cartStore, preferenceStore, urlProvider), h);
        });
        // tableOrderTimer is the component-wide CounterState, so a new TableOrderPaymentViewModel
        // finds the counter where the previous one left it.
        providers.put(TableOrderPaymentViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new TableOrderPaymentViewModel(tableOrderTimer,
                    useCase(new LoadCardsUseCase(walletRepository), h),
                    useCase(new PayWithCardUseCase(walletRepository), h),
                    useCase(new GetCheckPaymentUseCase(orderRepository), h),
                    useCase(new ReleaseTablePaymentUseCase(orderRepository), h)), h);
        });
        providers.put(QrScannerViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new QrScannerViewModel(useCase(new RevenueCenterUseCase(storeRepository), h), cartStore,
                    urlProvider, preferenceStore), h);
        });
        providers.put(OrderContractViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new OrderContractViewModel(useCase(new GetContractUseCase(orderRepository), h),
                    urlProvider), h);
        });
        // The only user of storeItemsDataSource. Its card use cases are new instances, separate
        // from those of CreditCardsViewModel.
        providers.put(PaymentMethodSelectionViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new PaymentMethodSelectionViewModel(useCase(new LoadCardsUseCase(walletRepository), h),
                    useCase(new GetStoreItemsUseCase(storeItemsDataSource), h),
                    useCase(new DeleteCreditCardUseCase(walletRepository), h),
                    useCase(new CardTokenUseCase(walletRepository), h), cartStore, preferenceStore), h);
        });
        providers.put(ProductGroupViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ProductGroupViewModel(
                    useCase(new GetDeliveryMethodOptionsUseCase(productRepository), h)), h);
        });
        // This GetProductGroupPageUseCase is the app.usecase.catalog class over productRepository.
        // StoreMenuListViewModel uses the app.usecase class of the same name over orderRepository.
        providers.put(ProductListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ProductListViewModel(
                    useCase(new GetProductGroupPageUseCase(productRepository), h)), h);
        });
        // Two classes named SearchProductsUseCase exist, so both are written in full: the
        // app.usecase.catalog one here over productRepository, and the app.usecase one in
        // StoreMenuSearchViewModel over orderRepository.
        providers.put(ProductSearchViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ProductSearchViewModel(
                    useCase(new app.usecase.catalog.SearchProductsUseCase(productRepository), h),
                    useCase(new GetFeaturedProductsUseCase(productRepository), h),
                    useCase(new GetCarouselsUseCase(productRepository), h),
                    useCase(new GetProductInfoUseCase(productRepository), h)), h);
        });
        providers.put(EditProfileViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new EditProfileViewModel(useCase(new UploadAvatar(userRepository), h),
                    useCase(new UpdateProfile(userRepository), h)), h);
        });
        providers.put(ProfileViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ProfileViewModel(useCase(new GetUser(userRepository), h),
                    useCase(new GetSettings(userRepository), h), useCase(new Logout(userRepository), h),
                    useCase(new GetOrderUseCase(orderRepository), h), preferenceStore, cartStore), h);
        });
        // Takes no use case; its holder is still set, so it is wired the same way as every other
        // view model.
        providers.put(QRCodeViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new QRCodeViewModel(), h);
        });
        providers.put(NotificationSettingsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new NotificationSettingsViewModel(useCase(new SetSmsAllowedUseCase(userRepository), h),
                    useCase(new SetEmailAllowedUseCase(userRepository), h),
                    useCase(new SetNotificationAllowedUseCase(userRepository), h)), h);
        });
        providers.put(PasswordSettingsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new PasswordSettingsViewModel(useCase(new ChangePasswordUseCase(userRepository), h)), h);
        });
        providers.put(PhoneNumberSettingsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new PhoneNumberSettingsViewModel(useCase(new ChangePhoneUseCase(userRepository), h),
                    useCase(new GetCountryByCodeUseCase(countryRepository), h)), h);
        });
        // LoadStoresQuery and StoreOrdersQuery both read settingsRepository; GetOrderUseCase is
        // another new instance, like those in MainViewModel and BasketDetailViewModel.
        providers.put(SplashViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new SplashViewModel(useCase(new LoadStoresQuery(settingsRepository), h),
                    useCase(new StoreOrdersQuery(settingsRepository), h),
                    useCase(new GetOrderUseCase(orderRepository), h), cartStore, preferenceStore), h);
        });
        providers.put(StoreMapViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new StoreMapViewModel(useCase(new StoreAtLocationUseCase(storeRepository), h)), h);
        });
        providers.put(StoreListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new StoreListViewModel(useCase(new NearbyStoresUseCase(storeRepository), h)), h);
        });
        providers.put(AboutUsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new AboutUsViewModel(useCase(new IndexQuery(miscContentSource), h)), h);
        });
        // DeleteUser builds a LoadProfile over userRepository and delegates buildUseCase to it.
        // useCase sets the holder on DeleteUser only, not on that inner LoadProfile.
        providers.put(AccountViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new AccountViewModel(useCase(new DeleteUser(userRepository), h), preferenceStore), h);
        });
        providers.put(CampaignsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new CampaignsViewModel(useCase(new PrivacyPolicyFetcher(bannerRepository), h)), h);
        });
        providers.put(ComboMenuDetailViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ComboMenuDetailViewModel(useCase(new GetProductUseCase(orderRepository), h),
                    cartStore), h);
        });
        providers.put(NewAddressViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new NewAddressViewModel(useCase(new SaveAddressUseCase(orderRepository), h),
                    useCase(new DeliveryZoneUseCase(storeRepository), h), cartStore), h);
        });
        providers.put(BasketDetailViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new BasketDetailViewModel(useCase(new RemoveOrderItemUseCase(orderRepository), h),
                    useCase(new GetOrderUseCase(orderRepository), h), cartStore), h);
        });
        // Takes only cartStore; no use case shares this holder.
        providers.put(SideMenuDetailViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new SideMenuDetailViewModel(cartStore), h);
        });
        providers.put(StoreMenuSearchViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new StoreMenuSearchViewModel(
                    useCase(new app.usecase.SearchProductsUseCase(orderRepository), h),
                    useCase(new GetFeaturedProductsUseCase(productRepository), h),
                    useCase(new GetProductInfoUseCase(productRepository), h),
                    useCase(new GetCarouselsUseCase(productRepository), h), cartStore, productFilterMapper), h);
        });
        // The three zone levels are separate use cases over the one zoneRepository, all on the
        // same holder.
        providers.put(SearchZoneViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new SearchZoneViewModel(useCase(new CitiesUseCase(zoneRepository), h),
                    useCase(new DistrictsUseCase(zoneRepository), h),
                    useCase(new QuartersUseCase(zoneRepository), h)), h);
        });
        providers.put(OrderHistoryViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new OrderHistoryViewModel(useCase(new GetPagedOrdersUseCase(orderRepository), h),
                    preferenceStore), h);
        });
        // Phone change and password reset both use userRepository; the country lookup is a new
        // GetCountryByCodeUseCase, separate from PhoneNumberSettingsViewModel's.
        providers.put(ResetPasswordViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ResetPasswordViewModel(useCase(new ChangePhone(userRepository), h),
                    useCase(new ResetPasswordUseCase(userRepository), h),
                    useCase(new GetCountryByCodeUseCase(countryRepository), h)), h);
        });
        providers.put(ProductDetailViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new ProductDetailViewModel(
                    useCase(new GetProductAvailabilityUseCase(productRepository), h)), h);
        });
        // LanguageSettingsViewModel also receives cartStore, the same cart the order screens use.
        providers.put(LanguageSettingsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new LanguageSettingsViewModel(useCase(new SetLanguageUseCase(userRepository), h),
                    useCase(new StoreCountQuery(settingsRepository), h), cartStore), h);
        });
        providers.put(MailSettingsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new MailSettingsViewModel(useCase(new ChangeEmailUseCase(userRepository), h)), h);
        });
        providers.put(SignInViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new SignInViewModel(useCase(new LoginUseCase(userRepository), h),
                    useCase(new GetDefaultCountryUseCase(countryRepository), h),
                    useCase(new SaveAddressUseCase(orderRepository), h), cartStore), h);
        });
        providers.put(SignUpViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new SignUpViewModel(useCase(new RegisterUseCase(userRepository), h),
                    useCase(new GetRegistrationContractsUseCase(miscContentSource), h),
                    useCase(new GetDefaultCountryUseCase(countryRepository), h)), h);
        });
        providers.put(VerificationViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new VerificationViewModel(useCase(new VerifyCodeUseCase(userRepository), h),
                    useCase(new GetSettings(userRepository), h), useCase(new RegisterAccount(userRepository), h),
                    useCase(new DeleteAccount(userRepository), h)), h);
        });
        providers.put(CreditCardsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new CreditCardsViewModel(useCase(new LoadCardsUseCase(walletRepository), h),
                    useCase(new DeleteCreditCardUseCase(walletRepository), h),
                    useCase(new CardTokenUseCase(walletRepository), h)), h);
        });
        // Besides the card use case, this view model gets EnableNotifications over userRepository
        // and the shared tableOrderTimer.
        providers.put(NewCreditCardViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new NewCreditCardViewModel(useCase(new AddCreditCardUseCase(walletRepository), h),
                    useCase(new EnableNotifications(userRepository), h), tableOrderTimer), h);
        });
        // Five queries over miscContentSource and five use cases over userRepository, all on one
        // holder, plus the shared tableOrderTimer.
        providers.put(UserContractViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new UserContractViewModel(useCase(new GetByCategory(miscContentSource), h),
                    useCase(new GetByTitle(miscContentSource), h), useCase(new GetById(miscContentSource), h),
                    useCase(new KeyQuery(miscContentSource), h), useCase(new FetchLatest(miscContentSource), h),
                    useCase(new EnableTracking(userRepository), h), useCase(new EnableLocation(userRepository), h),
                    useCase(new EnableNotifications(userRepository), h),
                    useCase(new ConfirmActionUseCase(userRepository), h),
                    useCase(new EnableMarketing(userRepository), h), tableOrderTimer), h);
        });
        providers.put(EmailVerifyViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new EmailVerifyViewModel(useCase(new VerifyCodeUseCase(userRepository), h),
                    useCase(new GetSettings(userRepository), h), useCase(new DeleteAccount(userRepository), h)), h);
        });
        providers.put(SmsVerifyViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new SmsVerifyViewModel(useCase(new VerifyCodeUseCase(userRepository), h),
                    useCase(new GetSettings(userRepository), h), useCase(new DeleteAccount(userRepository), h)), h);
        });
        providers.put(PaymentConfirmationViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new PaymentConfirmationViewModel(useCase(new LoadCardsUseCase(walletRepository), h),
                    useCase(new CompleteCardPaymentUseCase(walletRepository), h),
                    useCase(new CheckPaymentUseCase(walletRepository), h)), h);
        });
        providers.put(JiraReporterViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new JiraReporterViewModel(useCase(new SaveItemUseCase(noteRepository), h)), h);
        });
        // The list and map pick-up view models take the same two store use case types and
        // cartStore, each with its own instances.
        providers.put(PickUpStoreListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new PickUpStoreListViewModel(useCase(new StoreAtLocationUseCase(storeRepository), h),
                    useCase(new SetStoreFavoriteUseCase(storeRepository), h), cartStore), h);
        });
        providers.put(PickUpStoreMapViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new PickUpStoreMapViewModel(useCase(new StoreAtLocationUseCase(storeRepository), h),
                    useCase(new SetStoreFavoriteUseCase(storeRepository), h), cartStore), h);
        });
        // Takes only preferenceStore; its holder serves no use case.
        providers.put(DeliveryMethodSettingsViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new DeliveryMethodSettingsViewModel(preferenceStore), h);
        });
        // Written in full because this GetProductDetailsUseCase from app.usecase reads
        // orderRepository.
        providers.put(StoreMenuDetailViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new StoreMenuDetailViewModel(useCase(new app.usecase.GetProductDetailsUseCase(orderRepository), h),
                    cartStore), h);
        });
        // This GetProductGroupPageUseCase is the app.usecase class over orderRepository, not the
        // imported catalog class used by ProductListViewModel.
        providers.put(StoreMenuListViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new StoreMenuListViewModel(useCase(new app.usecase.GetProductGroupPageUseCase(orderRepository), h),
                    cartStore), h);
        });
        providers.put(StoreMenuViewModel.class, () -> {
            DisposableHolder h = new DisposableHolder();
            return viewModel(new StoreMenuViewModel(useCase(new GetStoreDeliveryOptionsUseCase(productRepository), h),
                    useCase(new GetOrderUseCase(orderRepository), h), cartStore), h);
        });
        // Called only from the constructor; the returned map goes straight into viewModelFactory.
        return providers;
    }

    /**
     * Each call assigns new instances, except preferenceStore (set as localStorage and wrapped by
     * LocalStorageHolder) and chuckerCollector (inside ErrorLogTree), which are shared with the
     * rest of the graph. timberReleaseTree receives an AnalyticsLogTree and appAnalytics an
     * ErrorLogTree.
     */
    @Override
    public void inject(WizloApp wizloApp) {
        wizloApp.timberReleaseTree = new AnalyticsLogTree();
        wizloApp.migrationManager = new LocalStorageHolder(preferenceStore);
        wizloApp.localStorage = preferenceStore;
        wizloApp.appAnalytics = new ErrorLogTree(chuckerCollector);
        wizloApp.appLifecycleListener = new AppLifecycleListener();
    }

    /**
     * Each build gives a new RetainedScope. It holds no state of its own, so every one of them
     * reaches the same singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new RetainedScope();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // The Service argument is ignored, so build gives a ServiceScope that does not know which
        // service asked for it.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceScope();
            }
        };
    }

    /** Hilt's activity-retained component: it only builds the activity components. */
    public final class RetainedScope extends BaseViewModelEntryPoint {
        /**
         * Each call returns a new builder, and activity(...) must be called on it before build().
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                // Holds the last activity passed to activity(...) until build() reads it.
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ActivityComponent build() {
                    // Throws ClassCastException for an activity that is not a FragmentActivity;
                    // ActivityScope needs the support fragment manager to make SheetNavigators.
                    return new ActivityScope((FragmentActivity) activity);
                }
            };
        }
    }

    /** One per activity: the activity's PermissionManager, LocationTracker and ImagePicker. */
    public final class ActivityScope extends BaseEntryPoint
            implements dagger.hilt.android.components.ActivityComponent,
            ViewComponentManager.ViewComponentBuilderEntryPoint {
        public final FragmentActivity activity;
        /**
         * Made once per activity and shared by every ErrorDisplayer of the activity and by the
         * fragments that take navigator directly.
         */
        public final NavigationFactory navigator;
        public final StringResolver resourceRepository;
        /**
         * Created eagerly and shared: the tracker and picker are built on it, and BaseActivity and
         * several fragments get this same instance.
         */
        public final PermissionManager permissionManager;
        /**
         * Null until locationTracker() first runs; after that every fragment of this activity that
         * asks gets the same tracker.
         */
        private LocationTracker locationTracker;
        private ImagePicker imagePicker;

        public ActivityScope(FragmentActivity activity) {
            this.activity = activity;
            navigator = new NavigationFactory(activity);
            resourceRepository = new StringResolver(activity);
            permissionManager = new PermissionManager(activity);
        }

        /**
         * Built on first call from the activity and permissionManager, then cached for the rest of
         * this scope's life.
         */
        public LocationTracker locationTracker() {
            if (locationTracker == null) {
                locationTracker = new LocationTracker(activity, permissionManager);
            }
            return locationTracker;
        }

        /**
         * The picker keeps the SheetNavigator made when it was first built, so every screen that
         * later gets this picker shares that navigator, not its own.
         */
        public ImagePicker imagePicker() {
            if (imagePicker == null) {
                imagePicker = new ImagePicker(activity, permissionManager, sheetNavigator());
            }
            return imagePicker;
        }

        /**
         * Not cached: each call returns a new SheetNavigator over the activity's support fragment
         * manager, which is how each screen gets its own.
         */
        public SheetNavigator sheetNavigator() {
            return new SheetNavigator(activity, activity.getSupportFragmentManager());
        }

        /**
         * Combines the activity-wide navigator and string resolver with the caller's
         * SheetNavigator. Passing a screen's own navigator keeps its errors and its other dialogs
         * on the same one.
         */
        public ErrorDisplayer errorDisplayer(SheetNavigator sheetNavigator) {
            return new ErrorDisplayer(navigator, sheetNavigator, resourceRepository);
        }

        /**
         * The Fragment argument is ignored; each build gives a new FragmentScope that reaches
         * per-activity objects through this ActivityScope.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    return new FragmentScope(ActivityScope.this);
                }
            };
        }

        /**
         * The View argument is ignored, and the ViewScope returned has no members to inject.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder() {
                @Override
                public ViewComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewComponent build() {
                    return new ViewScope();
                }
            };
        }

        /**
         * One SheetNavigator goes to both router and the ErrorDisplayer stored in appConfig. The
         * activity also gets a new DisposableHolder and this scope's permissionManager.
         */
        private void baseActivity(BaseActivity baseActivity) {
            SheetNavigator sheetNavigator = sheetNavigator();
            baseActivity.permissionManager = permissionManager;
            baseActivity.disposableContainer = new DisposableHolder();
            baseActivity.appConfig = errorDisplayer(sheetNavigator);
            baseActivity.router = sheetNavigator;
        }

        /**
         * Applies the base wiring, then adds the shared ViewModelFactory; used for the activities
         * built on BaseViewModelActivity.
         */
        private void viewModelActivity(BaseViewModelActivity<?> viewModelActivity) {
            baseActivity(viewModelActivity);
            viewModelActivity.viewModelFactory = viewModelFactory;
        }

        /**
         * ContractActivity, TutorialActivity and PaymentActivity get only the base fields.
         */
        @Override
        public void inject(ContractActivity contractActivity) {
            baseActivity(contractActivity);
        }

        /**
         * pushHandler wraps the single paymentConfirmationHandler with this activity's fragment
         * manager. walletManager is that same handler, which PaymentConfirmationFragment also
         * receives.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            viewModelActivity(mainActivity);
            mainActivity.pushHandler = new WalletDependencies(mainActivity, paymentConfirmationHandler,
                    mainActivity.getSupportFragmentManager());
            mainActivity.walletManager = paymentConfirmationHandler;
            mainActivity.localStorage = preferenceStore;
            mainActivity.navigator = navigator;
        }

        /**
         * Gets the view-model wiring and the activity's NavigationFactory, like MainActivity, but
         * no payment handler.
         */
        @Override
        public void inject(SplashActivity splashActivity) {
            viewModelActivity(splashActivity);
            splashActivity.navigator = navigator;
        }

        @Override
        public void inject(TutorialActivity tutorialActivity) {
            baseActivity(tutorialActivity);
        }

        @Override
        public void inject(PaymentActivity paymentActivity) {
            baseActivity(paymentActivity);
        }
    }

    /** One per fragment or dialog: a new SheetNavigator, ErrorDisplayer and DisposableHolder each. */
    public final class FragmentScope extends AppEntryPoint
            implements dagger.hilt.android.components.FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint, DeleteAccountInjector, DatePickerEntryPoint,
            app.dialog.FragmentInjector, PageInjector, ScreenInjector, TabSelectionListener,
            NetworkMonitoringInjector, OrderContractFragmentComponent, PagerFragmentComponent,
            app.products.search.FragmentInjector, PasswordSettingsEntryPoint, CreditCardPickInjector,
            NewAddressNavigator, StoreMenuSearchInjector, SearchZoneFragmentInjector, ProductDetailInjector,
            MailSettingsInjector, PaymentDetailInjector, NewCreditCardInjector, EmailVerifyInjector,
            JiraReporterInjector, PickUpStoreListInjector, PickUpStoreMapInjector, StoreMenuFragmentInjector,
            StoreMenuListFragmentInjector {
        /**
         * All per-activity objects (navigator, permission manager, tracker, picker, string
         * resolver) come through this reference; singletons come from AppComponent.
         */
        public final ActivityScope activityScope;

        public FragmentScope(ActivityScope activityScope) {
            this.activityScope = activityScope;
        }

        /**
         * The app's own ViewModelFactory is handed to each screen, so Hilt's default factory set is
         * empty.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
            return Collections.emptySet();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The View argument is ignored; each build gives a new, empty ViewScope.
            return new ViewWithFragmentComponentBuilder() {
                @Override
                public ViewWithFragmentComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewWithFragmentComponent build() {
                    return new ViewScope();
                }
            };
        }

        /**
         * Gives a BaseFragment a new SheetNavigator, an ErrorDisplayer built on that same
         * navigator, and a new DisposableHolder, so no two fragments share these.
         */
        private void fragment(BaseFragment fragment) {
            SheetNavigator sheetNavigator = activityScope.sheetNavigator();
            fragment.dialogHelper = sheetNavigator;
            fragment.dialogNavigator = activityScope.errorDisplayer(sheetNavigator);
            fragment.disposableContainer = new DisposableHolder();
        }

        /**
         * Sets the same three fields as fragment(), but for BaseDialogFragment subclasses; the two
         * helpers differ only in the base class they accept.
         */
        private void dialog(BaseDialogFragment dialog) {
            SheetNavigator sheetNavigator = activityScope.sheetNavigator();
            dialog.dialogHelper = sheetNavigator;
            dialog.dialogNavigator = activityScope.errorDisplayer(sheetNavigator);
            dialog.disposableContainer = new DisposableHolder();
        }

        /**
         * For this to compile, BaseScreenFragment must extend BaseFragment; the screen receives
         * the base fields plus the shared factory.
         */
        private void screen(BaseScreenFragment<?> fragment) {
            fragment(fragment);
            fragment.viewModelFactory = viewModelFactory;
        }

        /**
         * Likewise BaseViewModelFragment must extend BaseDialogFragment, so the view-model screens
         * built on it are wired like dialogs.
         */
        private void screenDialog(BaseViewModelFragment<?> dialog) {
            dialog(dialog);
            dialog.viewModelFactory = viewModelFactory;
        }

        /**
         * Map screens get screen wiring, then the activity's cached LocationTracker and its
         * permissionManager.
         */
        private void mapScreen(MapStoresFragment<?> fragment) {
            screen(fragment);
            fragment.locationManager = activityScope.locationTracker();
            fragment.permissionManager = activityScope.permissionManager;
        }

        /**
         * Handles no selection; it only applies dialog wiring, as injectScreen does for the same
         * dialog class.
         */
        @Override
        public void onItemSelected(AlertDialogFragment alertDialogFragment) {
            dialog(alertDialogFragment);
        }

        /**
         * CampaignDetailsDialog is reached through two interface methods, this one and
         * injectBottomSheet; both apply only dialog wiring.
         */
        @Override
        public void onHoursChanged(CampaignDetailsDialog campaignDetailsDialog) {
            dialog(campaignDetailsDialog);
        }

        @Override
        public void injectBottomSheet(CampaignDetailsDialog campaignDetailsDialog) {
            dialog(campaignDetailsDialog);
        }

        /**
         * CongratulationsDialog also has two entry points, this one and injectCongratulationsPage,
         * with identical effect.
         */
        @Override
        public void onCongratulationsShown(CongratulationsDialog congratulationsDialog) {
            dialog(congratulationsDialog);
        }

        @Override
        public void injectCongratulationsPage(CongratulationsDialog congratulationsDialog) {
            dialog(congratulationsDialog);
        }

        /**
         * Picks no date; like injectDatePicker, it only wires the DatePickerDialog.
         */
        @Override
        public void onDatePicked(DatePickerDialog datePickerDialog) {
            dialog(datePickerDialog);
        }

        @Override
        public void injectDatePicker(DatePickerDialog datePickerDialog) {
            dialog(datePickerDialog);
        }

        @Override
        public void injectScreen(AlertDialogFragment changePasswordScreen) {
            dialog(changePasswordScreen);
        }

        @Override
        public void injectFragment(DateTimePickerDialog dateTimePickerDialog) {
            dialog(dateTimePickerDialog);
        }

        @Override
        public void injectDialog(FullScreenImageDialog fullScreenImageDialog) {
            dialog(fullScreenImageDialog);
        }

        @Override
        public void injectImagePickerDialog(ImagePickerDialog imagePickerDialog) {
            dialog(imagePickerDialog);
        }

        @Override
        public void injectListener(RefreshPasswordDialog refreshPasswordDialog) {
            dialog(refreshPasswordDialog);
        }

        @Override
        public void injectProgressDialog(ProgressDialog progressDialog) {
            dialog(progressDialog);
        }

        /**
         * Chooses no hours; only dialog wiring is applied.
         */
        @Override
        public void onWorkingHoursSelected(WorkingHoursDialog workingHoursDialog) {
            dialog(workingHoursDialog);
        }

        /**
         * Besides dialog wiring, the monitoring dialog gets the activity's StringResolver.
         */
        @Override
        public void inject(MonitoringDialogFragment monitoringDialogFragment) {
            dialog(monitoringDialogFragment);
            monitoringDialogFragment.resourceRepository = activityScope.resourceRepository;
        }

        @Override
        public void inject(PaymentCancelDialog paymentCancelDialog) {
            dialog(paymentCancelDialog);
        }

        /**
         * PaymentDetailFragment goes through the BaseDialogFragment helper, so it is wired as a
         * dialog.
         */
        @Override
        public void injectPaymentDetailFragment(PaymentDetailFragment paymentDetailFragment) {
            dialog(paymentDetailFragment);
        }

        /**
         * Screens without a view model get only the three base fields from fragment().
         */
        @Override
        public void inject(AuthenticationFragment authenticationFragment) {
            fragment(authenticationFragment);
        }

        @Override
        public void inject(FaqDetailFragment faqDetailFragment) {
            fragment(faqDetailFragment);
        }

        @Override
        public void inject(CreditCardPickFragment creditCardPickFragment) {
            fragment(creditCardPickFragment);
        }

        @Override
        public void injectCommunicationSettings(CommunicationSettingsFragment communicationSettingsFragment) {
            fragment(communicationSettingsFragment);
        }

        @Override
        public void injectGeneralSettings(GeneralSettingsFragment generalSettingsFragment) {
            fragment(generalSettingsFragment);
        }

        /**
         * Also receives the shared preferenceStore as localStorage.
         */
        @Override
        public void injectLoginRequiredFragment(LoginRequiredFragment loginRequiredFragment) {
            fragment(loginRequiredFragment);
            loginRequiredFragment.localStorage = preferenceStore;
        }

        @Override
        public void inject(OrderContractPagerFragment orderContractPagerFragment) {
            fragment(orderContractPagerFragment);
        }

        @Override
        public void injectPagerFragment(OrderHistoryPagerFragment orderHistoryPagerFragment) {
            fragment(orderHistoryPagerFragment);
        }

        @Override
        public void inject(SecurePaymentFragment securePaymentFragment) {
            fragment(securePaymentFragment);
        }

        @Override
        public void inject(BrowseWebFragment browseWebFragment) {
            fragment(browseWebFragment);
        }

        /**
         * View-model dialogs go through screenDialog; this one also receives the activity's
         * NavigationFactory.
         */
        @Override
        public void inject(DeleteAccountSmsFragment deleteAccountSmsFragment) {
            screenDialog(deleteAccountSmsFragment);
            deleteAccountSmsFragment.navigator = activityScope.navigator;
        }

        @Override
        public void inject(ComboMenuDetailFragment comboMenuDetailFragment) {
            screenDialog(comboMenuDetailFragment);
        }

        @Override
        public void injectFragment(EmailVerifyFragment emailVerifyFragment) {
            screenDialog(emailVerifyFragment);
        }

        @Override
        public void injectFragment(SmsVerifyFragment smsVerifyFragment) {
            screenDialog(smsVerifyFragment);
        }

        /**
         * Besides screenDialog wiring, verification gets the activity's NavigationFactory, like
         * the delete-account and password-reset screens.
         */
        @Override
        public void injectFragment(VerificationFragment verificationFragment) {
            screenDialog(verificationFragment);
            verificationFragment.navigator = activityScope.navigator;
        }

        @Override
        public void injectFragment(RateOrderDialog rateOrderDialog) {
            screenDialog(rateOrderDialog);
        }

        @Override
        public void injectResetPasswordFragment(ForgotPasswordFragment resetPasswordFragment) {
            screenDialog(resetPasswordFragment);
            resetPasswordFragment.navigator = activityScope.navigator;
        }

        /**
         * Receives the same paymentConfirmationHandler that MainActivity holds, so both work on
         * one handler.
         */
        @Override
        public void inject(PaymentConfirmationFragment paymentConfirmationFragment) {
            screenDialog(paymentConfirmationFragment);
            paymentConfirmationFragment.walletManager = paymentConfirmationHandler;
        }

        @Override
        public void injectStoreMenuDetailFragment(StoreMenuDetailFragment storeMenuDetailFragment) {
            screenDialog(storeMenuDetailFragment);
        }

        @Override
        public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
            screen(aboutUsFragment);
        }

        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
            screen(accountFragment);
        }

        @Override
        public void inject(AddressListFragment addressListFragment) {
            screen(addressListFragment);
        }

        /**
         * Only injects the settings fragment: screen wiring plus the activity's NavigationFactory.
         */
        @Override
        public void onTabSelected(ApiSettingsFragment apiSettingsFragment) {
            screen(apiSettingsFragment);
            apiSettingsFragment.navigationFactory = activityScope.navigator;
        }

        /**
         * orderSession is the single cartStore in every fragment that has one, so the basket,
         * approval, store and menu screens all share one cart.
         */
        @Override
        public void injectFragment(ApproveOrderFragment approveOrderFragment) {
            screen(approveOrderFragment);
            approveOrderFragment.orderSession = cartStore;
            approveOrderFragment.navigator = activityScope.navigator;
        }

        @Override
        public void injectFragment(BasketFragment basketFragment) {
            screen(basketFragment);
            basketFragment.orderSession = cartStore;
        }

        @Override
        public void injectCampaignsFragment(CampaignsFragment campaignsFragment) {
            screen(campaignsFragment);
        }

        @Override
        public void injectCountryCodeFragment(CountryCodeFragment countryCodeFragment) {
            screen(countryCodeFragment);
        }

        @Override
        public void injectCreditCardsFragment(CreditCardsFragment creditCardsFragment) {
            screen(creditCardsFragment);
        }

        @Override
        public void injectDeliveryMethodFragment(DeliveryMethodFragment deliveryMethodFragment) {
            screen(deliveryMethodFragment);
        }

        /**
         * Gets the activity's cached LocationTracker without using mapScreen, so it does not
         * receive permissionManager.
         */
        @Override
        public void inject(DeliveryStoreListFragment deliveryStoreListFragment) {
            screen(deliveryStoreListFragment);
            deliveryStoreListFragment.locationManager = activityScope.locationTracker();
            deliveryStoreListFragment.orderSession = cartStore;
        }

        /**
         * The picker is per activity, not per fragment: a second EditProfileFragment in the same
         * activity reuses it.
         */
        @Override
        public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
            screen(editProfileFragment);
            editProfileFragment.photoSelectionManager = activityScope.imagePicker();
        }

        @Override
        public void inject(FaqFragment faqFragment) {
            screen(faqFragment);
        }

        /**
         * The cast requires HomeFragment to be hosted in MainActivity; under any other activity it
         * throws ClassCastException. Each HomeFragment gets a new ActivityHolder.
         */
        @Override
        public void inject(HomeFragment homeFragment) {
            screen(homeFragment);
            homeFragment.tabNavigationController = new ActivityHolder((MainActivity) activityScope.activity);
        }

        @Override
        public void inject(JiraReporterFragment jiraReporterFragment) {
            screen(jiraReporterFragment);
        }

        @Override
        public void injectLanguageSettings(LanguageSettingsFragment languageSettingsFragment) {
            screen(languageSettingsFragment);
            languageSettingsFragment.navigator = activityScope.navigator;
        }

        @Override
        public void injectMailSettings(MailSettingsFragment mailSettingsFragment) {
            screen(mailSettingsFragment);
        }

        @Override
        public void injectMyCouponsFragment(MyCouponsFragment myCouponsFragment) {
            screen(myCouponsFragment);
        }

        @Override
        public void inject(NetworkMonitoringFragment networkMonitoringFragment) {
            screen(networkMonitoringFragment);
        }

        /**
         * Opens no address; it only applies screen wiring.
         */
        @Override
        public void openAddress(NewAddressFragment newAddressFragment) {
            screen(newAddressFragment);
        }

        @Override
        public void injectNewCreditCardFragment(NewCreditCardFragment newCreditCardFragment) {
            screen(newCreditCardFragment);
        }

        @Override
        public void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment) {
            screen(notificationSettingsFragment);
        }

        /**
         * Gets the activity's permissionManager in addition to screen wiring.
         */
        @Override
        public void inject(OrderContractFragment orderContractFragment) {
            screen(orderContractFragment);
            orderContractFragment.permissionManager = activityScope.permissionManager;
        }

        /**
         * Uses the same cached LocationTracker as the store list screens.
         */
        @Override
        public void injectFragment(OrderHistoryFragment orderHistoryFragment) {
            screen(orderHistoryFragment);
            orderHistoryFragment.locationManager = activityScope.locationTracker();
        }

        @Override
        public void injectPasswordSettingsFragment(PasswordSettingsFragment passwordSettingsFragment) {
            screen(passwordSettingsFragment);
        }

        @Override
        public void inject(PaymentMethodSelectionFragment paymentMethodSelectionFragment) {
            screen(paymentMethodSelectionFragment);
        }

        @Override
        public void injectPhoneNumberSettingsFragment(PhoneNumberSettingsFragment phoneNumberSettingsFragment) {
            screen(phoneNumberSettingsFragment);
        }

        /**
         * Same tracker and cart as the delivery list; unlike the map screen, it gets no
         * permissionManager.
         */
        @Override
        public void inject(PickUpStoreListFragment pickUpStoreListFragment) {
            screen(pickUpStoreListFragment);
            pickUpStoreListFragment.orderSession = cartStore;
            pickUpStoreListFragment.locationManager = activityScope.locationTracker();
        }

        /**
         * mapScreen already sets the tracker and permissions; only the cart is added here.
         */
        @Override
        public void inject(PickUpStoreMapFragment pickUpStoreMapFragment) {
            mapScreen(pickUpStoreMapFragment);
            pickUpStoreMapFragment.orderSession = cartStore;
        }

        @Override
        public void injectFragment(ProductDetailFragment productDetailFragment) {
            screen(productDetailFragment);
        }

        @Override
        public void injectFragment(ProductGroupFragment productGroupFragment) {
            screen(productGroupFragment);
        }

        @Override
        public void injectFragment(ProductListFragment productListFragment) {
            screen(productListFragment);
        }

        @Override
        public void injectFragment(ProductSearchFragment productSearchFragment) {
            screen(productSearchFragment);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            screen(profileFragment);
        }

        @Override
        public void injectQRCodeFragment(QRCodeFragment qrCodeFragment) {
            screen(qrCodeFragment);
        }

        /**
         * Registers nothing: it wires the QR scanner screen and hands it the activity's
         * permissionManager.
         */
        @Override
        public void registerScanner(QRScannerFragment qrScannerFragment) {
            screen(qrScannerFragment);
            qrScannerFragment.permissionManager = activityScope.permissionManager;
        }

        @Override
        public void injectFragment(SearchZoneFragment searchZoneFragment) {
            screen(searchZoneFragment);
        }

        @Override
        public void inject(SideMenuDetailFragment sideMenuDetailFragment) {
            screen(sideMenuDetailFragment);
        }

        @Override
        public void inject(SideMenuListFragment sideMenuListFragment) {
            screen(sideMenuListFragment);
        }

        @Override
        public void inject(SignInFragment signInFragment) {
            screen(signInFragment);
        }

        @Override
        public void inject(SignUpFragment signUpFragment) {
            screen(signUpFragment);
        }

        @Override
        public void inject(StoreListFragment storeListFragment) {
            screen(storeListFragment);
        }

        /**
         * The other map screen; it receives nothing beyond what mapScreen sets.
         */
        @Override
        public void inject(StoreMapFragment storeMapFragment) {
            mapScreen(storeMapFragment);
        }


        /**
         * Besides screen wiring, the table order history screen gets the activity's
         * permissionManager.
         */
        @Override
        public void inject(TableOrderHistoryFragment tableOrderHistoryFragment) {
            screen(tableOrderHistoryFragment);
            tableOrderHistoryFragment.permissionManager = activityScope.permissionManager;
        }

        /**
         * Only screen wiring; the payment screen reaches the shared counter through its view
         * model, not through a field.
         */
        @Override
        public void attachPaymentFragment(TableOrderPaymentFragment tableOrderPaymentFragment) {
            screen(tableOrderPaymentFragment);
        }

        @Override
        public void inject(UserContractFragment userContractFragment) {
            screen(userContractFragment);
        }

        @Override
        public void injectContractListFragment(UserContractListFragment userContractListFragment) {
            screen(userContractListFragment);
        }

        /**
         * The three store menu screens each get the shared cart as orderSession.
         */
        @Override
        public void injectStoreMenuFragment(StoreMenuFragment storeMenuFragment) {
            screen(storeMenuFragment);
            storeMenuFragment.orderSession = cartStore;
        }

        @Override
        public void injectFragment(StoreMenuSearchFragment storeMenuSearchFragment) {
            screen(storeMenuSearchFragment);
            storeMenuSearchFragment.orderSession = cartStore;
        }

        @Override
        public void injectStoreMenuListFragment(StoreMenuListFragment storeMenuListFragment) {
            screen(storeMenuListFragment);
            storeMenuListFragment.orderSession = cartStore;
        }
    }

    /** The FCM service's component. */
    public final class ServiceScope extends BaseServiceEntryPoint implements ServiceComponent {
        /**
         * Empty: the messaging service receives no fields from this component.
         */
        @Override
        public void injectService(WizloMessagingService wizloMessagingService) {
        }
    }

    /** No view in the app is injected; Hilt's view managers still get a component. */
    public static final class ViewScope
            implements ViewComponent, ViewWithFragmentComponent, GeneratedComponent {
    }
}
