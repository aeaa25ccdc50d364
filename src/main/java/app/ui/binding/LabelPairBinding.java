/*
 * Holds a title text view and a value text view, both final and set once by the constructor, with
 * no root view.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LabelPairBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public LabelPairBinding(@NonNull TextView titleView, @NonNull TextView valueView) {
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
