package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

/**
 * Message shown in place of a list that has nothing to show. The screens only switch its
 * visibility.
 */
public final class EmptyView extends AppCompatTextView {

  public EmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);
    setText(R.string.empty_list);
  }
}
