/*
 * Loads the supported languages and changes the account language. loadLanguages clears the
 * selection and runs getSupportedLanguages, whose result list LoadLanguagesCallback passes to
 * languages. selectLanguage stores the choice and runs changeLanguage right away when the choice
 * is confirmed, or when the cart is empty and there is no order id. Otherwise it passes true to
 * languageSelectionError and returns false, so the caller can ask the user and call again with
 * confirmed true. On success, SelectLanguageCallback passes the returned user's language to
 * languageSelectionEvents.
 */
package app.ui.settings.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import b0.s.b.Lambda;

import app.account.usecase.SetLanguageUseCase;
import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.settings.model.SupportedLanguageItem;
import app.settings.model2.SupportedLocale;
import app.store.query.StoreCountQuery;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;
import app.usecase2.SingleUseCase;

import java.util.List;

import w.o.t_2;

public final class LanguageSettingsViewModel extends BaseViewModel {
    public final t_2<List<SupportedLanguageItem>> languages;
    public final t_2<SupportedLocale> languageSelectionEvents;
    public final ConsumeOnceLiveData<Boolean> languageSelectionError;
    /**
     * The most recent choice; selectLanguage sends its language, and loadLanguages resets it to
     * null.
     */
    public SupportedLanguageItem selectedLanguage;

    public final void loadLanguages() {
        this.selectedLanguage = null;
        SingleUseCase.execute$default(this.getSupportedLanguages, BaseViewModel.createCallback$default(this, false, null, null, null, new LoadLanguagesCallback(), 15, null), null, 2, null);
    }

    public final boolean selectLanguage(SupportedLanguageItem newLanguage, boolean confirmed) {
        this.selectedLanguage = newLanguage;
        // && binds tighter than ||, so confirmed alone is enough; without it, both an empty cart
        // and no order id are needed. An empty cart that still has an order id takes the error
        // path.
        if (confirmed || this.orderSession.isCartEmpty() && !this.orderSession.hasOrderId()) {
            this.changeLanguage.execute(BaseViewModel.createCallback$default(this, false, null, null, null, new SelectLanguageCallback(), 15, null), new SetLanguageUseCase.Params(this.selectedLanguage.language));
            return true;
        } else {
            this.languageSelectionError.k(true);
            return false;
        }
    }


    public LanguageSettingsViewModel(SetLanguageUseCase changeLanguage, StoreCountQuery getSupportedLanguages, CartStore orderSession) {
        super();
        this.changeLanguage = changeLanguage;
        this.getSupportedLanguages = getSupportedLanguages;
        this.orderSession = orderSession;
        this.languages = new t_2<List<SupportedLanguageItem>>();
        this.languageSelectionEvents = new t_2<SupportedLocale>();
        this.languageSelectionError = new ConsumeOnceLiveData<Boolean>();
    }

    public final SetLanguageUseCase changeLanguage;
    public final StoreCountQuery getSupportedLanguages;
    public final CartStore orderSession;
    public final class LoadLanguagesCallback extends Lambda implements Function1<List<? extends SupportedLanguageItem>, Unit> {
        @Override
        public Unit invoke(List<? extends SupportedLanguageItem> languages) {
            // Unchecked cast of the wildcard list so that it fits the languages field's element
            // type.
            LanguageSettingsViewModel.this.languages.k((List<SupportedLanguageItem>) languages);
            return Unit.INSTANCE;
        }

        LoadLanguagesCallback() {
            super(1);
        }
    }

    public final class SelectLanguageCallback extends Lambda implements Function1<UserItem, Unit> {
        @Override
        public Unit invoke(UserItem user) {
            // Uses the language on the returned user, not the locally selected item.
            languageSelectionEvents.k(user.language);
            return Unit.INSTANCE;
        }

        SelectLanguageCallback() {
            super(1);
        }
    }
}
