/*
 * Lets a tap anywhere on a mandatory condiment row open its spinner, since performClick on a
 * Spinner shows its list of choices.
 */
package ui.order.menu.condiment;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerClickListener implements View.OnClickListener {
    public final AppCompatSpinner spinner;

    public SpinnerClickListener(AppCompatSpinner appCompatSpinner) {
        this.spinner = appCompatSpinner;
    }

    @Override
    public final void onClick(View view) {
        this.spinner.performClick();
    }
}
