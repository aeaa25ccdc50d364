package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.DateFormatType;

import e.h.a.e.i0.h;

import java.util.Date;

/**
 * Text view that holds a date and shows it in its date format, day, month, year and time unless
 * another format is set.
 */
public final class DateView extends AppCompatTextView {

  private Date date;
  private DateFormatType dateFormat = DateFormatType.WITH_TIME;

  public DateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final Date getDate() {
    return date;
  }

  /**
   * A null date clears the text.
   */
  public final void setDate(Date date) {
    this.date = date;
    setText(h.C(date, dateFormat));
  }

  public final void setDateFormat(DateFormatType dateFormat) {
    this.dateFormat = dateFormat;
    if (date != null) {
      setText(h.C(date, dateFormat));
    }
  }
}
