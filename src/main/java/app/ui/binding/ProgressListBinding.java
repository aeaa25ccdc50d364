/*
 * Holds the root, a content group, a list, a loading progress bar and an empty-state text view for
 * a list layout that can show progress.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Arguments come in a different order from the fields: root, imageView, textViewEmpty, content,
   * progressBar, list.
   */
  public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewEmpty, @NonNull Group content,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.textViewEmpty = textViewEmpty;
    this.content = content;
    this.progressBar = progressBar;
    this.list = list;
  }
}
