package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.cart.CartStore;
import app.cart.model.ParcelableProduct;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.order.basket.TableProductItem;
import app.order.model.DeliveryMethod;
import app.start.AppHost;
import app.store.hours.Store;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Jobs 42-45 and 48: the store menu, reached from the Order-now tab, against the stand-in server.
 * A phone-sized screen, so that the menu's pages have room below the store's header.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MenuJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    private static AppComponent component() {
        return (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
    }

    /** The screen the Order-now tab's nav host shows. */
    private static Fragment orderTabScreen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Splash, the main screen, the Order-now tab (delivery methods), then a store's menu. */
    private static MainActivity openStoreMenu(AppHost host) {
        host.launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_now);
        host.runUntil("the delivery methods", 10_000, top -> shownView(top, R.id.buttonPickUpInStore) != null);
        pickUpAtHarbour(host, main);
        return main;
    }

    /**
     * What the pick-up store screen (another area) does when a store is tapped: a take-away order,
     * the store chosen from the server's stores, on to its menu.
     */
    private static void pickUpAtHarbour(AppHost host, MainActivity main) {
        CartStore cart = component().cartStore;
        cart.setOrderType(DeliveryMethod.TAKE_AWAY);
        List<Store> stores = component().storeRepository.getNearbyStores(new LatLng(41.02, 29.0))
                .subscribeOn(Schedulers.io()).blockingGet();
        cart.setMinimumOrder(stores.stream().filter(s -> s.name.equals("Brewline Harbour")).findFirst().get());
        NavHostFragment.findNavController(orderTabScreen(main)).navigate(R.id.action_store_menu, new Bundle());
        host.runUntil("the store menu", 10_000, top -> orderTabScreen(main) instanceof StoreMenuFragment
                && shownText(top, "Espresso") != null);
    }

    /** The shown text view with this text, in the activity or a dialog over it. */
    private static View shownText(Activity activity, String text) {
        for (View root : AppHost.roots(activity)) {
            View found = shownText(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static View shownText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view with the id, in the activity or a dialog over it. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(Activity activity, int id) {
        for (View root : AppHost.roots(activity)) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) return (V) found;
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(AppHost host, String text) {
        View view = shownText(host.top(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    /** Opens a product of the menu and waits until its screen shows it. */
    private static void openProduct(AppHost host, String product) {
        tapRow(host, product);
        host.runUntil(product, 10_000, top ->
                AppHost.roots(top).stream().skip(1).anyMatch(dialog -> shownText(dialog, product) != null));
    }

    private static void addToBasket(AppHost host) {
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        host.runUntil("the menu again", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null);
    }

    /** Job 42: the store menu shows the store, its menu groups as tabs and a group's items with prices. */
    @Test
    public void browseTheStoreMenu() {
        AppHost host = new AppHost();
        openStoreMenu(host);
        List<String> texts = AppHost.visibleTexts(host.top());
        for (String shown : new String[] {"Brewline Harbour", "Coffee", "Tea", "Hot coffee", "Iced coffee", "Espresso", "$2,20"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
    }

    /**
     * Job 43: search from the store menu finds the store's products by name; a result opens, and
     * the next search starts with it among the recent searches.
     */
    @Test
    public void searchTheStoreMenu() {
        AppHost host = new AppHost();
        openStoreMenu(host);
        shadowOf(host.top()).clickMenuItem(R.id.action_search);
        host.runUntil("the search", 10_000, top -> shownView(top, R.id.editTextStoreMenuSearch) != null);
        ((EditText) shownView(host.top(), R.id.editTextStoreMenuSearch)).setText("latte");
        host.runUntil("the results", 10_000, top -> shownText(top, "Iced Latte") != null);
        List<String> texts = AppHost.visibleTexts(host.top());
        assertTrue(texts.toString(), texts.contains("Caffe Latte") && !texts.contains("Espresso"));

        openProduct(host, "Iced Latte");
        assertEquals("Iced Latte", component().cartStore.state.selectedStoreMenuItem.product.name);
        host.top().onBackPressed();
        host.step();
        shownView(host.top(), R.id.textViewStoreMenuSearchCancel).performClick();
        host.runUntil("the menu", 10_000, top -> shownView(top, R.id.editTextStoreMenuSearch) == null);
        shadowOf(host.top()).clickMenuItem(R.id.action_search);
        host.runUntil("the recent search", 10_000, top -> shownText(top, "Iced Latte") != null);
    }

    /**
     * Job 44: a product whose size is required: adding it without one is refused; with a size and
     * two of it, the basket holds it and the menu shows the basket's total.
     */
    @Test
    public void addAProductWithCondimentsToTheBasket() {
        AppHost host = new AppHost();
        openStoreMenu(host);
        openProduct(host, "Caffe Latte");
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        String missing = RuntimeEnvironment.getApplication().getString(R.string.error_unselected_condiment_message);
        host.runUntil("the missing size", 10_000, top -> shownText(top, missing) != null);
        assertTrue(component().cartStore.isCartEmpty());
        shownView(host.top(), R.id.buttonDialogPositive).performClick();

        ((Spinner) shownView(host.top(), R.id.spinnerMandatoryCondiment)).setSelection(2);
        host.step();
        shownView(host.top(), R.id.imageViewPlus).performClick();
        addToBasket(host);
        TableProductItem latte = component().cartStore.state.basketItems.get(0);
        assertEquals("Caffe Latte", latte.product.name);
        assertEquals(2, latte.quantity);
        assertEquals("Medium", ((ParcelableProduct) latte.product.getCondimentItems().get(0)).name);
        // (3.60 and 0.50 for the medium size) twice
        assertTrue(AppHost.visibleTexts(host.top()).contains("$8,20"));
    }

    /** Picks a side of a combo group, and its required size if it has one, and goes back to the combo. */
    private static void chooseSide(AppHost host, String group, String side) {
        tapRow(host, group);
        host.runUntil("the sides", 10_000, top -> shownText(top, side) != null);
        tapRow(host, side);
        host.runUntil("the side", 10_000, top -> shownView(top, R.id.buttonApplySelections) != null);
        Spinner size = shownView(host.top(), R.id.spinnerSideMenuOptionName);
        if (size != null) size.setSelection(1);
        host.step();
        shownView(host.top(), R.id.buttonApplySelections).performClick();
        host.runUntil("the side list", 10_000, top -> shownView(top, R.id.buttonApplySelections) == null);
        host.top().onBackPressed();
        host.runUntil("the combo", 10_000, top -> shownView(top, R.id.buttonAddToCart) != null);
    }

    /** Job 45: a combo's required sides are chosen from their lists, then it goes into the basket. */
    @Test
    public void buildAComboMenu() {
        AppHost host = new AppHost();
        openStoreMenu(host);
        ((TabLayout) shownView(host.top(), R.id.tabLayoutProductGroups)).getTabAt(3).select();
        host.runUntil("the sets", 10_000, top -> shownText(top, "Breakfast Set") != null);
        tapRow(host, "Breakfast Set");
        host.runUntil("the combo", 10_000, top -> shownText(top, "Choose a drink") != null);
        chooseSide(host, "Choose a drink", "Flat White");
        chooseSide(host, "Choose a pastry", "Blueberry Muffin");
        assertTrue(AppHost.visibleTexts(host.top()).contains("Blueberry Muffin $0,40"));
        addToBasket(host);
        assertEquals("Breakfast Set", component().cartStore.state.basketItems.get(0).product.name);
        // 5.90 for the set, 0.30 more for the flat white, 0.40 more for the muffin
        assertTrue(AppHost.visibleTexts(host.top()).contains("$6,60"));
    }

    /**
     * Job 48: leaving the store menu, or tapping Order now again, with a full basket asks first;
     * going ahead empties the basket and starts over at the delivery methods.
     */
    @Test
    public void clearTheBasketOrStartANewOrder() {
        AppHost host = new AppHost();
        MainActivity main = openStoreMenu(host);
        openProduct(host, "Espresso");
        addToBasket(host);
        String warning = main.getString(R.string.warning_basket_will_be_cleared);

        main.onBackPressed();
        host.runUntil("the warning", 10_000, top -> shownText(top, warning) != null);
        shownView(main, R.id.buttonDialogPositive).performClick();
        host.runUntil("the delivery methods", 10_000, top -> shownView(top, R.id.buttonPickUpInStore) != null);
        assertTrue(component().cartStore.isCartEmpty());

        pickUpAtHarbour(host, main);
        openProduct(host, "Espresso");
        addToBasket(host);
        assertFalse(component().cartStore.isCartEmpty());
        main.findViewById(R.id.navigation_order_now).performClick();
        host.runUntil("the warning", 10_000, top -> shownText(top, warning) != null);
        shownView(main, R.id.buttonDialogPositive).performClick();
        host.runUntil("the delivery methods", 10_000, top -> shownView(top, R.id.buttonPickUpInStore) != null);
        assertTrue(component().cartStore.isCartEmpty());
    }
}
