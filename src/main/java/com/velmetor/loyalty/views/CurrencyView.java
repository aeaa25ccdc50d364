package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.PriceFormatter;

/**
 * Text view that shows an amount as money, in the currency PriceFormatter holds (the one the
 * server's settings give).
 */
public final class CurrencyView extends AppCompatTextView {

  public CurrencyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * A null amount shows as zero. A negative amount gets a leading minus, so a discount of 2.0
   * passed as -2.0 shows as "-" followed by the currency and 2.00.
   */
  public final void setAmount(Double amount) {
    setText(PriceFormatter.formatMoney(amount, true));
  }
}
