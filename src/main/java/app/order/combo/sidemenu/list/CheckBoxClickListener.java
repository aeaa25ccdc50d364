package app.order.combo.sidemenu.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A row click toggles the checkbox's checked state, as a tap on the checkbox itself would.
 */
public final class CheckBoxClickListener implements View.OnClickListener {

  public final AppCompatCheckBox checkBox;

  public CheckBoxClickListener(AppCompatCheckBox checkBox) {
    this.checkBox = checkBox;
  }

  @Override
  public final void onClick(View view) {
    checkBox.toggle();
  }
}
