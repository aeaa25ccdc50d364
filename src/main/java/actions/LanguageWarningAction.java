package actions;

import com.velmetor.loyalty.ui.profile.settings.language.LanguageSettingsFragment;

import app.ui.settings.language.LanguageSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two buttons of the language-change warning: 0 (OK) applies the chosen language even though
 * the open order is cancelled, 1 (Cancel) keeps the current one and redraws the list.
 */
public final class LanguageWarningAction extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final LanguageSettingsFragment fragment;

    public LanguageWarningAction(int index, LanguageSettingsFragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (index == 0) {
            LanguageSettingsViewModel viewModel = LanguageSettingsFragment.viewModel(fragment);
            viewModel.selectLanguage(viewModel.selectedLanguage, true);
        } else {
            fragment.getLanguageAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
