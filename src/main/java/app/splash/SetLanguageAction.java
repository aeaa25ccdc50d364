/*
 * Applies a chosen SupportedLocale and restarts the splash screen. It saves the language under
 * PREFERRED_LANGUAGE in the app's default preferences and sets it as the JVM default locale. It
 * then passes the locale to e.h.a.e.i0.h.b for the application context and for the activity. Last,
 * it opens the splash screen with new-task flags and finishAfter set.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;

import com.velmetor.loyalty.ui.splash.SplashActivity;

import app.data.prefs.PreferenceKey;
import app.settings.model2.SupportedLocale;
import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLanguageAction extends Lambda<Unit> implements Function0<Unit> {
  public final SplashActivity activity;
  public final SupportedLocale language;

  @Override
  public Unit invoke() {
    Context context = activity;
    SupportedLocale language = this.language;
    // Default shared preferences of the app
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    e.h.a.e.i0.h.F0(sharedPreferences, PreferenceKey.PREFERRED_LANGUAGE, language, true);
    // Only the language code is used, so the new locale carries no region.
    Locale locale = new Locale(language.getLanguage());
    Locale.setDefault(locale);
    e.h.a.e.i0.h.b(context.getApplicationContext(), locale);
    e.h.a.e.i0.h.b(context, locale);
    // The screen is reopened only after the locale is stored and applied, so the new splash
    // instance starts with them in place.
    NavigationFactory navigator = activity.navigator;
    NavigationRequest request = navigator.openSplashScreen();
    request.withNewTaskFlags();
    request.finishAfter = true;
    request.start();
    return Unit.INSTANCE;
  }

  public SetLanguageAction(SplashActivity activity, SupportedLocale language) {
    super(0);
    this.activity = activity;
    this.language = language;
  }
}
