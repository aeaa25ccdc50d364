/*
 * A one-argument function over a SharedPreferences editor: it walks every PreferenceKey, marks
 * each non-mandatory key for removal and returns b0.l.a. Nothing is written until the caller
 * commits or applies that editor.
 */
package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Removes every stored preference whose key is not mandatory.
 */
public final class ClearUnmandatoryKeys extends b0.s.b.k
    implements b0.s.a.l {
  public static final ClearUnmandatoryKeys INSTANCE = new ClearUnmandatoryKeys();

  public ClearUnmandatoryKeys() {
    super(1);
  }

  @Override public Object c(Object o) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor) o;
    b0.s.b.j.e(editor, "editor");
    for (PreferenceKey key : app.data.prefs.PreferenceKey.values()) {
      if (!key.getMandatory()) {
        editor.remove(key.getKey());
      }
    }
    return b0.l.a;
  }
}
