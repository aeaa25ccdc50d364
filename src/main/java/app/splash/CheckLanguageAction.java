/*
 * Decides the next splash step once the settings item has loaded. When the market supports exactly
 * one language, it compares that language with the OS locale's language, mapped through
 * SupportedLocale, and then with the default locale's language. If neither matches, it posts that
 * language to languageChanged and stops. Otherwise the update flags choose between posting to
 * updateAvailable, posting to forceUpdate, or advancing the navigator counter.
 */
package app.splash;

import android.content.res.Resources;
import android.os.Build;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.settings.model.SettingsItem;
import app.settings.model2.SupportedLocale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckLanguageAction extends Lambda<Unit> implements Function1<SettingsItem, Unit> {
  public final SplashViewModel viewModel;

  @Override
  public Unit invoke(SettingsItem settings) {
    List<SupportedLocale> supportedLanguages = settings.supportedLanguages;
    // A single-language market switches the app to its language unless the OS or the app already uses it
    if (supportedLanguages != null && supportedLanguages.size() == 1) {
      Locale osLocale;
      // API 24 exposes a list of locales whose first entry is the primary one; older releases
      // expose only the single locale field.
      if (Build.VERSION.SDK_INT >= 24) {
        osLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
      } else {
        osLocale = Resources.getSystem().getConfiguration().locale;
      }
      String osLanguage = osLocale.getLanguage();
      SupportedLocale languageFromOs = null;
      // Stays null when no SupportedLocale has the OS language, so the comparison below fails and
      // the default-locale check decides.
      for (SupportedLocale candidate : SupportedLocale.values()) {
        if (Objects.equals(candidate.getLanguage(), osLanguage)) {
          languageFromOs = candidate;
          break;
        }
      }
      if (!Objects.equals(languageFromOs != null ? languageFromOs.getLanguage() : null,
          CollectionsKt.first(settings.supportedLanguages).getLanguage())) {
        if (!Objects.equals(Locale.getDefault().getLanguage(),
            CollectionsKt.first(settings.supportedLanguages).getLanguage())) {
          viewModel.languageChanged.k(CollectionsKt.first(settings.supportedLanguages));
          return Unit.INSTANCE;
        }
      }
    }
    // The minor-update flag is checked first, so with both flags set only updateAvailable is
    // posted. The navigator advances only when neither flag is set.
    if (settings.showMinorUpdatePopup) {
      viewModel.updateAvailable.k(Boolean.TRUE);
    } else if (!settings.showMajorUpdatePopup) {
      viewModel.navigator.increment();
    } else {
      viewModel.forceUpdate.k(Boolean.TRUE);
    }
    return Unit.INSTANCE;
  }

  public CheckLanguageAction(SplashViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
