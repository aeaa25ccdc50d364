/*
 * Holds the user deletion use case, the preference store and deleteResult, to which
 * AccountDeleteCallback passes TRUE once a deletion result arrives.
 */
package app.ui.account;

import b0.s.b.j;

import app.data.prefs.PreferenceStore;
import app.client.core.domain.feature.user.usecase.DeleteUser;
import app.ui.base.BaseViewModel;

import w.o.t_2;

public final class AccountViewModel extends BaseViewModel {
    public final DeleteUser deleteUser;
    public final PreferenceStore localStorage;
    public final t_2<Boolean> deleteResult;

    public AccountViewModel(DeleteUser deleteUser, PreferenceStore localStorage) {
        j.e(deleteUser, "deleteUser");
        j.e(localStorage, "localStorage");
        this.deleteUser = deleteUser;
        this.localStorage = localStorage;
        this.deleteResult = new t_2<>();
    }
}
