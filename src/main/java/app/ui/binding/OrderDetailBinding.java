/*
 * Holds typed references to the views of one order entry: date, destination, description, order
 * number, price, and a map image with its caption, under a ConstraintLayout root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class OrderDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrderDescription;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView viewOnMap;

  @NonNull
  public final TextView viewOnMapTxt;

  /**
   * Arguments must come in this order: root, date, destination, tvLine, description, order number,
   * price, map image, map caption. A mix-up among the six TextViews still compiles.
   */
  public OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDestination, @NonNull Guideline tvLine,
      @NonNull TextView tvOrderDescription, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull ImageView viewOnMap, @NonNull TextView viewOnMapTxt) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvOrderDescription = tvOrderDescription;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.viewOnMap = viewOnMap;
    this.viewOnMapTxt = viewOnMapTxt;
  }
}
