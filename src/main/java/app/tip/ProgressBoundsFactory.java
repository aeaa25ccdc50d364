/*
 * Computes the rectangle a CampaignProgressView draws its stroke in, from the view's current size,
 * padding and stroke width.
 */
package app.tip;

import android.graphics.RectF;

import com.velmetor.loyalty.views.CampaignProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressBoundsFactory extends Lambda<RectF> implements Function0<RectF> {
    public final CampaignProgressView view;

    public ProgressBoundsFactory(CampaignProgressView view) {
        super(0);
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public RectF invoke() {
        // A stroke is centred on its path, so each edge is inset by padding plus half the stroke.
        // A 200x200 view with padding 10 and stroke 8 gives (14, 14, 186, 186). Before layout the
        // size is 0, so right and bottom come out negative.
        float halfStrokeWidth = this.view.strokeWidth / 2.0f;
        return new RectF(((float) this.view.getPaddingLeft()) + halfStrokeWidth, halfStrokeWidth + ((float) this.view.getPaddingTop()), (((float) this.view.getWidth()) - halfStrokeWidth) - ((float) this.view.getPaddingRight()), (((float) this.view.getHeight()) - halfStrokeWidth) - ((float) this.view.getPaddingBottom()));
    }
}
