/*
 * Collects text fragments, each paired with span objects, then builds a SpannableString of the
 * fixed text with those spans applied. addSpan returns this, so calls chain, and a repeated
 * fragment replaces its earlier spans because the map is keyed by fragment. build walks the map's
 * keys, skips fragments that fail the check against the text, and sets every span of a fragment
 * over the same range.
 */
package app.common;

import android.text.SpannableString;

import java.util.Arrays;
import java.util.HashMap;

public final class StyledText {
    public final HashMap<String, Object[]> spanMap;
    public final String text;
    
    public StyledText(final String text) {
        b0.s.b.j.e(text, "text");
        this.text = text;
        this.spanMap = new HashMap<String, Object[]>();
    }
    
    public final StyledText addSpan(final String key, final Object... array) {
        b0.s.b.j.e(key, "textToSpan");
        b0.s.b.j.e(array, "spans");
        final HashMap<String, Object[]> spanMap = this.spanMap;
        // A copy of the varargs array is stored, so later changes to the caller's array do not
        // reach the map.
        spanMap.put(key, Arrays.copyOf(array, array.length));
        return this;
    }
    
    public final SpannableString build() {
        final SpannableString text = new SpannableString(this.text);
        // HashMap key order is unspecified, so spans of overlapping fragments are applied in no
        // fixed order.
        for (final String textToSpan : this.spanMap.keySet()) {
            b0.s.b.j.d(textToSpan, "textToSpan");
            final Object[] value = this.spanMap.get(textToSpan);
            b0.s.b.j.c(value);
            b0.s.b.j.d(value, "spanMap[textToSpan]!!");
            final Object[] spans = Arrays.copyOf(value, value.length);
            final SpannableString spannable = text;
            b0.s.b.j.e(spannable, "text");
            b0.s.b.j.e(textToSpan, "textToSpan");
            b0.s.b.j.e(spans, "spans");
            final String string = spannable.toString();
            b0.s.b.j.d(string, "text.toString()");
            if (!b0.x.e_2.c(string, textToSpan, false, 2)) {
                continue;
            }
            // spans only the first occurrence
            final int start = b0.x.e_2.k(string, textToSpan, 0, false, 6);
            // end is start plus the fragment length, e.g. start 4 and "sale" give end 8.
            final int end = textToSpan.length() + start;
            for (int length = spans.length, i = 0x0; i < length; ++i) {
                // Flag 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // stays outside the span.
                spannable.setSpan(spans[i], start, end, 0x21);
            }
        }
        return text;
    }
}
