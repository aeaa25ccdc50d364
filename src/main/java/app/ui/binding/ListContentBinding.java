/*
 * Same four views and constructor order as ListBinding: FrameLayout rootView, RecyclerView list,
 * message text and a distinct LinearLayout root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListContentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout root;

  /**
   * All four fields are final, so a new view hierarchy needs a new binding.
   */
  public ListContentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView messageText, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.list = list;
    this.messageText = messageText;
    this.root = root;
  }
}
