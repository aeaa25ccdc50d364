package app.jobs;

import static app.start.Routes.find;
import static app.start.Routes.row;
import static app.start.Routes.shownText;
import static app.start.Routes.shownView;
import static app.start.Routes.tap;
import static app.start.AppHost.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.ui.wallet.approve.PaymentActivity;
import com.velmetor.loyalty.ui.wallet.cancel.PaymentCancelDialog;
import com.velmetor.loyalty.ui.wallet.creditcardpick.CreditCardPickFragment;
import com.velmetor.loyalty.ui.wallet.creditcards.CreditCardsFragment;
import com.velmetor.loyalty.ui.web.BrowseWebFragment;

import app.common.UserSession;
import app.dialog.AlertDialogFragment;
import app.start.AppHost;
import app.start.Routes;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 57-62 (saved cards, adding a card, payment requests, web page, debug panel) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")
public class WalletJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    /** One call to the stand-in server as the signed-in user (a GET without a body), giving its answer, error or redirect. */
    static String call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.baseUrl() + path).openConnection();
        c.setInstanceFollowRedirects(false);
        if (UserSession.hasUser()) c.setRequestProperty("Authorization", UserSession.getUser().accessToken);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() == 302) return c.getHeaderField("Location");
        return new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The cards the wallet holds for the signed-in user. */
    static String savedCards() throws Exception {
        return call("api/wallet/cardList", "{\"customerId\":\"" + UserSession.getUser().userId + "\"}");
    }

    /** A new user, signed up on the app's screens, on the profile's saved cards. */
    static MainActivity cardsOfNewUser(AppHost host, String phone) {
        MainActivity main = Routes.start(host);
        Routes.signUp(host, main, phone, true);
        shownView(main, R.id.layoutCreditCards).performClick();
        host.runUntil("the saved cards", 15_000, top -> find(top, CreditCardsFragment.class) != null && shownView(top, R.id.buttonAddCreditCard) != null);
        return main;
    }

    /** From a card list, the form (its add button or link): a card added, then listed. */
    static void addCard(AppHost host, Activity screen, String alias, String number) throws Exception {
        View add = shownView(screen, R.id.buttonAddCreditCard);
        (add != null ? add : shownView(screen, R.id.textViewNewCreditCard)).performClick();
        Routes.addCard(host, alias, number);
        host.runUntil("the card listed", 15_000, top -> visibleTexts(top).contains(alias));
    }

    /** Job 57: the saved cards are listed; one is made the default and another deleted, on the wallet too. */
    @Test
    public void savedCardsSetDefaultAndDelete() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = cardsOfNewUser(host, "5550000157");
        addCard(host, main, "Travel", "4012888888881881");
        addCard(host, main, "Shopping", "5555555555554444");
        assertTrue(visibleTexts(main).contains("555555******4444"));

        View shopping = Routes.swipe(row(shownText(main, "Shopping")));
        assertTrue(shopping.findViewById(R.id.buttonFavorite).isShown());
        shopping.findViewById(R.id.buttonFavorite).performClick();
        // The list the wallet answers comes back: the default card offers no favourite button
        host.runUntil("Shopping as the default", 15_000, top -> row(shownText(top, "Shopping")).findViewById(R.id.buttonFavorite).getVisibility() != View.VISIBLE);
        assertTrue(savedCards().matches(".*\"cardAlias\":\"Shopping\"[^}]*\"default\":true.*"));
        Routes.swipe(row(shownText(main, "Travel"))).findViewById(R.id.buttonDelete).performClick();
        host.runUntil("Travel gone", 15_000, top -> !visibleTexts(top).contains("Travel"));
        assertFalse(savedCards().contains("Travel"));
        assertTrue(visibleTexts(main).contains("Shopping"));
    }

    /**
     * Job 58: a new user, who has not confirmed the mobile payment policy, opens it from the card
     * form and approves it, which the server records; a card typed in, with its 3-D Secure page
     * completed, is saved and listed.
     */
    @Test
    public void addCardWithPolicyAndSecurePayment() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = cardsOfNewUser(host, "5550000158");
        String contracts = "user/contracts/" + UserSession.getUser().userId;
        assertFalse(call(contracts, null).contains("\"ContractType\":\"4\""));
        shownView(main, R.id.buttonAddCreditCard).performClick();
        host.runUntil("the new card form", 15_000, top -> shownView(top, R.id.textViewMobilePaymentPrivacyPolicy) != null);
        shownView(main, R.id.textViewMobilePaymentPrivacyPolicy).performClick();
        host.runUntil("the policy", 15_000, top -> visibleTexts(top).toString().contains("stored by our payment provider as tokens"));
        shownView(main, R.id.buttonConfirm).performClick();
        host.runUntil("the saved cards again", 15_000, top -> find(top, CreditCardsFragment.class) != null);
        assertTrue(call(contracts, null).contains("\"ContractType\":\"4\""));

        addCard(host, main, "Daily", "4111111111111111");
        assertTrue(savedCards().contains("\"cardAlias\":\"Daily\""));
    }

    /** The POS side: puts a payment request (or its withdrawal) on the queue of the signed-in user's phone. */
    static void request(String json) throws Exception {
        call("queue/wizlo-release-coffees-q" + UserSession.getUser().verifiedPhoneNumber, json);
    }

    /**
     * Job 59: a payment request from the register opens the payment screen with the amount and the
     * default card; another card chosen in the picker pays, and the request is approved.
     */
    @Test
    public void paymentRequestIsApproved() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = cardsOfNewUser(host, "5550000159");
        addCard(host, main, "Lunch", "4000056655665556");
        addCard(host, main, "Weekend", "5200828282828210");
        request("{\"amount\":12.5,\"merchantPaymentId\":\"pos-59\"}");
        Activity pay = host.runUntil("the payment screen", 15_000, top -> top instanceof PaymentActivity && visibleTexts(top).contains("Lunch"));
        assertTrue(visibleTexts(pay).contains("$12,50"));

        shownView(pay, R.id.creditCardView).performClick();
        host.runUntil("the card picker", 15_000, top -> find(top, CreditCardPickFragment.class) != null && visibleTexts(top).contains("Weekend"));
        row(shownText(pay, "Weekend")).findViewById(R.id.checkboxCreditCardPick).performClick();
        host.runUntil("the payment with the chosen card", 15_000, top -> shownView(top, R.id.buttonPay) != null
                && visibleTexts(top).contains("Weekend") && !visibleTexts(top).contains("Lunch"));
        shownView(pay, R.id.buttonPay).performClick();
        host.runUntil("the thanks", 15_000, top -> visibleTexts(top).contains("Your payment was received. Thank you!"));
        assertTrue(call("api/wallet/transaction/deny", "{\"merchantPaymentId\":\"pos-59\"}").contains("already approved"));
    }

    /** Job 59 for the next user of the phone: after a log out, a request to the number of the user who signs up opens the payment screen. */
    @Test
    public void paymentRequestReachesTheNextUser() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = ProfileJobsTest.demoUser(host);
        Routes.click(find(main, ProfileFragment.class), R.id.layoutLogout);
        host.runUntil("the question", 10_000, top -> find(top, AlertDialogFragment.class) != null);
        Routes.click(find(main, AlertDialogFragment.class), R.id.buttonDialogPositive);
        host.runUntil("the guest profile", 10_000, top -> shownView(top, R.id.buttonLogin) != null);
        Routes.signUp(host, main, "5550000169", true);
        request("{\"amount\":4.5,\"merchantPaymentId\":\"pos-59b\"}");
        host.runUntil("the payment screen", 15_000, top -> top instanceof PaymentActivity && visibleTexts(top).contains("$4,50"));
    }

    /** Job 60: closing the payment screen and saying yes denies the request; a request the register withdraws shows as cancelled. */
    @Test
    public void paymentRequestIsRejectedOrWithdrawn() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signUp(host, main, "5550000160", true);
        request("{\"amount\":4.2,\"merchantPaymentId\":\"pos-60a\"}");
        Activity pay = host.runUntil("the payment screen", 15_000, top -> top instanceof PaymentActivity && visibleTexts(top).contains("Pay"));
        shownView(pay, R.id.imageViewNavigationIcon).performClick();
        host.step();
        tap(pay, "Yes");
        host.runUntil("the payment screen closed", 15_000, top -> top instanceof MainActivity);
        assertTrue(call("api/wallet/transaction/deny", "{\"merchantPaymentId\":\"pos-60a\"}").contains("already denied"));

        request("{\"amount\":3.1,\"merchantPaymentId\":\"pos-60b\"}");
        Activity second = host.runUntil("the second payment screen", 15_000, top -> top instanceof PaymentActivity && visibleTexts(top).contains("Pay"));
        request("{\"paymentStatus\":\"CANCELLED_BY_REQUESTER\",\"merchantPaymentId\":\"pos-60b\"}");
        host.runUntil("the cancelled notice", 15_000, top -> find(top, PaymentCancelDialog.class) != null);
        assertTrue(visibleTexts(second).contains("Cancelled"));
        find(second, PaymentCancelDialog.class).requireView().findViewById(R.id.imageViewNavigationIcon).performClick();
        assertTrue(second.isFinishing());
    }

    /**
     * Job 61: the profile graph's web page destination (nothing in the app navigates to it yet)
     * loads the page it is given and its back arrow returns to the profile.
     */
    @Test
    public void webPageOpensInTheApp() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        Fragment profile = find(main, ProfileFragment.class);
        String page = AppHost.server.baseUrl() + "3ds/done?status=success";
        Bundle args = new Bundle();
        args.putString("url", page);
        NavHostFragment.findNavController(profile).navigate(R.id.browse_web, args);
        host.runUntil("the web page", 15_000, top -> find(top, BrowseWebFragment.class) != null);
        assertEquals(page, shadowOf((WebView) shownView(main, R.id.webView)).getLastLoadedUrl());
        shownView(main, R.id.imageViewNavigationIcon).performClick();
        host.runUntil("the profile again", 15_000, top -> find(top, ProfileFragment.class) != null);
    }

    /**
     * Job 62: the debug panel lists the app's network calls and files an issue with the Jira sink.
     * A shipped (release) build never registers the shake detector (Environment2.isRelease() holds
     * the build's own type, "release"), so this calls the shake hook as a debug build's detector does.
     */
    @Test
    public void debugPanelShowsNetworkLogAndReportsIssue() {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        main.onShake();
        host.runUntil("the network log", 15_000, top -> visibleTexts(top).stream().anyMatch(text -> text.startsWith(AppHost.server.baseUrl() + "user/demo-user/")));
        assertTrue(visibleTexts(main).containsAll(List.of("Network", "API settings", "Issue reporter", "Release", "coffees")));
        tap(main, "Issue reporter");
        host.step();
        ((TextView) shownView(main, R.id.editTextSummary)).setText("Coupons load slowly");
        tap(main, "Create issue");
        host.runUntil("the issue created", 15_000, top -> "Issue created".equals(ShadowToast.getTextOfLatestToast()));
    }
}
