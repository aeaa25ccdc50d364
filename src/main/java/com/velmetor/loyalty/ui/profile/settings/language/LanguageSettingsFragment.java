/*
 * Shows the supported languages in a list and switches the app's language when one is picked.
 * onViewModelReady asks the view model to load the languages, and the languages LiveData feeds the
 * adapter. A tap goes through LanguageSelectedHandler to selectLanguage. A selection event then
 * stores the choice, changes the locale and restarts at the splash screen, while a true error flag
 * shows a confirmation dialog.
 */
package com.velmetor.loyalty.ui.profile.settings.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.LanguageWarningAction;

import app.di.ResourceIds;
import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;
import app.data.prefs.PreferenceKey;
import app.settings.model2.SupportedLocale;
import app.dialog.AlertDialogFragment;
import app.settings.model.SupportedLanguageItem;
import app.ui.settings.language.LanguageAdapter;
import app.ui.settings.language.LanguageSettingsFragmentBase;
import app.ui.settings.language.LanguageSettingsViewModel;
import app.util.ViewUtils;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.common.ComponentPreconditions;

public final class LanguageSettingsFragment extends LanguageSettingsFragmentBase<LanguageSettingsViewModel> {

    public HashMap viewCache;
    /**
     * A Kotlin Lazy whose initializer, ViewModelFactory.INSTANCE, builds a LanguageAdapter; once
     * initialized its value stays fixed, so initViews, the languages observer and the click
     * handler all use one adapter.
     */
    public final Lazy languageAdapter$delegate = ComponentPreconditions.lazy(ViewModelFactory.INSTANCE);

    /**
     * Read only in the selection observer, which dereferences it, so it must be set before a
     * language is picked.
     */
    public NavigationFactory navigator;

    public final LanguageAdapter getLanguageAdapter() {
        return (LanguageAdapter) this.languageAdapter$delegate.getValue();
    }

    @Override
    public void initViews() {
        // Registers LanguageSelectedHandler so that a tapped item reaches the view model; the same
        // lazy adapter is then attached to the list below.
        getLanguageAdapter().setOnItemClickListener(new LanguageSelectedHandler());
        int recyclerViewSupportedLanguages = ResourceIds.recyclerViewSupportedLanguages;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(recyclerViewSupportedLanguages));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(recyclerViewSupportedLanguages);
                this.viewCache.put(Integer.valueOf(recyclerViewSupportedLanguages), view);
            }
        }
        // Needs the fragment's view: with no root view the lookup gives null and setLayoutManager
        // cannot be called on it.
        RecyclerView recyclerView = (RecyclerView) view;
        // A LinearLayoutManager built from the list's own context lays the items out vertically,
        // one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getLanguageAdapter());
    }

    /**
     * Static helpers let the inner observers and the handler reach the view model and the adapter
     * through an explicit fragment argument.
     */
    public static final LanguageSettingsViewModel viewModel(LanguageSettingsFragment fragment) {
        return (LanguageSettingsViewModel) fragment.getViewModel();
    }

    public static final void submitLanguages(LanguageSettingsFragment fragment, List list) {
        fragment.getLanguageAdapter().setItems(list);
    }

    // Asks the user to confirm the language change, since it cancels the current order.
    public static final void showLanguageChangeWarning(LanguageSettingsFragment fragment) {
        String title = fragment.getString(R.string.warning);
        String message = fragment.getString(R.string.warning_order_cancel_on_language_change);
        String positiveText = fragment.getString(R.string.ok);
        // Index 0 becomes the OK action and index 1 the cancel action, both bound to this
        // fragment.
        LanguageWarningAction positiveAction = new LanguageWarningAction(0, fragment);
        String negativeText = fragment.getString(R.string.cancel);
        LanguageWarningAction negativeAction = new LanguageWarningAction(1, fragment);
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", negativeText);
        // The neutral button text is null, and below the neutral and dismiss actions are null too;
        // the flags stored under EXTRA_SHOW_CLOSE_ICON and EXTRA_CANCELABLE are false.
        bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        bundle.putBoolean("EXTRA_CANCELABLE", false);
        dialog.setArguments(bundle);
        dialog.positiveAction = positiveAction;
        dialog.negativeAction = negativeAction;
        dialog.neutralAction = null;
        dialog.dismissAction = null;
        Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
        // The dialog is shown through the parent fragment manager, not the child one.
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        e.d.a.a.a.A(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
    }

    /**
     * Starts loading; the results arrive through the languages LiveData observed in onViewsReady.
     */
    @Override
    public void onViewModelReady() {
        ((LanguageSettingsViewModel) getViewModel()).loadLanguages();
    }

    @Override
    public void onViewsReady() {
        // The observers below are bound to getViewLifecycleOwner, so they stop when the view is
        // destroyed.
        super.onViewsReady();
        ((LanguageSettingsViewModel) getViewModel()).languages.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                LanguageSettingsFragment languageSettingsFragment = LanguageSettingsFragment.this;
                LanguageSettingsFragment.submitLanguages(languageSettingsFragment, list);
            }
        });
        ((LanguageSettingsViewModel) getViewModel()).languageSelectionEvents.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                SupportedLocale language = (SupportedLocale) o;
                Context context = LanguageSettingsFragment.this.requireContext();
                // Default shared preferences of the app.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
                        + "_preferences", 0);
                // The choice is written to preferences under PREFERRED_LANGUAGE before the locale
                // changes and the splash screen starts.
                ViewUtils.putPreference(sharedPreferences, PreferenceKey.PREFERRED_LANGUAGE, language, true);
                // The Locale is built from the language alone, with no country or variant.
                Locale locale = new Locale(language.getLanguage());
                // The JVM default locale, the application context and this fragment's context are
                // all switched to the new locale.
                Locale.setDefault(locale);
                ViewUtils.updateLocale(context.getApplicationContext(), locale);
                ViewUtils.updateLocale(context, locale);
                NavigationFactory navigator = LanguageSettingsFragment.this.navigator;
                // A splash screen request is started with new-task flags and finishAfter set,
                // rather than refreshing this screen in place.
                NavigationRequest openSplashScreen = navigator.openSplashScreen();
                openSplashScreen.withNewTaskFlags();
                openSplashScreen.finishAfter = true;
                openSplashScreen.start();
            }
        });
        ((LanguageSettingsViewModel) getViewModel()).languageSelectionError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean bool = (Boolean) o;
                // The flag is unboxed, so only true shows the warning and false does nothing.
                if (bool) {
                    LanguageSettingsFragment.showLanguageChangeWarning(LanguageSettingsFragment.this);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base teardown, so a recreated view is searched afresh.
        onDestroyed();
    }

    @Override
    public void onDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_language_settings;
    }

    private final class LanguageSelectedHandler extends Lambda<Unit> implements Function1<SupportedLanguageItem, Unit> {
        LanguageSelectedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(SupportedLanguageItem languageSettingsItem) {
            // Every tap forwards the item with false as selectLanguage's second argument and
            // returns Unit.
            LanguageSettingsFragment.viewModel(LanguageSettingsFragment.this).selectLanguage(languageSettingsItem, false);
            return Unit.INSTANCE;
        }
    }
}
