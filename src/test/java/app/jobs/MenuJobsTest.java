package app.jobs;

import static app.start.Routes.row;
import static app.start.Routes.shownText;
import static app.start.Routes.shownView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;

import app.common.UserSession;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.dialog.FullScreenImageDialog;
import app.start.AppHost;
import app.start.Routes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Jobs 42-45 and 48: the store menu, reached as the app reaches it (Order tab, pick-up store, its menu), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MenuJobsTest {
    /** The seed, with fifty more lattes (copies of the iced latte): a search for "latte" finds more than a page of 50. */
    @BeforeClass
    public static void startServer() {
        AppHost.startServer(seed -> {
            JsonArray products = seed.getAsJsonArray("products");
            JsonObject iced = null;
            for (JsonElement product : products) if (product.getAsJsonObject().get("id").getAsString().equals("p-icedlatte")) iced = product.getAsJsonObject();
            for (int i = 1; i <= 50; i++) {
                JsonObject latte = iced.deepCopy();
                latte.addProperty("id", "p-oat" + i);
                latte.addProperty("pos", String.valueOf(2000 + i));
                latte.addProperty("name", "Oat Latte " + i);
                products.add(latte);
            }
        });
    }

    @After
    public void endApp() {
        AppHost.end();
        System.setOut(ProfileJobsTest.STDOUT);
    }

    /** The app's start, then the harbour store's menu with its first group's rows. */
    private static void harbourMenu(AppHost host) {
        MainActivity main = Routes.start(host);
        Routes.storeMenu(host, main, "Brewline Harbour");
        host.runUntil("the hot coffees", 10_000, top -> shownText(top, "Espresso") != null);
    }

    private static void addToBasket(AppHost host) {
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        host.runUntil("the menu again", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null);
    }

    /**
     * Job 42: the store menu shows the store, its menu groups as tabs and a group's items with
     * prices; back from a cancelled search, each item is listed once.
     */
    @Test
    public void browseTheStoreMenu() {
        AppHost host = new AppHost();
        harbourMenu(host);
        List<String> texts = AppHost.visibleTexts(host.top());
        for (String shown : new String[] {"Brewline Harbour", "Coffee", "Tea", "Hot coffee", "Iced coffee", "Espresso", "$2,20"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        int rows = ((RecyclerView) shownView(host.top(), R.id.recyclerViewStoreMenu)).getAdapter().getItemCount();
        shadowOf(host.top()).clickMenuItem(R.id.action_search);
        host.runUntil("the search", 10_000, top -> shownView(top, R.id.textViewStoreMenuSearchCancel) != null);
        shownView(host.top(), R.id.textViewStoreMenuSearchCancel).performClick();
        host.runUntil("the menu", 10_000, top -> shownText(top, "Espresso") != null);
        assertEquals(rows, ((RecyclerView) shownView(host.top(), R.id.recyclerViewStoreMenu)).getAdapter().getItemCount());
    }

    /**
     * Job 43: search from the store menu finds the store's products by name; a result opens, and
     * the next search starts with it among the recent searches.
     */
    @Test
    public void searchTheStoreMenu() {
        AppHost host = new AppHost();
        harbourMenu(host);
        shadowOf(host.top()).clickMenuItem(R.id.action_search);
        host.runUntil("the search", 10_000, top -> shownView(top, R.id.editTextStoreMenuSearch) != null);
        ((EditText) shownView(host.top(), R.id.editTextStoreMenuSearch)).setText("latte");
        host.runUntil("the results", 10_000, top -> shownText(top, "Iced Latte") != null);
        List<String> texts = AppHost.visibleTexts(host.top());
        assertTrue(texts.toString(), texts.contains("Caffe Latte") && !texts.contains("Espresso"));
        // 53 lattes: the first page's 50, then the second page's 3 once the results are scrolled to their end
        RecyclerView results = shownView(host.top(), R.id.recyclerViewStoreMenuSearch);
        assertEquals(50, results.getAdapter().getItemCount());
        results.scrollBy(0, 100_000);
        host.runUntil("the second page", 10_000, top -> results.getAdapter().getItemCount() == 53);
        results.scrollBy(0, 100_000);
        host.runUntil("the last latte", 10_000, top -> shownText(top, "Oat Latte 50") != null);
        results.scrollToPosition(0);

        Routes.openProduct(host, "Iced Latte");
        host.top().onBackPressed();
        host.step();
        shownView(host.top(), R.id.textViewStoreMenuSearchCancel).performClick();
        host.runUntil("the menu", 10_000, top -> shownView(top, R.id.editTextStoreMenuSearch) == null);
        shadowOf(host.top()).clickMenuItem(R.id.action_search);
        host.runUntil("the recent search", 10_000, top -> shownText(top, "Iced Latte") != null);
    }

    /**
     * Job 44: a product whose size is required: adding it without one is refused; with a size and
     * two of it, the menu's basket bar shows the basket's total.
     */
    @Test
    public void addAProductWithCondimentsToTheBasket() {
        AppHost host = new AppHost();
        harbourMenu(host);
        Routes.openProduct(host, "Caffe Latte");
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        String missing = RuntimeEnvironment.getApplication().getString(R.string.error_unselected_condiment_message);
        host.runUntil("the missing size", 10_000, top -> shownText(top, missing) != null);
        shownView(host.top(), R.id.buttonDialogPositive).performClick();

        ((Spinner) shownView(host.top(), R.id.spinnerMandatoryCondiment)).setSelection(2);
        host.step();
        shownView(host.top(), R.id.imageViewPlus).performClick();
        addToBasket(host);
        // (3.60 and 0.50 for the medium size) twice
        assertTrue(AppHost.visibleTexts(host.top()).contains("$8,20"));
    }

    /** Opens a side of a combo group, picks its required size if it has one and ticks the option given in its option group. */
    private static void openSide(AppHost host, String group, String side, String optionGroup, String option) {
        row(shownText(host.top(), group)).performClick();
        host.runUntil("the sides", 10_000, top -> shownText(top, side) != null);
        row(shownText(host.top(), side)).performClick();
        host.runUntil("the side", 10_000, top -> shownView(top, R.id.buttonApplySelections) != null);
        Spinner size = shownView(host.top(), R.id.spinnerSideMenuOptionName);
        if (size != null) size.setSelection(1);
        if (option != null) {
            row(shownText(host.top(), optionGroup)).performClick();
            host.runUntil("the option", 10_000, top -> shownText(top, option) != null);
            CheckBox box = (CheckBox) shownText(host.top(), option);
            box.performClick();
            host.step();
            assertTrue(AppHost.visibleTexts(host.top()).toString(), box.isChecked());
        }
        host.step();
    }

    /** Picks a side of a combo group, its required size if it has one and the option given, and goes back to the combo. */
    private static void chooseSide(AppHost host, String group, String side, String optionGroup, String option) {
        openSide(host, group, side, optionGroup, option);
        shownView(host.top(), R.id.buttonApplySelections).performClick();
        host.runUntil("the side list", 10_000, top -> shownView(top, R.id.buttonApplySelections) == null);
        host.top().onBackPressed();
        host.runUntil("the combo", 10_000, top -> shownView(top, R.id.buttonAddToCart) != null);
    }

    /** Job 45: a combo shows its picture; its required sides, and a side's option, are chosen from their lists, an optional side by its row, then it goes into the basket. */
    @Test
    public void buildAComboMenu() {
        AppHost host = new AppHost();
        harbourMenu(host);
        ((TabLayout) shownView(host.top(), R.id.tabLayoutProductGroups)).getTabAt(3).select();
        host.runUntil("the sets", 10_000, top -> shownText(top, "Breakfast Set") != null);
        ByteArrayOutputStream log = ProfileJobsTest.serverLog();
        row(shownText(host.top(), "Breakfast Set")).performClick();
        host.runUntil("the combo", 10_000, top -> shownText(top, "Choose a drink") != null);
        // The combo's picture from the server fills its place (the placeholder is smaller)
        ImageView picture = shownView(host.top(), R.id.imageViewProductImage);
        host.runUntil("the picture", 10_000, top -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == picture.getWidth());
        // It is asked for at the width it is shown at
        String asked = log.toString();
        assertTrue(asked, asked.contains("png?width=" + picture.getWidth() + System.lineSeparator()) && !asked.contains("png?width=0" + System.lineSeparator()));
        // A tap opens the picture full screen, then its close icon goes back to the combo
        picture.performClick();
        host.runUntil("the picture full screen", 10_000, top -> Routes.find(top, FullScreenImageDialog.class) != null);
        String url = Routes.find(host.top(), FullScreenImageDialog.class).requireArguments().getString("KEY_IMAGE_URL");
        assertTrue(url, url.startsWith(AppHost.server.baseUrl()));
        shownView(host.top(), R.id.imageViewDialogClose).performClick();
        host.runUntil("the combo", 10_000, top -> Routes.find(top, FullScreenImageDialog.class) == null);
        chooseSide(host, "Choose a drink", "Flat White", null, null);
        // The latte's screen left without Apply: the flat white stays, and the syrup ticked there is not charged
        openSide(host, "Choose a drink", "Caffe Latte", "Syrup", "Vanilla syrup");
        host.top().onBackPressed();
        host.runUntil("the side list", 10_000, top -> shownView(top, R.id.buttonApplySelections) == null);
        host.top().onBackPressed();
        host.runUntil("the combo", 10_000, top -> shownView(top, R.id.buttonAddToCart) != null);
        List<String> texts = AppHost.visibleTexts(host.top());
        assertTrue(texts.toString(), texts.contains("Flat White $0,30, Small") && texts.contains("$6,20"));
        // The muffin's "Serving" allows one option: the first tick is taken
        chooseSide(host, "Choose a pastry", "Blueberry Muffin", "Serving", "Warmed up");
        assertTrue(AppHost.visibleTexts(host.top()).contains("Blueberry Muffin $0,40, Warmed up"));
        // The dessert has no options: a tap on its row, not only on its box, chooses it and closes the list
        row(shownText(host.top(), "Add a dessert")).performClick();
        host.runUntil("the desserts", 10_000, top -> shownText(top, "Lemon Cheesecake") != null);
        row(shownText(host.top(), "Lemon Cheesecake")).performClick();
        host.runUntil("the combo with the dessert", 10_000, top -> shownText(top, "Lemon Cheesecake $3,00") != null);
        addToBasket(host);
        // 5.90 for the set, 0.30 more for the flat white, 0.40 more for the muffin, 3.00 more for the cheesecake
        assertTrue(AppHost.visibleTexts(host.top()).contains("$9,60"));
    }

    /** What the server answers the signed-in user on this path. */
    private static String serverGet(String path) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server.baseUrl() + path).openConnection();
        http.setRequestProperty("Authorization", UserSession.getUser().accessToken);
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Job 48: leaving the store menu with an approved basket asks first; going ahead cancels the
     * order's check on the server, back at the store list. Tapping Order now again with a full
     * basket asks the same and starts over at the ways of ordering.
     */
    @Test
    public void clearTheBasketOrStartANewOrder() throws IOException {
        AppHost host = new AppHost();
        MainActivity main = Routes.start(host);
        Routes.signIn(host, main, "5550000001", "coffee123");
        Routes.storeMenu(host, main, "Brewline Harbour");
        Routes.openProduct(host, "Espresso");
        for (int i = 0; i < 3; i++) shownView(host.top(), R.id.imageViewPlus).performClick();
        addToBasket(host);
        // Four espressos reach the store's minimum: the approval opens the order's check on the server
        Routes.openBasket(host, main);
        shownView(main, R.id.layoutApproveBasket).performClick();
        host.runUntil("the approval", 10_000, top -> shownView(top, R.id.textViewApproveOrder) != null);
        String check = "mobile-order/pre-information-contract/" + ((AppComponent) ((BaseApplication) main.getApplication()).p()).cartStore.state.orderId;
        assertTrue(serverGet(check), serverGet(check).contains("Espresso"));
        main.onBackPressed();
        host.runUntil("the basket", 10_000, top -> shownView(top, R.id.layoutApproveBasket) != null);
        main.onBackPressed();
        host.runUntil("the menu", 10_000, top -> shownView(top, R.id.layoutApproveBasket) == null && shownText(top, "Espresso") != null);

        String warning = main.getString(R.string.warning_basket_will_be_cleared);
        main.onBackPressed();
        host.runUntil("the warning", 10_000, top -> shownText(top, warning) != null);
        shownView(main, R.id.buttonDialogPositive).performClick();
        host.runUntil("the store list", 10_000, top -> shownView(top, R.id.recyclerViewPickUpStores) != null);
        assertTrue(serverGet(check), serverGet(check).contains("There is no such order."));

        row(shownText(main, "Brewline Harbour")).findViewById(R.id.buttonShowMenu).performClick();
        host.runUntil("the menu", 10_000, top -> shownText(top, "Espresso") != null);
        Routes.addProduct(host, "Espresso");
        main.findViewById(R.id.navigation_order_now).performClick();
        host.runUntil("the warning", 10_000, top -> shownText(top, warning) != null);
        shownView(main, R.id.buttonDialogPositive).performClick();
        host.runUntil("the ways of ordering", 10_000, top -> shownView(top, R.id.buttonPickUpInStore) != null);
    }
}
