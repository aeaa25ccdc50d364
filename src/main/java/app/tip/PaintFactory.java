/*
 * Shared INSTANCE; each a() call returns a new anti-aliased Paint in FILL style, so callers never
 * share one.
 */
package app.tip;

import android.graphics.Paint;

public final class PaintFactory extends b0.s.b.k implements b0.s.a.a<Paint> {
    public static final PaintFactory INSTANCE = new PaintFactory();

    public PaintFactory() {
        super(0);
    }

    @Override
    public Paint a() {
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
