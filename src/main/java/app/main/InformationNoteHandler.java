/*
 * Handles an incoming information note for MainViewModel. A note with a null id is skipped.
 * Otherwise the note stored under LAST_INFORMATION_NOTE is read from the view model's
 * SharedPreferences, and its id is given to j.a together with the incoming id. Only when j.a
 * returns false is the new note passed, with that key, to e.h.a.e.i0.h.G0 and then to the
 * informationNote holder.
 */
package app.main;

import android.content.SharedPreferences;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;
import kotlin.jvm.internal.Reflection;

import app.common.JsonUtils;
import app.data.prefs.ModelTypeToken;
import app.data.prefs.PreferenceKey;
import miscellaneous.model.InformationNoteItem;

import java.lang.reflect.Type;
import java.util.Date;

public final class InformationNoteHandler extends k implements l {
    /**
     * Supplies both the SharedPreferences read here and the informationNote holder that receives a
     * note.
     */
    public final MainViewModel viewModel;

    @Override
    public Object c(Object obj) {
        InformationNoteItem note = (InformationNoteItem) obj;
        j.e(note, "it");
        // A note without an id skips every read and write, and the method just returns b0.l.a.
        if (note.informationNoteId != null) {
            SharedPreferences sharedPreferences = this.viewModel.localStorage.preferences;
            String key = PreferenceKey.LAST_INFORMATION_NOTE.toString();
            // The read chain below is keyed on modelClass, which is fixed here to
            // InformationNoteItem's class.
            kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(InformationNoteItem.class);
            Object stored;
            Object value;
            if (j.a(modelClass, Reflection.getOrCreateKotlinClass(String.class))) {
                stored = sharedPreferences.getString(key, null);
                value = (InformationNoteItem) stored;
            } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(int.class))) {
                stored = sharedPreferences.getInt(key, -1);
                value = (InformationNoteItem) stored;
            } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                stored = sharedPreferences.getBoolean(key, false);
                value = (InformationNoteItem) stored;
            } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(float.class))) {
                stored = sharedPreferences.getFloat(key, -1.0f);
                value = (InformationNoteItem) stored;
            } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(long.class))) {
                stored = sharedPreferences.getLong(key, -1L);
                value = (InformationNoteItem) stored;
            } else if (!j.a(modelClass, Reflection.getOrCreateKotlinClass(Date.class))) {
                // JSON path: reads the raw string. A missing key gives null, and any parse
                // exception is logged through Timber and also gives null, so a corrupt stored note
                // is treated like no stored note.
                String string = sharedPreferences.getString(key, null);
                if (string != null) {
                    try {
                        // ModelTypeToken supplies the Type that Gson parses the stored string
                        // into.
                        Type type = new ModelTypeToken().getType();
                        value = JsonUtils.getGson().fromJson(string, type);
                    } catch (Exception e) {
                        timber.log.Timber.e(e, "Gson parse error", new Object[0]);
                        value = null;
                    }
                } else {
                    value = null;
                }
            } else {
                stored = e.d.a.a.a.w(sharedPreferences, key, -1L);
                value = (InformationNoteItem) stored;
            }
            // lastNote is null whenever nothing is stored or parsing failed.
            InformationNoteItem lastNote = (InformationNoteItem) value;
            // With lastNote null, the first argument to j.a is null while the incoming id is known
            // to be non-null.
            if (!j.a(lastNote != null ? lastNote.informationNoteId : null, note.informationNoteId)) {
                e.h.a.e.i0.h.G0(this.viewModel.localStorage.preferences, PreferenceKey.LAST_INFORMATION_NOTE, note, false, 4);
                // informationNote gets the note only after G0 has been called with it under
                // LAST_INFORMATION_NOTE.
                this.viewModel.informationNote.k(note);
            }
        }
        return b0.l.a;
    }

    public InformationNoteHandler(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }
}
