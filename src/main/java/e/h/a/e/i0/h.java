package e.h.a.e.i0;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.common.DateFormatType;
import app.common.JsonUtils;
import app.data.prefs.PreferenceKey;
import app.error.ApiErrorCode;
import app.error.ApiException;
import app.error.ErrorType;
import app.network.ErrorMapper;
import app.store.hours.DayHours;
import app.tip.DividerDecoration;
import app.wallet.model.mapping.Mapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.santalu.maskedittext.MaskEditText;

import e.b.a.d.c.store.model.Coordinate;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The app's own Kotlin top-level and extension functions, which R8 merged into this one class
 * (plus the body of ErrorMapper's default mapThrowable). The `$default` bridges take the Kotlin
 * defaults mask: bit 1 for the first parameter after the receiver, bit 2 for the second, and so on;
 * a set bit means the caller left that parameter at its default.
 */
public final class h {
    private h() {
    }

    // ---------------------------------------------------------------- views

    /** View.setVisible(visible): VISIBLE when true, GONE when false. */
    public static void R0(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The text of a field as a trimmed String. A MaskEditText gives what the user typed, without
     * the mask's characters ("532 123 45 67" gives "5321234567", "12/25" gives "1225").
     */
    public static String V0(TextView view) {
        if (view instanceof MaskEditText) {
            String raw = ((MaskEditText) view).getRawText();
            return raw != null ? raw.trim() : "";
        }
        CharSequence text = view.getText();
        return text != null ? text.toString().trim() : "";
    }

    /** EditText.clearText(): empties the field. */
    public static void p(EditText editText) {
        editText.setText("");
    }

    /** The number of characters the current mask expects (its '#' places); 0 without a mask. */
    public static int K(MaskEditText editText) {
        String mask = editText.getMask();
        if (mask == null) {
            return 0;
        }
        int count = 0;
        for (int index = 0; index < mask.length(); index++) {
            if (mask.charAt(index) == '#') {
                count++;
            }
        }
        return count;
    }

    /** Marks a field label as required: appends a red asterisk to its text. */
    public static void h(TextView textView) {
        CharSequence text = textView.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(text != null ? text : "");
        int start = builder.length();
        builder.append(" *");
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /** TextView.setTextColorRes(colorRes). */
    public static void Q0(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /** View.setBackgroundColorRes(colorRes). */
    public static void H0(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** TextView.setFont(fontRes): the typeface of a font resource. */
    public static void L0(TextView textView, int fontRes) {
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), fontRes));
    }

    /** TextView.setTextAppearance(styleRes) on every API level. */
    public static void P0(TextView textView, int styleRes) {
        TextViewCompat.setTextAppearance(textView, styleRes);
    }

    /** ViewPager.setPagerMargin(dimenRes). */
    public static void M0(ViewPager viewPager, int dimenRes) {
        viewPager.setPageMargin(viewPager.getResources().getDimensionPixelSize(dimenRes));
    }

    /** Drawable.tintDrawable(context, colorRes). */
    public static void I0(Drawable drawable, Context context, int colorRes) {
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(context, colorRes));
    }

    /** The index of the menu item with the given id in a bottom navigation menu, -1 when absent. */
    public static int L(BottomNavigationView navigationView, int itemId) {
        Menu menu = navigationView.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            if (menu.getItem(index).getItemId() == itemId) {
                return index;
            }
        }
        return -1;
    }

    /** dp to px with the display density. */
    public static int S(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The display size of an activity: first = width, second = height, in pixels. */
    public static kotlin.Pair<Integer, Integer> U(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new kotlin.Pair<>(metrics.widthPixels, metrics.heightPixels);
    }

    /** ViewGroup.inflate(layoutRes, root = this, attachToRoot = false) with the defaults mask. */
    public static View c0(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot, int mask) {
        if ((mask & 2) != 0) {
            root = parent;
        }
        if ((mask & 4) != 0) {
            attachToRoot = false;
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * RecyclerView.addDivider(drawableRes = null, colorRes = null, dividerSize = null, i = 0,
     * orientation = VERTICAL, drawLast = true) with the defaults mask.
     */
    public static void J0(RecyclerView recyclerView, Integer drawableRes, Integer colorRes, Integer dividerSize, int i,
                          DividerDecoration.Orientation orientation, boolean drawLast, int mask) {
        if ((mask & 1) != 0) {
            drawableRes = null;
        }
        if ((mask & 2) != 0) {
            colorRes = null;
        }
        if ((mask & 4) != 0) {
            dividerSize = null;
        }
        if ((mask & 8) != 0) {
            i = 0;
        }
        if ((mask & 16) != 0 || orientation == null) {
            orientation = DividerDecoration.Orientation.VERTICAL;
        }
        if ((mask & 32) != 0) {
            drawLast = true;
        }
        recyclerView.addItemDecoration(new DividerDecoration(recyclerView.getContext(), drawableRes, colorRes, dividerSize, i,
                orientation, drawLast));
    }

    // ---------------------------------------------------------------- fragments

    /** Fragment.showDialog(dialog): shows it in the parent fragment manager, tagged with its class name. */
    public static void S0(Fragment fragment, DialogFragment dialog) {
        dialog.show(fragment.getParentFragmentManager(), dialog.getClass().getSimpleName());
    }

    /** Fragment.navigateBack(): pops this screen; outside a navigation graph the activity goes back. */
    public static void B(Fragment fragment) {
        try {
            if (NavHostFragment.findNavController(fragment).popBackStack()) {
                return;
            }
        } catch (IllegalStateException notInGraph) {
            // not hosted by a NavHostFragment
        }
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
            ((DialogFragment) fragment).dismiss();
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** Fragment.showToast(stringRes, duration = LENGTH_SHORT) with the defaults mask. */
    public static void b1(Fragment fragment, int stringRes, int duration, int mask) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        Toast.makeText(fragment.requireContext(), stringRes, duration).show();
    }

    /** Fragment.setResult(key, value): hands a result to the previous screen of the navigation graph. */
    public static void O0(Fragment fragment, String key, Object value) {
        NavBackStackEntry previous = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
        if (previous != null) {
            previous.getSavedStateHandle().set(key, value);
        }
    }

    /**
     * Fragment.setResultListener(key, onResult): calls onResult once for each result that a later
     * screen hands back under key (see O0), and with null first when none is waiting; the result is consumed when delivered.
     */
    public static <T> void v0(Fragment fragment, final String key, final Function1<? super T, ?> onResult) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavBackStackEntry current = navController.getCurrentBackStackEntry();
        if (current == null) {
            return;
        }
        final SavedStateHandle handle = current.getSavedStateHandle();
        LifecycleOwner owner;
        try {
            owner = fragment.getViewLifecycleOwner();
        } catch (IllegalStateException noView) {
            owner = fragment;
        }
        handle.<T>getLiveData(key, null).observe(owner, value -> {
            if (handle.contains(key)) {
                handle.remove(key);
                onResult.invoke(value);
            } else if (value == null) {
                onResult.invoke(null);
            }
        });
    }

    // ---------------------------------------------------------------- collections

    /** Collection?.hasItems(): not null and not empty. */
    public static boolean j0(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** Collection?.size, 0 for null. */
    public static int T0(Collection<?> collection) {
        return collection != null ? collection.size() : 0;
    }

    /** Collection?.toArrayList(): a new ArrayList with the elements; empty for null. */
    public static <T> ArrayList<T> W0(Collection<? extends T> collection) {
        return collection != null ? new ArrayList<>(collection) : new ArrayList<>();
    }

    /** Mapper.mapEach(list, extra): every element through mapper.map(element, extra); empty for null. */
    public static <D, R> List<R> r0(Mapper<D, R> mapper, Iterable<? extends D> list, Object... extra) {
        if (list == null) {
            return Collections.emptyList();
        }
        ArrayList<R> result = new ArrayList<>();
        for (D item : list) {
            result.add(mapper.map(item, extra));
        }
        return result;
    }

    /** String?.isNotNullOrBlank(). */
    public static boolean i0(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int index = 0; index < text.length(); index++) {
            if (!Character.isWhitespace(text.charAt(index))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- preferences

    /**
     * SharedPreferences.put(key, value, commit): stores value under key's string the way
     * PreferenceStore reads it back: String, Integer, Boolean, Float and Long as themselves, a Date
     * as its time in milliseconds, anything else as JSON. A null value removes the key. commit
     * writes synchronously, otherwise the change is applied in the background.
     */
    public static void F0(SharedPreferences preferences, PreferenceKey key, Object value, boolean commit) {
        SharedPreferences.Editor editor = preferences.edit();
        String name = key.toString();
        if (value == null) {
            editor.remove(name);
        } else if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Date) {
            editor.putLong(name, ((Date) value).getTime());
        } else {
            editor.putString(name, JsonUtils.getGson().toJson(value));
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** F0 with the defaults mask (bit 4: commit = false). */
    public static void G0(SharedPreferences preferences, PreferenceKey key, Object value, boolean commit, int mask) {
        if ((mask & 4) != 0) {
            commit = false;
        }
        F0(preferences, key, value, commit);
    }

    /** SharedPreferences.edit(commit, block): runs block on an editor, then commits or applies. */
    public static void z(SharedPreferences preferences, boolean commit, Function1<? super SharedPreferences.Editor, ?> block) {
        SharedPreferences.Editor editor = preferences.edit();
        block.invoke(editor);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // ---------------------------------------------------------------- dates

    /** Date?.format(type) with the type's pattern in the default locale; null for a null date. */
    public static String C(Date date, DateFormatType type) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(type.getFormat(), Locale.getDefault()).format(date);
    }

    /** String.toDate(type): parses with the type's pattern; null when the text does not match. */
    public static Date Y0(String text, DateFormatType type) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(type.getFormat(), Locale.getDefault()).parse(text);
        } catch (ParseException notMatching) {
            return null;
        }
    }

    /** The current time as a Calendar. */
    public static Calendar m() {
        return Calendar.getInstance();
    }

    /** Date.toCalendar(). A null date gives the current time. */
    public static Calendar X0(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    private static Date plus(Date date, int field, int amount) {
        Calendar calendar = X0(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** Date.addMinutes(minutes). */
    public static Date g(Date date, int minutes) {
        return plus(date, Calendar.MINUTE, minutes);
    }

    /** Date.addDays(days). */
    public static Date e(Date date, int days) {
        return plus(date, Calendar.DAY_OF_YEAR, days);
    }

    /** Date.addYears(years). */
    public static Date i(Date date, int years) {
        return plus(date, Calendar.YEAR, years);
    }

    /** Date.isSameDay(other): same year and day of the year. */
    public static boolean f0(Date date, Date other) {
        Calendar first = X0(date);
        Calendar second = X0(other);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** The length of a day's opening hours in minutes (close minus open); 0 without both times. */
    public static int Y(DayHours hours) {
        if (hours == null || hours.openTime == null || hours.closeTime == null) {
            return 0;
        }
        return (int) ((hours.closeTime.getTimeInMillis() - hours.openTime.getTimeInMillis()) / 60000L);
    }

    private static int minuteOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * Whether the time of day of date lies within [open, close). A closing time at or before the
     * opening time means the hours run past midnight.
     */
    public static boolean h0(Date date, Calendar open, Calendar close) {
        if (date == null || open == null || close == null) {
            return false;
        }
        int now = minuteOfDay(X0(date));
        int from = minuteOfDay(open);
        int to = minuteOfDay(close);
        if (from < to) {
            return now >= from && now < to;
        }
        return now >= from || now < to;
    }

    /** Bundle?.getDate(key, default): the Date stored under key, default when absent. */
    public static Date F(Bundle bundle, String key, Date defaultValue) {
        Object value = bundle != null ? bundle.getSerializable(key) : null;
        return value instanceof Date ? (Date) value : defaultValue;
    }

    /** Bundle.putDate(key, date). */
    public static void y0(Bundle bundle, String key, Date date) {
        bundle.putSerializable(key, date);
    }

    // ---------------------------------------------------------------- location, files, locale

    /** Coordinate?.toLatLng(). */
    public static LatLng a1(Coordinate coordinate) {
        return coordinate != null ? new LatLng(coordinate.latitude, coordinate.longitude) : null;
    }

    /** The distance between two points in metres; Float.MAX_VALUE when either is missing. */
    public static float x(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return Float.MAX_VALUE;
        }
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    /** The file Uri of a local path (camera output, media scan); null for a null path. */
    public static Uri c(String path) {
        return path != null ? Uri.fromFile(new File(path)) : null;
    }

    /**
     * Applies locale to the context's resources and returns a context whose configuration carries
     * it. LocaleHelper also passes the application context, which is still null while the
     * application attaches its base context: then there is nothing to update.
     */
    @SuppressWarnings("deprecation")
    public static Context b(Context context, Locale locale) {
        if (context == null) return null;
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocales(new LocaleList(locale));
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    // ---------------------------------------------------------------- ErrorMapper.DefaultImpls

    /**
     * ErrorMapper's default mapThrowable: an ApiException passes through, an HTTP error goes to
     * the mapper's mapResponseError, a timeout becomes TIME_OUT_ERROR, any other I/O failure
     * CONNECTION_ERROR, and everything else an unknown error.
     */
    public static ApiException q0(ErrorMapper mapper, Throwable error, Object[] extra) {
        if (error instanceof ApiException) {
            return (ApiException) error;
        }
        if (error instanceof retrofit2.HttpException) {
            return mapper.mapResponseError((retrofit2.HttpException) error, extra);
        }
        if (error instanceof SocketTimeoutException) {
            return new ApiException(error, ErrorType.TIME_OUT_ERROR, null, ApiErrorCode.UNKNOWN, error.getMessage());
        }
        if (error instanceof IOException) {
            return new ApiException(error, ErrorType.CONNECTION_ERROR, null, ApiErrorCode.UNKNOWN, error.getMessage());
        }
        return ApiException.unknownError(error);
    }
}
