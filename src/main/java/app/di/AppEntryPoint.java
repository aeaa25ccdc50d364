package app.di;

import app.loyalty.core.dialog.DialogFragmentInjector;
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
import app.loyalty.core.ui.auth.login.code.LoginCodeInjector;
import app.loyalty.core.ui.auth.login.email.EmailLoginInjector;
import app.loyalty.core.ui.auth.login.guest.GuestLoginInjector;
import app.loyalty.core.ui.auth.login.social.SocialLoginInjector;
import app.loyalty.core.ui.auth.password.PasswordInjector;
import app.loyalty.core.ui.auth.phone.PhoneInjector;
import app.loyalty.core.ui.auth.register.RegisterInjector;
import app.loyalty.core.ui.auth.verify.VerifyInjector;
import app.loyalty.core.ui.campaign.detail.CampaignDetailInjector;
import app.loyalty.core.ui.campaign.list.CampaignListInjector;
import app.home.HomeFragmentInjector;
import app.loyalty.core.ui.notification.NotificationsInjector;
import app.order.addresslist.AddressListInjector;
import app.loyalty.core.ui.order.cart.CartInjector;
import app.loyalty.core.ui.order.checkout.CheckoutInjector;
import app.loyalty.core.ui.order.combo.ComboDetailInjector;
import app.loyalty.core.ui.order.combo.ComboInjector;
import app.order.combo.sidemenu.list.SideMenuListFragmentInjector;
import app.loyalty.core.ui.order.coupon.detail.CouponDetailInjector;
import app.loyalty.core.ui.order.coupon.list.CouponListInjector;
import app.qr.coupon.QRCodeFragmentInjector;
import app.loyalty.core.ui.order.coupon.qr.scan.CouponScanInjector;
import app.loyalty.core.ui.order.delivery.DeliveryInjector;
import app.loyalty.core.ui.order.delivery.store.DeliveryStoreListInjector;
import app.loyalty.core.ui.order.history.OrderHistoryInjector;
import app.loyalty.core.ui.order.history.active.ActiveOrdersInjector;
import app.loyalty.core.ui.order.history.detail.OrderDetailInjector;
import app.loyalty.core.ui.order.history.past.PastOrdersInjector;
import app.loyalty.core.ui.order.payment.OrderPaymentInjector;
import app.loyalty.core.ui.order.payment.PaymentMethodInjector;
import app.product.detail.ProductGroupInjector;
import app.loyalty.core.ui.order.product.detail.option.ProductOptionInjector;
import app.product.list.MenuInjector;
import app.loyalty.core.ui.order.rating.FragmentInjector;
import app.loyalty.core.ui.order.review.OrderReviewInjector;
import app.loyalty.core.ui.order.scanner.QrScannerInjector;
import app.loyalty.core.ui.order.tip.TipInjector;
import app.profile.list.ProfileInjector;
import app.loyalty.core.ui.profile.address.ProfileAddressInjector;
import app.loyalty.core.ui.profile.card.ProfileCardInjector;
import app.profile.edit.ui.EditProfileInjector;
import app.loyalty.core.ui.settings.about.AboutInjector;
import app.loyalty.core.ui.settings.account.AccountSettingsInjector;
import app.loyalty.core.ui.settings.contact.channel.ContactChannelInjector;
import app.loyalty.core.ui.settings.contact.form.ContactFormInjector;
import app.loyalty.core.ui.settings.faq.FaqInjector;
import app.ui.settings.general.GeneralSettingsInjector;
import app.loyalty.core.ui.settings.help.article.HelpArticleInjector;
import app.loyalty.core.ui.settings.help.feedback.FeedbackInjector;
import app.loyalty.core.ui.settings.help.licenses.LicensesInjector;
import app.loyalty.core.ui.settings.help.search.HelpSearchInjector;
import app.loyalty.core.ui.settings.help.terms.TermsInjector;
import app.loyalty.core.ui.settings.help.topics.HelpTopicsInjector;
import app.loyalty.core.ui.settings.help.version.VersionInjector;
import app.loyalty.core.ui.settings.language.LanguageInjector;
import app.loyalty.core.ui.settings.notification.NotificationSettingsInjector;
import app.loyalty.core.ui.settings.privacy.consent.ConsentInjector;
import app.loyalty.core.ui.settings.privacy.policy.PrivacyPolicyInjector;
import app.loyalty.core.ui.store.StoreInjector;
import app.loyalty.core.ui.store.detail.StoreDetailInjector;
import app.stores.StoreListInjector;
import app.storemap.StoreMapFragmentInjector;
import app.wallet.approve.PaymentFragmentInjector;
import app.loyalty.core.ui.wallet.balance.BalanceInjector;
import app.wallet.cancel.PaymentCancelInjector;
import app.ui.wallet.creditcards.CreditCardsFragmentInjector;
import app.wallet.securepayment.SecurePaymentFragmentComponent;
import app.loyalty.core.ui.wallet.topup.TopUpInjector;
import app.loyalty.core.ui.wallet.transactions.TransactionsInjector;
import app.web.browse.BrowseWebFragmentComponent;

