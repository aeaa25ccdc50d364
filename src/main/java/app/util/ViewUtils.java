/*
 * Static helpers for views, fragments, collections, preferences and dates. Most members pass their
 * arguments to one static call in h and add nothing, and many share a target. findActivity,
 * hideKeyboard, createNavHost, isBefore, isCalendarBefore and minutesBetween do their own work
 * with platform or JDK calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatType;
import app.data.prefs.PreferenceKey;
import app.tip.DividerDecoration;
import app.wallet.model.mapping.Mapper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import e.h.a.e.i0.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The readable names under which the app's files call its Kotlin extension helpers, which R8
 * merged into e.h.a.e.i0.h: each member hands on to the holder method that does the work.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    // ---------------------------------------------------------------- views

    public static void setVisible(View view, boolean visible) {
        // setVisible and setVisibleIf make the same call, and so does the Kotlin isVisible setter.
        h.R0(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        h.R0(view, visible);
    }

    /**
     * getTextString, getTextValue and textOf all return the same h.V0 result.
     */
    public static String getTextString(TextView view) {
        return h.V0(view);
    }

    public static String getTextValue(TextView view) {
        return h.V0(view);
    }

    public static String textOf(TextView view) {
        return h.V0(view);
    }

    public static void clearText(EditText editText) {
        h.p(editText);
    }

    public static void setFont(TextView textView, int fontRes) {
        h.L0(textView, fontRes);
    }

    public static int dpToPx(int dp) {
        return h.S(dp);
    }

    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return h.c0(parent, layoutRes, root, attachToRoot, 0);
    }

    public static void addDivider(RecyclerView recyclerView, int drawableRes) {
        // This short form sets colour, size and orientation to null, i to 0 and drawLast to true,
        // and passes the mask 62 on unchanged.
        h.J0(recyclerView, drawableRes, null, null, 0, null, true, 62);
    }

    public static void addDivider(RecyclerView recyclerView, Integer drawableRes, Integer colorRes, Integer dividerSize, int i,
                                  DividerDecoration.Orientation orientation, boolean drawLast, int mask) {
        // This overload and addDivider$default make the identical call with all eight arguments.
        h.J0(recyclerView, drawableRes, colorRes, dividerSize, i, orientation, drawLast, mask);
    }

    public static void addDivider$default(RecyclerView recyclerView, Integer drawableRes, Integer colorRes, Integer dividerSize, int i,
                                          DividerDecoration.Orientation orientation, boolean drawLast, int mask) {
        h.J0(recyclerView, drawableRes, colorRes, dividerSize, i, orientation, drawLast, mask);
    }

    public static int getSelectedItemIndex(BottomNavigationView navigationView, int itemId) {
        return h.L(navigationView, itemId);
    }

    public static kotlin.Pair<Integer, Integer> getScreenSize(Activity activity) {
        // getScreenSize, getScreenWidth and getDisplaySize return the same pair from h.U, so
        // getScreenWidth also yields both values.
        return h.U(activity);
    }

    public static kotlin.Pair<Integer, Integer> getScreenWidth(Activity activity) {
        return h.U(activity);
    }

    public static kotlin.Pair<Integer, Integer> getDisplaySize(Activity activity) {
        return h.U(activity);
    }

    /** The activity that a view's context stands for, through any context wrappers; null without one. */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // Walks the wrapper chain one base context at a time. A ContextThemeWrapper around an
        // activity returns that activity on the second pass, and a chain ending in a context that
        // is not a ContextWrapper returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view has to be attached to the window whose
        // keyboard should close.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---------------------------------------------------------------- fragments and navigation

    public static void showDialog(Fragment fragment, DialogFragment dialog) {
        h.S0(fragment, dialog);
    }

    public static void showToast(Fragment fragment, int stringRes, int duration, int mask) {
        h.b1(fragment, stringRes, duration, mask);
    }

    public static void navigateUp(Fragment fragment) {
        // navigateUp, navigateBack and showBasketValidation all make the same h.B call.
        h.B(fragment);
    }

    public static void navigateBack(Fragment fragment) {
        h.B(fragment);
    }

    /** The basket's "emptied" event: an empty basket has nothing to show, so the screen closes. */
    public static void showBasketValidation(Fragment fragment) {
        h.B(fragment);
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        // The lookup through A runs again on every call, and navigate(directions) is then called
        // on its result.
        v.a.a.a.a.A(fragment).navigate(directions);
    }

    public static void setResult(Fragment fragment, String key, Object value) {
        // setResult and setNavigationResult make the same h.O0 call; listenForResult and
        // observeNavigationResult likewise share h.v0.
        h.O0(fragment, key, value);
    }

    public static void setNavigationResult(Fragment fragment, String key, Object value) {
        h.O0(fragment, key, value);
    }

    public static <T> void listenForResult(Fragment fragment, String key, Function1<? super T, Unit> onResult) {
        h.v0(fragment, key, onResult);
    }

    public static <T> void observeNavigationResult(Fragment fragment, String key, Function1<? super T, Unit> onResult) {
        h.v0(fragment, key, onResult);
    }

    /**
     * The NavHostFragment tagged tag, added to containerId with navGraphId as its graph when the
     * fragment manager does not hold it yet.
     */
    public static NavHostFragment createNavHost(FragmentManager fragmentManager, String tag, int navGraphId, int containerId) {
        // Looking up the tag first means repeated calls, including after the fragment manager has
        // restored its fragments, return the existing host rather than adding another one to the
        // container.
        NavHostFragment existing = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (existing != null) {
            return existing;
        }
        NavHostFragment navHostFragment = NavHostFragment.create(navGraphId);
        // commitNow applies the add before returning, so a lookup by tag straight afterwards finds
        // it; a commitNow transaction cannot also be added to the back stack.
        fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow();
        return navHostFragment;
    }

    // ---------------------------------------------------------------- collections

    public static boolean hasItems(Collection<?> collection) {
        // hasItems and isNotEmpty share h.j0.
        return h.j0(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return h.j0(collection);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return h.W0(collection);
    }

    public static <D, R> List<R> mapEach(Mapper<D, R> mapper, Iterable<? extends D> list, Object... extra) {
        return h.r0(mapper, list, extra);
    }

    // ---------------------------------------------------------------- preferences and locale

    public static void putPreference(SharedPreferences preferences, PreferenceKey key, Object value, boolean commit) {
        // The overload without a mask goes to h.F0, while both masked names go to h.G0.
        h.F0(preferences, key, value, commit);
    }

    public static void putPreference(SharedPreferences preferences, PreferenceKey key, Object value, boolean commit, int mask) {
        h.G0(preferences, key, value, commit, mask);
    }

    public static void savePreference(SharedPreferences preferences, PreferenceKey key, Object value, boolean commit, int mask) {
        h.G0(preferences, key, value, commit, mask);
    }

    public static Context updateLocale(Context context, Locale locale) {
        return h.b(context, locale);
    }

    // ---------------------------------------------------------------- dates

    public static Date addMinutes(Date date, int minutes) {
        return h.g(date, minutes);
    }

    public static Date addDays(Date date, int days) {
        return h.e(date, days);
    }

    /** A copy of calendar (the current time for null) moved on by minutes. */
    public static Calendar plusMinutes(Calendar calendar, int minutes) {
        // A null calendar hands null to h.g; otherwise only getTime is read, so the Calendar
        // passed in is not changed here.
        return h.X0(h.g(calendar != null ? calendar.getTime() : null, minutes));
    }

    public static Calendar toCalendar(Date date) {
        return h.X0(date);
    }

    public static String formatDate(Date date, DateFormatType type) {
        return h.C(date, type);
    }

    public static boolean isToday(Calendar calendar) {
        // The current instant is taken afresh on each call, and calendar itself is only read.
        return h.f0(calendar.getTime(), new Date());
    }

    public static boolean isBefore(Date date, Date other) {
        // The check is strict, so equal instants give false.
        return date.before(other);
    }

    public static boolean isCalendarBefore(Calendar calendar, Calendar other) {
        return calendar.before(other);
    }

    /** The minutes from start to end. */
    public static int minutesBetween(Calendar end, Calendar start) {
        // Note the order: end comes first. The division truncates toward zero, so 90 seconds give
        // 1, minus 90 seconds give -1, and any remainder under a minute is dropped before the long
        // is cast to int.
        return (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / 60000L);
    }
}
