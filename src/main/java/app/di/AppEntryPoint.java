/*
 * Gathers dozens of dialog listener, injector and entry-point interfaces, plus two Hilt internal
 * ones, under a single abstract class that declares no members of its own. Because the class is
 * abstract it cannot be created directly. A concrete subclass has to implement every abstract
 * method these interfaces bring in, and methods with matching signatures in different interfaces
 * share one implementation. Code that holds an instance of such a subclass can cast it to any one
 * listed interface to reach just that group of methods. InjectableFragment, for example, casts an
 * object to the rating FragmentInjector, which is one of the interfaces listed here.
 */
package app.di;

import app.monitoring.MonitoringComponentInjector;
import app.dialog.DialogInjector;
import app.dialog.ImageListenerEntryPoint;
import app.dialog.ImagePickerEntryPoint;
import app.dialog.OnCongratulationsListener;
import app.dialog.OnDatePickedListener;
import app.dialog.OnHoursChangedListener;
import app.dialog.OnItemSelectedListener;
import app.dialog.OnWorkingHoursListener;
import app.dialog.ProgressDialogEntryPoint;

import app.auth.nav.AuthFragmentInjector;
import app.country.filter.CountryCodeInjector;
import app.verify.sms.SmsVerifyInjector;
import app.ui.signin.inject.SignInFragmentInjector;
import ui.auth.loginrequired.LoginRequiredInjector;
import app.ui.password.ResetPasswordInjector;
import app.settings.phone.PhoneNumberSettingsEntryPoint;
import app.ui.signup.inject.SignUpFragmentInjector;
import app.dialog.AddHourBottomSheetEntryPoint;
import app.ui.campaign.CampaignsFragmentInjector;
import app.home.HomeFragmentInjector;
import app.order.addresslist.AddressListInjector;
import app.ui.order.basket.BasketFragmentInjector;
import app.ui.combo.label.ComboMenuDetailCallback;
import app.ui.order.combo.sidemenu.condiment.SideMenuDetailInjector;
import app.order.combo.sidemenu.list.SideMenuListFragmentInjector;
import app.coupons.ui.CouponsInjector;
import app.qr.coupon.QRCodeFragmentInjector;
import ui.order.deliverymethod.DeliveryMethodInjector;
import app.order.deliverystore.DeliveryStoreListInjector;
import app.ui.order.orderhistory.OrderHistoryPagerInjector;
import app.ui.order.orderhistory.OrderHistoryFragmentInjector;
import app.order.payment.args.PaymentFragmentHost;
import app.paymentmethod.select.PaymentMethodSelectionInjector;
import app.product.detail.ProductGroupInjector;
import ui.order.menu.condiment.StoreMenuDetailFragmentInjector;
import app.product.list.MenuInjector;
import app.loyalty.core.ui.order.rating.FragmentInjector;
import app.order.store.scanner.QrScannerHost;
import app.profile.list.ProfileInjector;
import app.profile.edit.ui.EditProfileInjector;
import app.ui.about.AboutUsFragmentInjector;
import app.ui.account.AccountFragmentInjector;
import app.ui.settings.communication.CommunicationSettingsInjector;
import app.faq.list.FaqListInjector;
import app.ui.settings.general.GeneralSettingsInjector;
import app.faq.detail.FaqDetailInjector;
import app.contracts.list.ui.ContractListInjector;
import app.ui.settings.language.LanguageSettingsInjector;
import app.settings.notification.NotificationSettingsEntryPoint;
import app.userContract.detail.nav.UserContractFragmentInjector;
import app.stores.StoreListInjector;
import app.storemap.StoreMapFragmentInjector;
import app.wallet.approve.PaymentFragmentInjector;
import app.wallet.cancel.PaymentCancelInjector;
import app.ui.wallet.creditcards.CreditCardsFragmentInjector;
import app.wallet.securepayment.SecurePaymentFragmentComponent;
import app.web.browse.BrowseWebFragmentComponent;

/**
 * Four interfaces here share the simple name FragmentInjector. Only the rating one is imported, so
 * the verification, order-approve and order-history ones are written fully qualified, and any
 * further same-named interface added here needs the same treatment. The rating FragmentInjector
 * requires injectFragment(RateOrderDialog), so whatever implements this class must provide that
 * method. If an interface is taken off this list, callers that cast to it lose that guarantee, and
 * their cast can then fail at run time with ClassCastException.
 */
public abstract class AppEntryPoint implements OnItemSelectedListener, OnHoursChangedListener,
        OnCongratulationsListener, OnDatePickedListener, MonitoringComponentInjector,
        DialogInjector, ImagePickerEntryPoint, ProgressDialogEntryPoint, ImageListenerEntryPoint,
        OnWorkingHoursListener, AuthFragmentInjector, CountryCodeInjector, SignUpFragmentInjector,
        app.ui.verification.FragmentInjector, ResetPasswordInjector, PhoneNumberSettingsEntryPoint,
        SignInFragmentInjector, SmsVerifyInjector, LoginRequiredInjector, HomeFragmentInjector,
        StoreListInjector, StoreMapFragmentInjector, BasketFragmentInjector,
        app.order.approve.contract.FragmentInjector, AddressListInjector, MenuInjector,
        ProductGroupInjector, StoreMenuDetailFragmentInjector, PaymentFragmentHost,
        PaymentMethodSelectionInjector, QrScannerHost, OrderHistoryPagerInjector,
        app.order.history.nav.FragmentInjector, OrderHistoryFragmentInjector,
        DeliveryMethodInjector, DeliveryStoreListInjector, SideMenuDetailInjector,
        ComboMenuDetailCallback, SideMenuListFragmentInjector, FragmentInjector, CouponsInjector,
        QRCodeFragmentInjector, ProfileInjector, EditProfileInjector, GeneralSettingsInjector,
        LanguageSettingsInjector, NotificationSettingsEntryPoint, UserContractFragmentInjector,
        AboutUsFragmentInjector, FaqListInjector, CommunicationSettingsInjector,
        AccountFragmentInjector, FaqDetailInjector, ContractListInjector, CampaignsFragmentInjector,
        AddHourBottomSheetEntryPoint, PaymentFragmentInjector, PaymentCancelInjector,
        SecurePaymentFragmentComponent, CreditCardsFragmentInjector, BrowseWebFragmentComponent,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
