package app.jobs;

import static app.jobs.ContentJobsTest.screen;
import static app.jobs.ContentJobsTest.selectTab;
import static app.jobs.ContentJobsTest.signIn;
import static app.jobs.ContentJobsTest.startApp;
import static app.jobs.ContentJobsTest.tap;
import static app.jobs.ContentJobsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.profile.list.ProfileFragment;
import com.velmetor.loyalty.ui.web.BrowseWebFragment;
import com.velmetor.loyalty.ui.wallet.approve.PaymentActivity;
import com.velmetor.loyalty.ui.wallet.cancel.PaymentCancelDialog;
import com.velmetor.loyalty.ui.wallet.detail.PaymentDetailFragment;
import com.velmetor.loyalty.ui.wallet.creditcards.CreditCardsFragment;
import com.velmetor.loyalty.ui.wallet.newcreditcard.NewCreditCardFragment;
import com.velmetor.loyalty.ui.wallet.securepayment.SecurePaymentFragment;

import app.data.prefs.PreferenceKey;
import app.start.AppHost;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 57-62 (saved cards, adding a card, payment requests, web page, debug panel) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    static View view(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    static void type(Fragment screen, int id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    /** The browser's part of the 3-D Secure page: presses its button and follows the redirect, giving the page it lands on. */
    static String press3ds(String pageUrl, String action) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(pageUrl).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("action=" + action).getBytes(StandardCharsets.UTF_8));
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /** The wallet host, called as the card issuer's own app would (a card saved without 3-D Secure). */
    static JsonObject wallet(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.baseUrl() + "api/wallet/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
    }

    static String savedCards() throws Exception {
        return wallet("cardList", "{\"customerId\":\"demo-user\"}").toString();
    }

    /** The row of the shown card list that holds this card name. */
    static View cardRow(Fragment cards, String alias) {
        RecyclerView list = (RecyclerView) view(cards, R.id.recyclerViewCreditCards);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView found = find(row, alias);
            if (found != null) return row;
        }
        throw new AssertionError("no card " + alias);
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * The merchant (tenant) this test's app works for, which names its confirmation queue: the apps
     * of earlier tests in this JVM keep polling the queue of theirs, as one app does for its process.
     */
    static void merchant(String tenant) {
        ContentJobsTest.component().preferenceStore.preferences.edit().putString(PreferenceKey.TENANT.toString(), tenant).commit();
    }

    /** The POS side: puts a payment request (or its withdrawal) on the queue of the demo phone at this merchant. */
    static void request(String tenant, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.baseUrl() + "queue/wizlo-release-" + tenant + "-q5550000001").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /** What the wallet says when the request is denied now: a closed payment names its state. */
    static String denyNow(String paymentId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.baseUrl() + "api/wallet/transaction/deny").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"merchantPaymentId\":\"" + paymentId + "\"}").getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode() == 200 ? "denied now" : new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String token(String alias) throws Exception {
        for (JsonElement card : wallet("cardList", "{\"customerId\":\"demo-user\"}").getAsJsonObject("customer").getAsJsonArray("creditCardList"))
            if (card.getAsJsonObject().get("cardAlias").getAsString().equals(alias)) return card.getAsJsonObject().get("ccTokenId").getAsString();
        throw new AssertionError("no card " + alias);
    }

    static void saveCard(String alias, String number) throws Exception {
        wallet("addCard", "{\"customerId\":\"demo-user\",\"cardOwnerName\":\"Alex Morgan\",\"cardNo\":\"" + number
                + "\",\"expireMonth\":\"12\",\"expireYear\":\"30\",\"cvv\":\"123\",\"cardAlias\":\"" + alias + "\",\"is3D\":false}");
    }

    /** Signs in on a phone that has its push token already (Firebase can't hand one out on this host). */
    static void signInWithPushToken() {
        ContentJobsTest.component().tokenRepository.saveToken("fcm-token-of-this-phone");
        signIn();
    }

    /** Types a card into the new-card form, accepts the policy and saves. */
    static void fillCardForm(Fragment form, String number, String alias) {
        type(form, R.id.editTextNameSurname, "Alex Morgan");
        type(form, R.id.editTextCreditCardNumber, number);
        type(form, R.id.editTextExpirationDate, "1230");
        type(form, R.id.editTextCvv, "123");
        type(form, R.id.editTextCardName, alias);
        ((CheckBox) view(form, R.id.checkBoxMobilePaymentPrivacyPolicy)).setChecked(true);
        view(form, R.id.buttonSave).performClick();
    }

    /** Profile tab, then "Credit cards". */
    static Fragment openCards(AppHost host, MainActivity main) {
        selectTab(host, main, R.id.navigation_profile);
        host.runUntil("the profile", 15_000, top -> screen(main) != null && screen(main).getView() != null);
        view(screen(main), R.id.layoutCreditCards).performClick();
        host.runUntil("the saved cards", 15_000, top -> screen(main) instanceof CreditCardsFragment);
        for (int i = 0; i < 10; i++) host.step();
        return screen(main);
    }

    /**
     * Job 58, when it fails: a number the wallet refuses shows the wallet's message; a card whose
     * 3-D Secure is cancelled takes the user back to the list, told it was not added, and is not saved.
     */
    @Test
    public void cardRefusedOrNotVerified() throws Exception {
        signInWithPushToken();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        view(openCards(host, main), R.id.textViewNewCreditCard).performClick();
        host.runUntil("the new card form", 15_000, top -> screen(main) instanceof NewCreditCardFragment);
        fillCardForm(screen(main), "4111111111111112", "Typo");
        waitForText(host, "The card number is not valid.");

        tap(main, "Close");
        host.step();
        fillCardForm(screen(main), "5105105105105100", "Unverified");
        host.runUntil("the 3-D Secure page", 15_000, top -> screen(main) instanceof SecurePaymentFragment);
        WebView web = (WebView) view(screen(main), R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, press3ds(shadowOf(web).getLastLoadedUrl(), "cancel"));
        host.runUntil("the list, with the error", 15_000, top -> screen(main) instanceof CreditCardsFragment
                && AppHost.visibleTexts(top).contains("The card could not be added."));
        assertFalse(savedCards().contains("Unverified"));
    }

    /** Job 57: the saved cards are listed; one is made the default and another deleted, on the wallet too. */
    @Test
    public void savedCardsSetDefaultAndDelete() throws Exception {
        for (String[] card : new String[][] {{"Travel", "4012888888881881"}, {"Shopping", "5555555555554444"}})
            wallet("addCard", "{\"customerId\":\"demo-user\",\"cardOwnerName\":\"Alex Morgan\",\"cardNo\":\"" + card[1]
                    + "\",\"expireMonth\":\"12\",\"expireYear\":\"30\",\"cvv\":\"123\",\"cardAlias\":\"" + card[0] + "\",\"is3D\":false}");
        signInWithPushToken();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        Fragment cards = openCards(host, main);
        host.runUntil("the saved cards", 15_000, top -> AppHost.visibleTexts(top).containsAll(List.of("Travel", "Shopping", "555555******4444")));

        cardRow(cards, "Shopping").findViewById(R.id.buttonFavorite).performClick();
        host.runUntil("Shopping as the default", 15_000, top -> {
            try {
                return savedCards().matches(".*\"cardAlias\":\"Shopping\"[^}]*\"default\":true.*");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        cardRow(cards, "Travel").findViewById(R.id.buttonDelete).performClick();
        host.runUntil("Travel gone", 15_000, top -> !AppHost.visibleTexts(top).contains("Travel"));
        assertFalse(savedCards().contains("Travel"));
        assertTrue(AppHost.visibleTexts(main).contains("Shopping"));
    }

    /** Job 58: a card typed in, with the policy accepted and 3-D Secure completed, is saved and listed. */
    @Test
    public void addCardWithSecurePayment() throws Exception {
        signInWithPushToken();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        Fragment cards = openCards(host, main);
        view(cards, R.id.buttonAddCreditCard).performClick();
        host.runUntil("the new card form", 15_000, top -> screen(main) instanceof NewCreditCardFragment);
        fillCardForm(screen(main), "4111111111111111", "Daily");
        host.runUntil("the 3-D Secure page", 15_000, top -> screen(main) instanceof SecurePaymentFragment);
        Fragment secure = screen(main);
        WebView web = (WebView) view(secure, R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        String done = press3ds(page, "complete");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, done);
        host.runUntil("the saved card in the list", 15_000, top -> screen(main) instanceof CreditCardsFragment && AppHost.visibleTexts(top).contains("Daily"));
        assertTrue(savedCards().contains("\"cardAlias\":\"Daily\""));
    }

    /** The screen shown in the payment activity's graph. */
    static Fragment paymentScreen(Activity pay) {
        List<Fragment> shown = ((FragmentActivity) pay).getSupportFragmentManager().findFragmentByTag("PaymentConfirmation").getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Job 59: a payment request from the register opens the payment screen with the amount and the default card; paying approves it. */
    @Test
    public void paymentRequestIsApproved() throws Exception {
        saveCard("Lunch", "4000056655665556");
        merchant("coffees-59");
        signInWithPushToken();
        AppHost host = new AppHost();
        startApp(host);
        String defaultCard = null;
        for (JsonElement card : wallet("cardList", "{\"customerId\":\"demo-user\"}").getAsJsonObject("customer").getAsJsonArray("creditCardList"))
            if (card.getAsJsonObject().get("default").getAsBoolean()) defaultCard = card.getAsJsonObject().get("cardAlias").getAsString();
        String shown = defaultCard;
        request("coffees-59", "{\"amount\":12.5,\"merchantPaymentId\":\"pos-59\"}");
        Activity pay = host.runUntil("the payment screen", 15_000, top -> top instanceof PaymentActivity && AppHost.visibleTexts(top).contains(shown));
        assertTrue(AppHost.visibleTexts(pay).contains("$12,50"));
        view(paymentScreen(pay), R.id.buttonPay).performClick();
        host.runUntil("the payment's details", 15_000, top -> paymentScreen(pay) instanceof PaymentDetailFragment);
        host.runUntil("the thanks", 5_000, top -> AppHost.visibleTexts(top).contains("Your payment was received. Thank you!"));
        assertTrue(denyNow("pos-59").contains("already approved"));
    }

    /** Job 59, when the wallet refuses: the card was removed meanwhile, so paying tells the user the payment failed and nothing is charged. */
    @Test
    public void paymentWithARemovedCardFails() throws Exception {
        merchant("coffees-59b");
        signInWithPushToken();
        AppHost host = new AppHost();
        startApp(host);
        saveCard("Gone soon", "6011111111111117");
        wallet("setDefault", "{\"customerId\":\"demo-user\",\"ccTokenId\":\"" + token("Gone soon") + "\"}");
        request("coffees-59b", "{\"amount\":7,\"merchantPaymentId\":\"pos-59b\"}");
        Activity pay = host.runUntil("the payment screen", 15_000, top -> top instanceof PaymentActivity && AppHost.visibleTexts(top).contains("Gone soon"));
        wallet("deleteCard", "{\"customerId\":\"demo-user\",\"ccTokenId\":\"" + token("Gone soon") + "\"}");
        view(paymentScreen(pay), R.id.buttonPay).performClick();
        waitForText(host, "Payment failed");
        assertEquals("denied now", denyNow("pos-59b"));
    }

    /** Job 60: closing the payment screen and saying yes denies the request; a request the register withdraws shows as cancelled. */
    @Test
    public void paymentRequestIsRejectedOrWithdrawn() throws Exception {
        saveCard("Coffee", "4000000760000002");
        merchant("coffees-60");
        signInWithPushToken();
        AppHost host = new AppHost();
        startApp(host);
        request("coffees-60", "{\"amount\":4.2,\"merchantPaymentId\":\"pos-60a\"}");
        Activity pay = host.runUntil("the payment screen", 15_000, top -> top instanceof PaymentActivity && AppHost.visibleTexts(top).contains("Pay"));
        view(paymentScreen(pay), R.id.imageViewNavigationIcon).performClick();
        host.step();
        tap(pay, "Yes");
        host.runUntil("the payment screen closed", 15_000, top -> top instanceof MainActivity);
        assertTrue(denyNow("pos-60a").contains("already denied"));

        request("coffees-60", "{\"amount\":3.1,\"merchantPaymentId\":\"pos-60b\"}");
        Activity second = host.runUntil("the second payment screen", 15_000, top -> top instanceof PaymentActivity && AppHost.visibleTexts(top).contains("Pay"));
        request("coffees-60", "{\"paymentStatus\":\"CANCELLED_BY_REQUESTER\",\"merchantPaymentId\":\"pos-60b\"}");
        host.runUntil("the cancelled notice", 15_000, top -> paymentScreen(second) instanceof PaymentCancelDialog);
        assertTrue(AppHost.visibleTexts(second).contains("Cancelled"));
        view(paymentScreen(second), R.id.imageViewNavigationIcon).performClick();
        assertTrue(second.isFinishing());
    }

    /**
     * Job 61: the profile graph's web page destination (nothing in the app navigates to it yet)
     * loads the page it is given and its back arrow returns to the profile.
     */
    @Test
    public void webPageOpensInTheApp() throws Exception {
        signIn();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        selectTab(host, main, R.id.navigation_profile);
        host.runUntil("the profile", 15_000, top -> screen(main) != null && screen(main).getView() != null);
        Fragment profile = screen(main);
        String page = AppHost.server.baseUrl() + "3ds/done?status=success";
        Bundle args = new Bundle();
        args.putString("url", page);
        NavHostFragment.findNavController(profile).navigate(R.id.browse_web, args);
        host.runUntil("the web page", 15_000, top -> screen(main) instanceof BrowseWebFragment && screen(main).getView() != null);
        assertEquals(page, shadowOf((WebView) view(screen(main), R.id.webView)).getLastLoadedUrl());
        view(screen(main), R.id.imageViewNavigationIcon).performClick();
        host.runUntil("the profile again", 15_000, top -> screen(main) == profile || screen(main) instanceof ProfileFragment);
    }

    /**
     * Job 62: the debug panel lists the app's network calls and files an issue with the Jira sink.
     * A shipped (release) build never registers the shake detector (Environment2.isRelease() holds
     * the build's own type, "release"), so this calls the shake hook as a debug build's detector does.
     */
    @Test
    public void debugPanelShowsNetworkLogAndReportsIssue() throws Exception {
        signIn();
        AppHost host = new AppHost();
        MainActivity main = startApp(host);
        waitForText(host, "WELCOME20");
        main.onShake();
        host.runUntil("the network log", 15_000, top -> AppHost.visibleTexts(top).stream().anyMatch(text -> text.startsWith(AppHost.server.baseUrl() + "user/demo-user/")));
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("Network", "API settings", "Issue reporter", "Release", "coffees")));
        tap(main, "Issue reporter");
        host.step();
        ((TextView) main.getSupportFragmentManager().findFragmentByTag("MonitoringDialogFragment").requireView().findViewById(R.id.editTextSummary)).setText("Coupons load slowly");
        tap(main, "Create issue");
        host.runUntil("the issue created", 15_000, top -> "Issue created".equals(ShadowToast.getTextOfLatestToast()));
    }
}
