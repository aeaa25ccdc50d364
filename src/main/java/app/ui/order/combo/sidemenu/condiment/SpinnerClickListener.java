package app.ui.order.combo.sidemenu.condiment;

import android.view.View;

import com.velmetor.loyalty.views.NonLabeledSpinner;

/**
 * Custom implementation of {@link View.OnClickListener} for {@link NonLabeledSpinner}
 * to listen to the spinner clicks for Mandatory Condiment list
 */
public final class SpinnerClickListener implements View.OnClickListener {

    /**
     * Lets a tap anywhere on the row open the spinner as if the spinner itself was tapped.
     */
    public final NonLabeledSpinner spinner;

    /**
     * Creates {@link SpinnerClickListener} for {@link NonLabeledSpinner}
     * @param spinner Given {@link NonLabeledSpinner}
     */
    public SpinnerClickListener(NonLabeledSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View v) {
        spinner.performClick();
    }
}
