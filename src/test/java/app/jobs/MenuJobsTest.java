package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;
import com.velmetor.loyalty.ui.splash.SplashActivity;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

import app.cart.CartStore;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.order.model.DeliveryMethod;
import app.start.AppHost;
import app.store.hours.Store;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Jobs 42-45 and 48: the store menu, from the Order-now tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class MenuJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    private static AppComponent component() {
        return (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
    }

    /** The fragment shown by the Order-now tab's nav host. */
    private static Fragment orderTabScreen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        return host == null || host.getChildFragmentManager().getPrimaryNavigationFragment() == null ? null
                : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Splash, main screen, the Order-now tab (delivery method); then what the pick-up store screen
     * does when a store is tapped: take-away order, the store chosen, on to the store menu.
     */
    private static StoreMenuFragment openStoreMenu(AppHost host) {
        host.launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) host.runUntil("the main screen", 30_000, top -> {
            if (top instanceof TutorialActivity) top.finish();
            return top instanceof MainActivity;
        });
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_order_now);
        host.runUntil("the delivery methods", 10_000, top -> orderTabScreen(main) != null);
        return pickUpAtHarbour(host, main);
    }

    /** What the pick-up store screen does when a store is tapped: take-away there, to its menu. */
    private static StoreMenuFragment pickUpAtHarbour(AppHost host, MainActivity main) {
        CartStore cart = component().cartStore;
        cart.setOrderType(DeliveryMethod.TAKE_AWAY);
        List<Store> stores = component().storeRepository.getNearbyStores(new LatLng(41.02, 29.0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        Store harbour = stores.stream().filter(s -> s.name.equals("Brewline Harbour")).findFirst().get();
        cart.setMinimumOrder(harbour);
        NavHostFragment.findNavController(orderTabScreen(main)).navigate(R.id.action_store_menu, new Bundle());
        try { host.runUntil("the store menu", 10_000, top -> orderTabScreen(main) instanceof StoreMenuFragment
                && AppHost.visibleTexts(top).contains("Espresso")); } catch (AssertionError e) { dump(orderTabScreen(main), ""); throw e; }
        return (StoreMenuFragment) orderTabScreen(main);
    }

    static void dump(Fragment f, String ind) {
        android.view.View v = f.getView();
        androidx.recyclerview.widget.RecyclerView rv = v == null ? null : v.findViewById(R.id.recyclerViewStoreMenu);
        System.out.println("DUMP " + ind + f + " view=" + (v == null ? null : v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown())
            + (rv == null ? "" : " rv=" + rv.getWidth() + "x" + rv.getHeight() + " vis=" + rv.getVisibility() + " adapter=" + rv.getAdapter() + " n=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount()));
        if (f.isAdded()) for (Fragment c : f.getChildFragmentManager().getFragments()) dump(c, ind + "  ");
    }

    /** Job 42: the store menu shows the store, its menu groups as tabs and the first group's items. */
    @Test
    public void browseTheStoreMenu() {
        AppHost host = new AppHost();
        StoreMenuFragment menu = openStoreMenu(host);
        List<String> texts = AppHost.visibleTexts(host.top());
        System.out.println("MENU " + texts);
        assertTrue(texts.toString(), texts.contains("Brewline Harbour"));
        assertTrue(texts.toString(), texts.contains("Espresso"));
    }

    /** The shown view whose text is the one given, in the activity or a dialog over it. */
    static android.view.View shownText(Activity activity, String text) {
        for (android.view.View root : AppHost.roots(activity)) {
            android.view.View found = shownText(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static android.view.View shownText(android.view.View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = shownText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    static void tapRow(Activity activity, String text) {
        android.view.View view = shownText(activity, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        view.performClick();
    }

    /** The first shown view with the id, in the activity or a dialog over it. */
    @SuppressWarnings("unchecked")
    static <V extends android.view.View> V shownView(Activity activity, int id) {
        for (android.view.View root : AppHost.roots(activity)) {
            android.view.View found = root.findViewById(id);
            if (found != null && found.isShown()) return (V) found;
        }
        return null;
    }

    /**
     * Job 44: a product whose size is required: adding it without one is refused; with a size and
     * two of it, the basket holds it and shows its count and total.
     */
    @Test
    public void addAProductWithCondimentsToTheBasket() {
        AppHost host = new AppHost();
        openStoreMenu(host);
        tapRow(host.top(), "Caffe Latte");
        host.runUntil("the product", 10_000, top -> shownText(top, "Size") != null);
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        host.runUntil("the missing size", 10_000, top -> shownText(top, RuntimeEnvironment.getApplication().getString(R.string.error_unselected_condiment_message)) != null);
        assertTrue(component().cartStore.isCartEmpty());
        shownView(host.top(), R.id.buttonDialogPositive).performClick();
        host.step();

        ((android.widget.Spinner) shownView(host.top(), R.id.spinnerMandatoryCondiment)).setSelection(2);
        host.step();
        shownView(host.top(), R.id.imageViewPlus).performClick();
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        host.runUntil("the menu again", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null);
        app.order.basket.TableProductItem latte = component().cartStore.state.basketItems.get(0);
        assertEquals("Caffe Latte", latte.product.name);
        assertEquals(2, latte.quantity);
        assertEquals("Medium", ((app.cart.model.ParcelableProduct) latte.product.getCondimentItems().get(0)).name);
        List<String> texts = AppHost.visibleTexts(host.top());
        assertTrue(texts.toString(), texts.contains("$8,20"));
    }

    /** Job 43: search from the store menu finds the store's products by name; a result opens. */
    @Test
    public void searchTheStoreMenu() {
        AppHost host = new AppHost();
        openStoreMenu(host);
        org.robolectric.Shadows.shadowOf(host.top()).clickMenuItem(R.id.action_search);
        host.runUntil("the search", 10_000, top -> shownView(top, R.id.editTextStoreMenuSearch) != null);
        ((android.widget.EditText) shownView(host.top(), R.id.editTextStoreMenuSearch)).setText("latte");
        host.runUntil("the results", 10_000, top -> shownText(top, "Iced Latte") != null);
        List<String> texts = AppHost.visibleTexts(host.top());
        System.out.println("SEARCH " + texts);
        assertTrue(texts.toString(), texts.contains("Caffe Latte") && !texts.contains("Espresso"));

        tapRow(host.top(), "Iced Latte");
        host.runUntil("the product", 10_000, top -> shownView(top, R.id.buttonAddToCart) != null);
        assertEquals("Iced Latte", component().cartStore.state.selectedStoreMenuItem.product.name);
    }

    /** Picks a side of a combo group and its required size (if any) and comes back to the combo. */
    private static void chooseSide(AppHost host, String group, String side) {
        tapRow(host.top(), group);
        host.runUntil("the sides", 10_000, top -> shownText(top, side) != null);
        tapRow(host.top(), side);
        host.runUntil("the side", 10_000, top -> shownView(top, R.id.buttonApplySelections) != null);
        android.widget.Spinner size = shownView(host.top(), R.id.spinnerSideMenuOptionName);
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
        ((com.google.android.material.tabs.TabLayout) shownView(host.top(), R.id.tabLayoutProductGroups)).getTabAt(3).select();
        host.runUntil("the sets", 10_000, top -> shownText(top, "Breakfast Set") != null);
        tapRow(host.top(), "Breakfast Set");
        host.runUntil("the combo", 10_000, top -> shownText(top, "Choose a drink") != null);
        chooseSide(host, "Choose a drink", "Flat White");
        chooseSide(host, "Choose a pastry", "Blueberry Muffin");
        System.out.println("COMBO " + AppHost.visibleTexts(host.top()));
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        host.runUntil("the menu again", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null);
        app.order.basket.TableProductItem set = component().cartStore.state.basketItems.get(0);
        assertEquals("Breakfast Set", set.product.name);
        // 5.90 for the set, 0.30 more for the flat white, 0.40 more for the muffin
        assertTrue(AppHost.visibleTexts(host.top()).toString(), AppHost.visibleTexts(host.top()).contains("$6,60"));
    }

    /** Puts one product without condiments into the basket from the store menu. */
    private static void addToBasket(AppHost host, String product) {
        tapRow(host.top(), product);
        host.runUntil("the product", 10_000, top ->
                AppHost.roots(top).stream().skip(1).anyMatch(dialog -> shownText(dialog, product) != null));
        shownView(host.top(), R.id.buttonAddToCart).performClick();
        host.runUntil("the menu again", 10_000, top -> shownView(top, R.id.buttonAddToCart) == null);
    }

    /**
     * Job 48: leaving the store menu, or tapping Order now again, with a full basket asks first;
     * going ahead empties the basket and starts over at the delivery methods.
     */
    @Test
    public void clearTheBasketOrStartANewOrder() {
        AppHost host = new AppHost();
        MainActivity main = (MainActivity) openStoreMenu(host).requireActivity();
        addToBasket(host, "Espresso");
        String warning = main.getString(R.string.warning_basket_will_be_cleared);

        main.onBackPressed();
        host.runUntil("the warning", 10_000, top -> shownText(top, warning) != null);
        shownView(main, R.id.buttonDialogPositive).performClick();
        host.runUntil("the delivery methods", 10_000, top -> shownView(top, R.id.buttonPickUpInStore) != null);
        assertTrue(component().cartStore.isCartEmpty());

        pickUpAtHarbour(host, main);
        addToBasket(host, "Espresso");
        main.findViewById(R.id.navigation_order_now).performClick();
        host.runUntil("the warning", 10_000, top -> shownText(top, warning) != null);
        shownView(main, R.id.buttonDialogPositive).performClick();
        host.runUntil("the delivery methods", 10_000, top -> shownView(top, R.id.buttonPickUpInStore) != null);
        assertTrue(component().cartStore.isCartEmpty());
    }
}
