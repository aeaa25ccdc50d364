/*
 * Static aliases that pass their arguments unchanged, in the same order, to a. Several names share
 * one target: newBuilder, startBuilder, builder and builderOf, for example, all return the result
 * of the same a.q call. The class holds no state, and its private constructor prevents instances.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestBuilder;

import java.util.Collection;
import java.util.Iterator;

import e.d.a.a.a;

/**
 * The readable names under which the app's files call R8's outline class (e.d.a.a.a): each
 * member hands on to the outline that holds the sequence.
 */
public final class Strings {
    private Strings() {
    }

    // ---------------------------------------------------------------- new StringBuilder().append(s)

    public static StringBuilder newBuilder(String s) {
        return a.q(s);
    }

    public static StringBuilder startBuilder(String s) {
        return a.q(s);
    }

    public static StringBuilder builder(String s) {
        return a.q(s);
    }

    public static StringBuilder builderOf(String s) {
        return a.q(s);
    }

    public static StringBuilder join(String first, String second) {
        return a.t(first, second);
    }

    // ---------------------------------------------------------------- builder.append(value).append(s).toString()

    public static String appendAndBuild(StringBuilder builder, String value, String s) {
        // The overload is chosen at compile time by the static type of value. A String expression
        // reaches a.l and anything else reaches a.n, so casting a String to Object switches the
        // target.
        return a.l(builder, value, s);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String s) {
        return a.n(builder, value, s);
    }

    /**
     * finishWith through endBuilder are further names for the a.l call in the String overload of
     * appendAndBuild.
     */
    public static String finishWith(StringBuilder builder, String value, String s) {
        return a.l(builder, value, s);
    }

    public static String finishWithString(StringBuilder builder, String value, String s) {
        return a.l(builder, value, s);
    }

    public static String finishString(StringBuilder builder, String value, String s) {
        return a.l(builder, value, s);
    }

    public static String closeWithString(StringBuilder builder, String value, String s) {
        return a.l(builder, value, s);
    }

    public static String endBuilder(StringBuilder builder, String value, String s) {
        return a.l(builder, value, s);
    }

    /**
     * The three boolean names share a.o, and the three int names below share a.j. A Boolean or
     * Integer argument is unboxed to match, so null throws NullPointerException.
     */
    public static String finishWithBoolean(StringBuilder builder, boolean value, String s) {
        return a.o(builder, value, s);
    }

    public static String finishBoolean(StringBuilder builder, boolean value, String s) {
        return a.o(builder, value, s);
    }

    public static String appendBooleanAndBuild(StringBuilder builder, boolean value, String s) {
        return a.o(builder, value, s);
    }

    public static String finishWithInt(StringBuilder builder, int value, String s) {
        return a.j(builder, value, s);
    }

    public static String closeWithInt(StringBuilder builder, int value, String s) {
        return a.j(builder, value, s);
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String s) {
        return a.j(builder, value, s);
    }

    /**
     * closeWithList and finishObject make the same a.n call as the Object overload of
     * appendAndBuild.
     */
    public static String closeWithList(StringBuilder builder, Object value, String s) {
        return a.n(builder, value, s);
    }

    public static String finishObject(StringBuilder builder, Object value, String s) {
        return a.n(builder, value, s);
    }

    /**
     * Here the Class comes first and the builder second, the reverse of the other finishing
     * methods.
     */
    public static String appendClassName(Class<?> cls, StringBuilder builder, String s) {
        return a.J(cls, builder, s);
    }

    public static String classNameWith(Class<?> cls, StringBuilder builder, String s) {
        return a.J(cls, builder, s);
    }

    // ---------------------------------------------------------------- Bundle, dialogs, Safe Args, Parcel, Glide

    public static Bundle bundleOf(String key1, Object value1, String key2, Object value2) {
        // Takes exactly two pairs, passed on as key, value, key, value.
        return a.m(key1, value1, key2, value2);
    }

    public static void showDialog(FragmentManager manager, String expression, Class<?> cls, DialogFragment dialog, FragmentManager shownIn) {
        a.A(manager, expression, cls, dialog, shownIn);
    }

    /**
     * hasBundleKey and containsArgument are the same call.
     */
    public static boolean hasBundleKey(Bundle bundle, String name, Class<?> cls, String key) {
        return a.H(bundle, name, cls, key);
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> cls, String key) {
        return a.H(bundle, name, cls, key);
    }

    /**
     * writeSizeAndIterate and writeSizeIterator share a.y, with the collection before the parcel.
     */
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> list, Parcel parcel) {
        return a.y(list, parcel);
    }

    public static <T> Iterator<T> writeSizeIterator(Collection<T> list, Parcel parcel) {
        return a.y(list, parcel);
    }

    /**
     * The drawable resource comes before the builder, and the builder returned is whatever a.x
     * gives back.
     */
    public static <T> RequestBuilder<T> withPlaceholder(int drawableRes, RequestBuilder<T> builder) {
        return a.x(drawableRes, builder);
    }
}
