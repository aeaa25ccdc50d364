/*
 * Holds one PreferenceStore, given at construction and never replaced, in a public final field.
 */
package app.common;

import app.data.prefs.PreferenceStore;

public final class LocalStorageHolder {
    public final PreferenceStore localStorage;

    public LocalStorageHolder(final PreferenceStore localStorage) {
        b0.s.b.j.e(localStorage, "localStorage");
        this.localStorage = localStorage;
    }
}
