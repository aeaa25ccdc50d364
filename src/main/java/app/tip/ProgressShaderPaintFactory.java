/*
 * Builds the stroke paint for the filled part of a CampaignProgressView: width taken from the
 * view, round caps, and a SweepGradient shader centred on the view.
 */
package app.tip;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.SweepGradient;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CampaignProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressShaderPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final Context context;
    public final CampaignProgressView view;

    public ProgressShaderPaintFactory(CampaignProgressView view, Context context) {
        super(0);
        this.view = view;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public Paint invoke() {
        // Created without the anti-alias flag that the track paint sets.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.view.strokeWidth);
        // Both gradient colours come from progress_color, so the sweep shows a single colour. The
        // centre uses the width and height at invoke time, so it is (0, 0) before layout.
        SweepGradient it = new SweepGradient(((float) this.view.getWidth()) / 2.0f, ((float) this.view.getHeight()) / 2.0f, androidx.core.content.ContextCompat.getColor(this.context, R.color.progress_color), androidx.core.content.ContextCompat.getColor(this.context, R.color.progress_color));
        paint.setShader(it);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }
}
