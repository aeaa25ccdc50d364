/*
 * Builds the track paint for a CampaignProgressView: anti-aliased (flag 1), stroked and drawn in
 * the view's noProgressColor.
 */
package app.tip;

import android.graphics.Paint;

import com.velmetor.loyalty.views.CampaignProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressStrokePaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final CampaignProgressView view;

    public ProgressStrokePaintFactory(CampaignProgressView view) {
        super(0);
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public Paint invoke() {
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        // Same width and round cap as the progress paint, so the filled arc has the same thickness
        // and ends as the track beneath it.
        paint.setStrokeWidth(this.view.strokeWidth);
        paint.setColor(this.view.noProgressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }
}
