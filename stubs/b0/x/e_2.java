/**
 * Stand-in for the shrunk name of kotlin.text.StringsKt (kotlin-stdlib): only its $default shapes,
 * which Java can't call by their real names; each hands on to the full form, defaults applied.
 */
package b0.x;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /** contains$default: bit 2 of mask = ignoreCase defaulted (false). */
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) { return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase); }

    /** replace$default: bit 4 of mask = ignoreCase defaulted (false). */
    public static String v(String text, String oldValue, String newValue, boolean ignoreCase, int mask) { return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase); }

    /** indexOf$default: bit 2 = startIndex defaulted (0), bit 4 = ignoreCase defaulted (false). */
    public static int k(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase); }

    /** replaceFirst$default: bit 4 of mask = ignoreCase defaulted (false). */
    public static String w(String text, String oldValue, String newValue, boolean ignoreCase, int mask) { return StringsKt.replaceFirst(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase); }

    /** startsWith$default: bit 2 of mask = ignoreCase defaulted (false). */
    public static boolean D(String text, String prefix, boolean ignoreCase, int mask) { return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase); }
}
