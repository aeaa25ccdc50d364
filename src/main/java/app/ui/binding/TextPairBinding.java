/*
 * Holds a title and a value TextView, set once by the constructor; same shape as LabelPairBinding
 * with other field names.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public TextPairBinding(@NonNull TextView titleText, @NonNull TextView valueText) {
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
