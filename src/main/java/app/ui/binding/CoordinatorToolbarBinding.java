/*
 * Holds typed references to a coordinator root, a toolbar with its title, a content text view and
 * a header row kept as a nested RowBinding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class CoordinatorToolbarBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RowBinding contentHeader;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * contentHeader is a whole RowBinding, so its four text views are reached through it rather than
   * as fields here.
   */
  public CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RowBinding contentHeader, @NonNull TextView contentText,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentHeader = contentHeader;
    this.contentText = contentText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
