/*
 * Runs the app's main screen: a bottom bar whose tabs are backed by five navigation graphs, each
 * in its own NavHostFragment inside one container. Stored settings pick the menu and the graphs
 * behind the second and fourth tabs. The tab to open first is read lazily from the launching
 * intent. onCreate may launch the tutorial from a stored flag, turns a push notification extra
 * into a dialog or action, and subscribes to payment confirmations, which onDestroy ends. After
 * content is ready, observers open the payment screen, switch to the order tab, or show an
 * information image.
 */
package com.velmetor.loyalty.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;
import com.velmetor.loyalty.ui.tutorial.TutorialActivity;
import com.velmetor.loyalty.ui.wallet.approve.PaymentActivity;

import app.di.ResourceIds;
import app.common.JsonUtils;
import app.common.WalletDependencies;
import app.core.navigation.NavigationFactory;
import app.data.prefs.BooleanTypeToken;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.dialog.AlertDialogFragment;
import app.dialog.FullScreenImageDialog;
import miscellaneous.model.InformationNoteItem;
import app.push.model.PushNotification;
import app.settings.model.SettingsItem;
import app.usecase2.BaseUseCase;
import app.map.BottomNavListener;
import app.loyalty.base.navigation.BottomNavReselectListener;
import app.map.NavBackStackListener;
import app.ui.base.BaseViewModel;
import app.main.BaseMainActivity;
import app.main.InformationNoteHandler;
import app.main.MainTab;
import app.main.MainViewModel;
import app.main.OpenOrderAction;
import app.loyalty.core.ui.order.rating.RateOrderDialog;
import app.payment.PaymentConfirmationHandler;
import app.util.ViewUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * The type argument ties the base activity to MainViewModel, so each getViewModel result here is
 * cast to it.
 */
public final class MainActivity extends BaseMainActivity<MainViewModel> {
    /**
     * Static accessor for code that holds only the activity; it casts the base class's view model
     * to MainViewModel.
     */
    public static final MainViewModel getViewModel(MainActivity activity) {
        return (MainViewModel) activity.getViewModel();
    }
    /**
     * Supplies the context, fragment manager and open action used in onCreate to handle a push
     * notification extra. This class never assigns it, so it must be set before onCreate reads it.
     */
    public WalletDependencies pushHandler;
    /**
     * confirmationLiveData is observed in onContentReady, and subscribe in onCreate and
     * unsubscribe in onDestroy bracket its use. It must be set before onCreate.
     */
    public PaymentConfirmationHandler walletManager;
    /**
     * Holds the settings that choose the menu and tab graphs, and the SharedPreferences that store
     * the tutorial flag. onCreate and setupViews read it, so it must already be set.
     */
    public PreferenceStore localStorage;
    /**
     * Its activity field is used to start PaymentActivity and TutorialActivity.
     */
    public NavigationFactory navigator;
    /**
     * Initial tab, computed on the first getValue and read once by setupViews when it calls
     * selectTab.
     */
    public final Lazy tabLazy$delegate;
    /**
     * Backs findCachedView and is created on its first call.
     */
    public HashMap _$_findViewCache;

