/*
 * Binds a LinearLayout row with four text views, clazz, date, message and tag, either from views
 * already found or by looking them up with bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di.ResourceIds;

public final class RowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clazz;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tag;

  public RowBinding(@NonNull LinearLayout rootView, @NonNull TextView clazz,
      @NonNull TextView date, @NonNull TextView message,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.clazz = clazz;
    this.date = date;
    this.message = message;
    this.tag = tag;
  }

  /**
   * Looks the views up in the order clazz, date, message, tag and stops at the first miss;
   * rootView must also be a LinearLayout, or the cast fails.
   */
  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, with id still naming the
    // missing view.
    missingId: {
      id = ResourceIds.clazz;
      TextView clazz = (TextView) rootView.findViewById(id);
      if (clazz == null) {
        break missingId;
      }

      id = ResourceIds.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.tag;
      TextView tag = (TextView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new RowBinding((LinearLayout) rootView, clazz, date, message, tag);
    }
    // Example: if message is absent, id holds ResourceIds.message and the exception text ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
