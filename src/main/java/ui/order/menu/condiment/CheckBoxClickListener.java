/*
 * Lets a tap anywhere on a row act as a tap on its checkbox. performClick toggles the box, which
 * fires the box's own checked-change listener.
 */
package ui.order.menu.condiment;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final AppCompatCheckBox checkBox;

    public CheckBoxClickListener(AppCompatCheckBox appCompatCheckBox) {
        this.checkBox = appCompatCheckBox;
    }

    @Override
    public final void onClick(View view) {
        this.checkBox.performClick();
    }
}