    public MainActivity() {
        super();
        // Deferred so the intent is read only when setupViews asks for the value, after the
        // activity has its intent.
        this.tabLazy$delegate = LazyKt.lazy(new Function0 < MainTab > () {
            @Override
            public MainTab invoke() {
                android.content.Intent intent = getIntent();
                MainTab mainTab = null;
                if (intent != null) {
                    android.os.Bundle extras = intent.getExtras();
                    if (extras != null) {
                        java.io.Serializable serializableExtra = extras.getSerializable("EXTRA_TAB");
                        // A missing extra, or one of another type, falls back to HOME. For
                        // example, a String stored under EXTRA_TAB is set to null here and the
                        // lambda returns MainTab.HOME.
                        if (serializableExtra instanceof MainTab) {
                        } else {
                            serializableExtra = null;
                        }
                        mainTab = (MainTab) serializableExtra;
                    }
                }
                if (mainTab != null) {
                    return mainTab;
                }

                return MainTab.HOME;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.velmetor.loyalty.coffees.R.layout.activity_main;
    }

    @Override
    public void setupViews() {
        BottomNavigationView bottomNavigationView = ((BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView));
        // Clearing first keeps a repeat call from adding a second set of items on top of the
        // earlier inflation.
        bottomNavigationView.getMenu().clear();
        ((BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView)).inflateMenu(localStorage.getSettings().isOrderEnabled ?
            com.velmetor.loyalty.coffees.R.menu.bottom_navigation_order :
            com.velmetor.loyalty.coffees.R.menu.bottom_navigation);
        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView);
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();

        SettingsItem settings = localStorage.getSettings();
        boolean isOrderEnabled = settings.isOrderEnabled;
        boolean isPickUpEnabled = settings.isPickUpEnabled;
        boolean isDeliveryEnabled = settings.isDeliveryEnabled;
        boolean isTableOrderEnabled = settings.isTableOrderEnabled;

        // Graph ids indexed by tab position 0 to 4. The same position builds each host's tag and
        // is compared with ViewUtils.getSelectedItemIndex to decide which host stays attached.
        java.util.List < Integer > params = new java.util.ArrayList < > (5);
        params.add(0, Integer.valueOf(com.velmetor.loyalty.coffees.R.navigation.nav_graph_home));
        // Second tab shows the stores list when ordering is off. When exactly one of pick-up,
        // delivery or table ordering is on, it shows that method's graph. In every other case it
        // shows the delivery method chooser. For example, pick-up and delivery both on gives
        // nav_graph_delivery_method, and ordering on with all three off also lands there.
        params.add(1, Integer.valueOf(
            !isOrderEnabled ?
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_stores :
            isPickUpEnabled && !isDeliveryEnabled && !isTableOrderEnabled ?
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_pick_up_store :
            isDeliveryEnabled && !isPickUpEnabled && !isTableOrderEnabled ?
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_address_list :
            isTableOrderEnabled && !isDeliveryEnabled && !isPickUpEnabled ?
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_qr_scanner :
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_delivery_method
        ));
        params.add(2, Integer.valueOf(com.velmetor.loyalty.coffees.R.navigation.nav_graph_qr));
        // Fourth tab shows order history when ordering is on without table orders, and a paged
        // history when both are on. With ordering off it shows products, and the table flag is
        // ignored.
        params.add(3, Integer.valueOf(
            isOrderEnabled && !isTableOrderEnabled ?
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_order_history :
            isOrderEnabled && isTableOrderEnabled ?
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_order_history_pager :
            com.velmetor.loyalty.coffees.R.navigation.nav_graph_products
        ));
        params.add(4, Integer.valueOf(com.velmetor.loyalty.coffees.R.navigation.nav_graph_profile));

        // One NavHostFragment per tab graph; only the selected one stays attached
        final java.util.ArrayList < String > graphTags = new java.util.ArrayList < > ();
        // Set to the NavController of the host that is selected during setup. It is shared with
        // the select and back stack listeners installed below.
        final w.o.t_2 selectedNavController = new w.o.t_2();

        int index = 0;
        for (Integer item : params) {
            int indexReference = index + 1;
            int id = item.intValue();
            // Tags run from bottomNavigation#0 to bottomNavigation#4. graphTags carries them to
            // the listeners, in the same order as params.
            String tag = "bottomNavigation#" + index;
            // A host is created for every graph, not only the selected one, and is then attached
            // or detached.
            final NavHostFragment navHostFragment = ViewUtils.createNavHost(supportFragmentManager, tag, id, com.velmetor.loyalty.coffees.R.id.fragmentContainerView);
            graphTags.add(tag);
            // The selected position is recomputed on each pass from the bar's current selected
            // item id.
            boolean isSelected = index == ViewUtils.getSelectedItemIndex(bottomNavigationView2, bottomNavigationView2.getSelectedItemId());

            if (isSelected) {
                selectedNavController.setValue(navHostFragment.getNavController());
                // The host becomes the primary navigation fragment only when the selected tab is
                // the first (home) graph.
                boolean setPrimaryNavFragment = index == 0;
                FragmentTransaction add = supportFragmentManager.beginTransaction();
                add.attach(navHostFragment);
                if (setPrimaryNavFragment) {
                    add.setPrimaryNavigationFragment(navHostFragment);
                }
                add.commit();
                // Runs the transaction at once, so each attach or detach has taken effect before
                // the next host is created and before selectTab runs.
                supportFragmentManager.executePendingTransactions();
            } else {
                final FragmentTransaction add3 = supportFragmentManager.beginTransaction();
                add3.detach(navHostFragment);
                add3.commit();
                supportFragmentManager.executePendingTransactions();
            }
            index = indexReference;
        }
        // The first graph's tag is passed to the listeners as the initial tag.
        String initialFragmentTag = graphTags.get(0);
        // The Ref holders let setupViews and the listeners share one mutable selected tag and one
        // first-tab flag after this method returns.
        Ref.ObjectRef < String > selectedFragmentTag = new Ref.ObjectRef < > ();
        String it;
        it = graphTags.get(ViewUtils.getSelectedItemIndex(bottomNavigationView2, bottomNavigationView2.getSelectedItemId()));
        selectedFragmentTag.element = it;

        Ref.BooleanRef isOnFirstFragment = new Ref.BooleanRef();
        // True when the selection at setup is the first tab. For example, index 0 gives
        // bottomNavigation#0, which equals initialFragmentTag.
        isOnFirstFragment.element = Intrinsics.areEqual(selectedFragmentTag.element, initialFragmentTag);

        bottomNavigationView2.setOnNavigationItemSelectedListener(new BottomNavListener(bottomNavigationView2, supportFragmentManager, graphTags, selectedFragmentTag, initialFragmentTag, isOnFirstFragment, selectedNavController));
        bottomNavigationView2.setOnNavigationItemReselectedListener(new BottomNavReselectListener(bottomNavigationView2, graphTags, supportFragmentManager));
        supportFragmentManager.addOnBackStackChangedListener(new NavBackStackListener(bottomNavigationView2, isOnFirstFragment, supportFragmentManager, initialFragmentTag, selectedNavController));

        // Called after the listeners are installed, so setting the intent's tab goes through the
        // item-selected listener.
        selectTab((MainTab) tabLazy$delegate.getValue());
        // Hide the bottom navigation while the soft keyboard is open
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener softinputListener = new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView);
                ViewUtils.setVisible(bottomNavigationView, !visible);
            }
        };

