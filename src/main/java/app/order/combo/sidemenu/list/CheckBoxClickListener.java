package app.order.combo.sidemenu.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A row click flips the checkbox's selected flag, which is separate from its checked state.
 */
public final class CheckBoxClickListener implements View.OnClickListener {

  public final AppCompatCheckBox checkBox;

  public CheckBoxClickListener(AppCompatCheckBox checkBox) {
    this.checkBox = checkBox;
  }

  @Override
  public final void onClick(View view) {
    checkBox.setSelected(!checkBox.isSelected());
  }
}
