/*
 * Holds a FrameLayout rootView, a RecyclerView list, a message text view and a LinearLayout named
 * root, which is a separate field from rootView.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout root;

  /**
   * Parameter order matches field order.
   */
  public ListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView messageText, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.list = list;
    this.messageText = messageText;
    this.root = root;
  }
}