        // Throws if the window is SOFT_INPUT_ADJUST_NOTHING, since it must resize for the listener
        // to fire; the listener is dropped when this activity is destroyed.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, softinputListener);

        // The order item gets its own click handler, so selecting it happens only through the
        // calls below. findViewById returns null when the inflated menu has no view with this id,
        // and then nothing is attached.
        View orderNowItem = ((BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView)).findViewById(com.velmetor.loyalty.coffees.R.id.navigation_order_now);
        if (orderNowItem != null) {
            orderNowItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Fragment findFragmentById = MainActivity.this.getSupportFragmentManager().findFragmentById(com.velmetor.loyalty.coffees.R.id.fragmentContainerView);
                    // Stays 0 when the container holds no fragment, which leads to plain
                    // selection.
                    int backStackEntryCount = 0;
                    FragmentManager childFragmentManager = findFragmentById != null ? findFragmentById.getChildFragmentManager() : null;
                    if (childFragmentManager != null) {
                        backStackEntryCount = childFragmentManager.getBackStackEntryCount();
                    }
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView);
                    // Selects the order tab directly unless all three of these hold: it is already
                    // selected, no order session is active, and its host has back stack entries.
                    // For example, on the order tab with two entries and no active session, the
                    // basket warning appears instead.
                    if ((bottomNavigationView.getSelectedItemId() != com.velmetor.loyalty.coffees.R.id.navigation_order_now || ((MainViewModel) MainActivity.this.getViewModel()).orderSession.isActive()) || backStackEntryCount <= 0) {
                        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView);
                        bottomNavigationView2.setSelectedItemId(com.velmetor.loyalty.coffees.R.id.navigation_order_now);
                        return;
                    }
                    MainActivity mainActivity = MainActivity.this;
                    String string = mainActivity.getString(com.velmetor.loyalty.coffees.R.string.app_name);
                    String string2 = mainActivity.getString(com.velmetor.loyalty.coffees.R.string.warning_basket_will_be_cleared);
                    String string3 = mainActivity.getString(com.velmetor.loyalty.coffees.R.string.go_ahead);
                    // Confirming runs OpenOrderAction; cancelling or dismissing does nothing.
                    OpenOrderAction openOrderAction = new OpenOrderAction(mainActivity);
                    String string4 = mainActivity.getString(com.velmetor.loyalty.coffees.R.string.cancel);
                    AlertDialogFragment showDialog = new AlertDialogFragment();
                    // These keys configure AlertDialogFragment. The dialog is cancelable and has
                    // no close icon and no neutral button.
                    Bundle bundleOf = new Bundle();
                    bundleOf.putString("EXTRA_TITLE", string);
                    bundleOf.putString("EXTRA_MESSAGE", string2);
                    bundleOf.putString("EXTRA_POSITIVE_BUTTON_TEXT", string3);
                    bundleOf.putString("EXTRA_NEGATIVE_BUTTON_TEXT", string4);
                    bundleOf.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
                    bundleOf.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
                    bundleOf.putBoolean("EXTRA_CANCELABLE", true);
                    showDialog.setArguments(bundleOf);
                    showDialog.positiveAction = openOrderAction;
                    showDialog.negativeAction = null;
                    showDialog.neutralAction = null;
                    showDialog.dismissAction = null;
                    Class cls = AlertDialogFragment.class;
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    showDialog.show(fragmentManager, cls.getSimpleName());
                }
            });
        }
    }

    @Override
    public void onContentReady() {
        // The observers use this activity as lifecycle owner, so they deliver only while it is at
        // least started and are removed when it is destroyed.
        super.onContentReady();
        walletManager.confirmationLiveData.observe(this, new Observer < PaymentConfirmationItem > () {
            @Override
            public final void onChanged(PaymentConfirmationItem paymentConfirmationItem) {
                NavigationFactory navigationFactory = MainActivity.this.navigator;
                android.app.Activity activity = navigationFactory.activity;
                android.app.Activity activity2 = navigationFactory.activity;
                // Each confirmation starts a PaymentActivity that carries the item as
                // EXTRA_PAYMENT_CONFIRMATION.
                Intent intent = new Intent(activity2, PaymentActivity.class);
                intent.putExtra("EXTRA_PAYMENT_CONFIRMATION", paymentConfirmationItem);
                activity.startActivity(intent);
            }
        });
        ((MainViewModel) getViewModel()).loadingState.observe(this, new Observer < Boolean > () {
            @Override
            public final void onChanged(Boolean bool) {
                BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView);
                // Any emission switches to the order tab; the Boolean value is not read.
                bottomNavigationView.setSelectedItemId(com.velmetor.loyalty.coffees.R.id.navigation_order_now);
            }
        });
        ((MainViewModel) getViewModel()).informationNote.observe(this, new Observer < InformationNoteItem > () {
            @Override
            public final void onChanged(InformationNoteItem informationNoteItem) {
                FragmentActivity fragmentActivity = MainActivity.this;
                String it = informationNoteItem.imageUrl;
                // The width is the first element of the pair that ViewUtils.getScreenWidth
                // returns.
                Integer num = (Integer) ViewUtils.getScreenWidth(fragmentActivity).getFirst();
                // A non-blank image URL gets a width query appended, and 120 is used when the
                // width is null. For example, a width of 1080 turns img into img?width=1080. A
                // null or blank URL is passed through unchanged.
                DialogFragment showDialog = FullScreenImageDialog.newInstance((it != null && !StringsKt.isBlank(it)) ? new StringBuilder().append(it).append("?width=").append(num != null ? num.intValue() : 120).toString() : it, null);
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                showDialog.show(supportFragmentManager, DialogFragment.class.getSimpleName());
            }
        });
    }


    @Override
    public void onViewModelReady() {
        MainViewModel viewModel = (MainViewModel) getViewModel();
        // Starts the information note request and passes its result to an InformationNoteHandler
        // built around this view model.
        BaseUseCase.execute$default(viewModel.getInformationNote, BaseViewModel.observeWhenReady$default(viewModel, false, null, null, null, new InformationNoteHandler(viewModel), 14, null), null, 2, null);
    }

    @Override
    public void onBackPressed() {
        // Back stack depth of the child manager of the fragment in the container; it is null when
        // the container is empty.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(com.velmetor.loyalty.coffees.R.id.fragmentContainerView);
        FragmentManager childFragmentManager;
        Integer valueOf;
        if (findFragmentById != null && (childFragmentManager = findFragmentById.getChildFragmentManager()) != null) {
            valueOf = Integer.valueOf(childFragmentManager.getBackStackEntryCount());
        } else {
            valueOf = null;
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView);
        // Asks before exiting only on the home tab at its root. Any other tab, an empty container,
        // or entries on the stack fall through to the default back handling. For example, home
        // with one entry pops normally, and home with zero shows the dialog.
        if (bottomNavigationView.getSelectedItemId() != com.velmetor.loyalty.coffees.R.id.navigation_home || valueOf == null || valueOf.intValue() != 0) {
            super.onBackPressed();
            return;
        }

        final String string = getString(com.velmetor.loyalty.coffees.R.string.app_name);
        final String string5 = getString(com.velmetor.loyalty.coffees.R.string.sure_to_exit);
        final String string2 = getString(com.velmetor.loyalty.coffees.R.string.yes);

        // Positive action for the exit dialog: it finishes the activity and returns Unit for the
        // Kotlin function type.
        final class ExitConfirmAction extends Lambda < Unit > implements Function0 < Unit > {
            public ExitConfirmAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                MainActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        ExitConfirmAction exitConfirmAction = new ExitConfirmAction();
        final String string3 = getString(com.velmetor.loyalty.coffees.R.string.no);
        AlertDialogFragment showDialog = new AlertDialogFragment();
        Bundle bundleOf = new Bundle();
        bundleOf.putString("EXTRA_TITLE", string);
        bundleOf.putString("EXTRA_MESSAGE", string5);
        bundleOf.putString("EXTRA_POSITIVE_BUTTON_TEXT", string2);
        bundleOf.putString("EXTRA_NEGATIVE_BUTTON_TEXT", string3);
        bundleOf.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
        // Unlike the basket warning, this dialog shows a close icon.
        bundleOf.putBoolean("EXTRA_SHOW_CLOSE_ICON", true);
        bundleOf.putBoolean("EXTRA_CANCELABLE", true);
        showDialog.setArguments(bundleOf);
        showDialog.positiveAction = exitConfirmAction;
        showDialog.negativeAction = null;
        showDialog.neutralAction = null;
        showDialog.dismissAction = null;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        showDialog.show(supportFragmentManager, AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tutorial flag is read only when the settings enable the tutorial.
        if (localStorage.getSettings().isTutorialEnabled) {
            // Typed preference lookup, resolved for a Boolean value
            SharedPreferences preferences = localStorage.preferences;
            PreferenceKey preferenceKey = PreferenceKey.SHOW_TUTORIAL;
            Boolean defaultValue = Boolean.TRUE;
            String key = preferenceKey.toString();
            // The value type drives the branches below, which compare it with the Kotlin classes
            // of String, int, boolean, float, long and Date. Any other type is read as JSON.
            KClass valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
            Object stored;
            Object value;
            if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
                stored = preferences.getString(key, (String) (Object) (!((Object) defaultValue instanceof String) ? null : defaultValue));
                value = (Boolean) stored;
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
                Integer defaultInt = (Integer) (Object) (!((Object) defaultValue instanceof Integer) ? null : defaultValue);
                stored = preferences.getInt(key, defaultInt != null ? defaultInt.intValue() : -1);
                value = (Boolean) stored;
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                // For this Boolean lookup the default passed is true, because defaultValue is
                // non-null. A flag that was never written therefore reads as true and the tutorial
                // is shown.
                value = preferences.getBoolean(key, defaultValue != null);
            } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
                Float defaultFloat = (Float) (Object) (!((Object) defaultValue instanceof Float) ? null : defaultValue);
                stored = preferences.getFloat(key, defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                value = (Boolean) stored;
            } else {
                boolean isLong = Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class));
                long missingLong = -1L;
                if (isLong) {
                    Long defaultLong = (Long) (Object) (!((Object) defaultValue instanceof Long) ? null : defaultValue);
                    stored = preferences.getLong(key, defaultLong != null ? defaultLong.longValue() : missingLong);
                    value = (Boolean) stored;
                } else if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(Date.class))) {
                    // Other types are stored as JSON strings. An absent key, or a parse failure
                    // that is logged with Timber, yields null.
                    String json = preferences.getString(key, null);
                    if (json != null) {
                        try {
                            Type type = new BooleanTypeToken().getType();
                            value = JsonUtils.getGson().fromJson(json, type);
                        } catch (Exception exception) {
                            Object[] args = new Object[0];
                            timber.log.Timber.e(exception, "Gson parse error", args);
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                } else {
                    Long defaultLong = (Long) (Object) (!((Object) defaultValue instanceof Long) ? null : defaultValue);
                    stored = new Date(preferences.getLong(key, defaultLong != null ? defaultLong.longValue() : missingLong));
                    value = (Boolean) stored;
                }
            }
            Boolean show = (Boolean) value;
            // Null counts as true, so an unreadable flag still shows the tutorial.
            if (show != null ? show.booleanValue() : true) {
                // The flag is written as false before TutorialActivity starts, so later creations
                // skip it while the stored value stays false.
                ViewUtils.putPreference(localStorage.preferences, PreferenceKey.SHOW_TUTORIAL, Boolean.FALSE, false, 4);
                NavigationFactory navigationFactory = this.navigator;
                Activity activity = navigationFactory.activity;
                Intent tutorialIntent = new Intent(navigationFactory.activity, TutorialActivity.class);
                activity.startActivity(tutorialIntent);
            }
        }
        WalletDependencies handler = pushHandler;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The notification is read from the launch intent's EXTRA_PUSH_MESSAGE parcelable;
                // without one, nothing happens.
                PushNotification pushNotification = (PushNotification) extras.getParcelable("EXTRA_PUSH_MESSAGE");
                if (pushNotification != null) {
                    // Dispatches on the category's declaration position. The first constant opens
                    // the order rating dialog, the second runs openAction, and any other shows the
                    // title and body in an alert with only an OK button.
                    int ordinal = pushNotification.category.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            String title = pushNotification.title;
                            String message = pushNotification.body;
                            String okText = handler.context.getString(com.velmetor.loyalty.coffees.R.string.ok);
                            AlertDialogFragment alertDialog = new AlertDialogFragment();
                            Bundle arguments = new Bundle();
                            arguments.putString("EXTRA_TITLE", title);
                            arguments.putString("EXTRA_MESSAGE", message);
                            arguments.putString("EXTRA_POSITIVE_BUTTON_TEXT", okText);
                            arguments.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
                            arguments.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
                            arguments.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
                            arguments.putBoolean("EXTRA_CANCELABLE", true);
                            alertDialog.setArguments(arguments);
                            alertDialog.positiveAction = null;
                            alertDialog.negativeAction = null;
                            alertDialog.neutralAction = null;
                            alertDialog.dismissAction = null;
                            alertDialog.show(handler.fragmentManager, AlertDialogFragment.class.getSimpleName());
                        } else {
                            handler.openAction.invoke();
                        }
                    } else {
                        FragmentManager fragmentManager = handler.fragmentManager;
                        String transactionId = pushNotification.transactionId;
                        RateOrderDialog rateOrderDialog = new RateOrderDialog();
                        Bundle arguments = new Bundle();
                        // The rating dialog gets the notification's transaction id under
                        // KEY_TRANSACTION_ID.
                        arguments.putString("KEY_TRANSACTION_ID", transactionId);
                        rateOrderDialog.setArguments(arguments);
                        rateOrderDialog.show(fragmentManager, RateOrderDialog.class.getSimpleName());
                    }
                }
            }
        }
        // Subscribed after tutorial and push handling; the matching unsubscribe is in onDestroy.
        walletManager.subscribe();
    }

    @Override
    public void onDestroy() {
        // Unsubscribed before the base class tears down.
        walletManager.unsubscribe();
        super.onDestroy();
    }

    /**
     * A found view is cached by id for the activity's life, and nothing in this class clears the
     * cache. A null result is stored but reads back as null, so a missing view is looked up again
     * on each call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap < > ();
        }
        View containerView = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (containerView == null) {
            containerView = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), containerView);
        }
        return containerView;
    }

    public final void selectTab(MainTab tab) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ResourceIds.bottomNavigationView);
        // Selecting through the bar fires the item-selected listener installed in setupViews,
        // using the tab's menu item id.
        bottomNavigationView.setSelectedItemId(tab.getId());
    }
}