/**
 * Abstract class joining every screen injector into one type. It declares nothing itself, so each
 * listed interface's methods stay abstract here. The order of the list has no effect.
 * FragmentInjector is the rating package's interface; it declares the
 * injectFragment(RateOrderDialog) that InjectableFragment calls. Importing another interface with
 * the same simple name would not compile. Interfaces that declare the same method signature merge
 * into one method. The same method name with conflicting return types would not compile.
 */
public abstract class AppEntryPoint implements OnItemSelectedListener, OnHoursChangedListener,
        OnCongratulationsListener, OnDatePickedListener, DialogFragmentInjector, DialogInjector,
        ImagePickerEntryPoint, ProgressDialogEntryPoint, ImageListenerEntryPoint,
        OnWorkingHoursListener, AuthFragmentInjector, CountryCodeInjector, RegisterInjector,
        VerifyInjector, PasswordInjector, PhoneInjector, EmailLoginInjector, LoginCodeInjector,
        SocialLoginInjector, GuestLoginInjector, HomeFragmentInjector, StoreInjector,
        StoreListInjector, StoreMapFragmentInjector, StoreDetailInjector, CartInjector,
        CheckoutInjector, AddressListInjector, MenuInjector, ProductGroupInjector,
        ProductOptionInjector, OrderPaymentInjector, PaymentMethodInjector, QrScannerInjector,
        OrderHistoryInjector, ActiveOrdersInjector, PastOrdersInjector, OrderDetailInjector,
        DeliveryInjector, DeliveryStoreListInjector, ComboInjector, ComboDetailInjector,
        SideMenuListFragmentInjector, TipInjector, FragmentInjector, CouponListInjector,
        QRCodeFragmentInjector, CouponScanInjector, CouponDetailInjector, OrderReviewInjector,
        ProfileInjector, EditProfileInjector, ProfileAddressInjector, ProfileCardInjector,
        GeneralSettingsInjector, LanguageInjector, NotificationSettingsInjector,
        PrivacyPolicyInjector, ConsentInjector, AboutInjector, FaqInjector, ContactFormInjector,
        ContactChannelInjector, AccountSettingsInjector, HelpTopicsInjector, HelpArticleInjector,
        HelpSearchInjector, FeedbackInjector, TermsInjector, LicensesInjector, VersionInjector,
        NotificationsInjector, CampaignListInjector, CampaignDetailInjector,
        PaymentFragmentInjector, PaymentCancelInjector, SecurePaymentFragmentComponent,
        CreditCardsFragmentInjector, TopUpInjector, TransactionsInjector, BalanceInjector,
        BrowseWebFragmentComponent, x.a.a.c.c.a, x.a.b.a {}
