/*
 * Static helpers that finish a few fixed call sequences so callers pass only the parts that vary:
 * string building, Bundle construction and checks, dialog display, preference reads, Parcel list
 * writes and image request defaults. No helper keeps state between calls. Each returns the
 * builder, bundle, iterator or string it made, so the caller carries on from there. q and t start
 * a builder that l, o, j, n or J then extend and turn into a String. Those helpers append to the
 * builder they are given, so it keeps the added text afterwards.
 */
package e.d.a.a;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestBuilder;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's outline class (com.android.tools.r8.GeneratedOutlineSupport): instruction sequences that
 * recurred across the app (StringBuilder chains of toString(), Bundle, Parcel and Safe Args
 * preambles, preference reads, Glide placeholders) moved into static methods. Each body is the
 * sequence it replaced.
 */
public final class a {
    /**
     * No instances are made; every member is static.
     */
    private a() {
    }

    /** new StringBuilder().append(s) */
    public static StringBuilder q(String s) {
        StringBuilder builder = new StringBuilder();
        builder.append(s);
        return builder;
    }

    /** new StringBuilder().append(a).append(b) */
    public static StringBuilder t(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    /** a + b */
    public static String h(String a, String b) {
        // Concatenation turns a null argument into the text "null", so h(null, "x") gives "nullx".
        return a + b;
    }

    /** builder.append(a).append(b).toString() */
    public static String l(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** builder.append(value).append(s).toString() */
    public static String o(StringBuilder builder, boolean value, String s) {
        // append(boolean) writes "true" or "false", so o(q("on="), true, ";") gives "on=true;".
        builder.append(value);
        builder.append(s);
        return builder.toString();
    }

    /** builder.append(value).append(s).toString() */
    public static String j(StringBuilder builder, int value, String s) {
        builder.append(value);
        builder.append(s);
        return builder.toString();
    }

    /** builder.append(value).append(s).toString() */
    public static String n(StringBuilder builder, Object value, String s) {
        // append(Object) goes through String.valueOf, so a null value adds "null".
        builder.append(value);
        builder.append(s);
        return builder.toString();
    }

    /** builder.append(cls.getName()).append(s).toString() (Safe Args' unsupported type message) */
    public static String J(Class<?> cls, StringBuilder builder, String s) {
        // getName gives the binary name, which uses '$' for a nested class.
        builder.append(cls.getName());
        builder.append(s);
        return builder.toString();
    }

    /** bundleOf(key1 to value1, key2 to value2) */
    public static Bundle m(String key1, Object value1, String key2, Object value2) {
        Bundle bundle = new Bundle();
        // Keys are put in order, so when key1 equals key2 the second value replaces the first.
        putValue(bundle, key1, value1);
        putValue(bundle, key2, value2);
        return bundle;
    }

    private static void putValue(Bundle bundle, String key, Object value) {
        // A null value is stored as a null String, so containsKey(key) is true while the read
        // value is null.
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(key, (android.os.Parcelable) value);
        } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(key, (java.io.Serializable) value);
        } else {
            // A value that matches no branch, such as a plain Object, throws, and the message
            // names its type and the key.
            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
        }
    }

    /** checkNotNullExpressionValue(manager, expression); dialog.show(shownIn, cls.getSimpleName()) */
    public static void A(FragmentManager manager, String expression, Class<?> cls, DialogFragment dialog, FragmentManager shownIn) {
        // Only manager is checked for null; the dialog is shown in shownIn and tagged with the
        // simple class name.
        Intrinsics.checkNotNullExpressionValue(manager, expression);
        dialog.show(shownIn, cls.getSimpleName());
    }

    /** Safe Args fromBundle preamble: checkNotNullParameter; setClassLoader; containsKey(key) */
    public static boolean H(Bundle bundle, String name, Class<?> cls, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        // The class loader is set before the first read because that read unparcels the bundle,
        // and Parcelable values need the loader of cls.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }

    /** new Date(preferences.getLong(key, defaultValue)) */
    public static Date w(SharedPreferences preferences, String key, long defaultValue) {
        // A missing key gives new Date(defaultValue), so a default of 0 gives the epoch start.
        return new Date(preferences.getLong(key, defaultValue));
    }

    /** parcel.writeInt(list.size()); list.iterator() (Parcelize writeToParcel of a list) */
    public static <T> Iterator<T> y(Collection<T> list, Parcel parcel) {
        // The size is written first so the reader knows how many items follow; the caller then
        // writes each element from the returned iterator.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** builder.placeholder(res).error(res) */
    public static <T> RequestBuilder<T> x(int drawableRes, RequestBuilder<T> builder) {
        // The same drawable is shown while the image loads and again if the load fails.
        return builder.placeholder(drawableRes).error(drawableRes);
    }
}
