/**
 * Stand-in for com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
 * (singledateandtimepicker, not served by the registry), written from this app's callers and the
 * Android framework: a view that holds a Date, shows it, and steps it back and forth by
 * stepMinutes with its two buttons, kept between the min and max dates. Each change is reported to
 * the listeners in `i` (the shrunk name of its listener list) through `k` (the shrunk name of
 * OnDateChangedListener, whose `a` is onDateChanged(displayed, date)).
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    /** Shrunk name of OnDateChangedListener. */
    public interface k {
        void a(String displayed, Date date);
    }

    /** Shrunk name of the listener list. */
    public final List<k> i = new ArrayList<>();

    private final TextView dateText;
    private Date date = new Date();
    private Date minDate;
    private Date maxDate;
    private int stepMinutes = 1;
    private boolean isAmPm;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Button earlier = new Button(context);
        earlier.setText("-");
        earlier.setOnClickListener(v -> step(-1));
        dateText = new TextView(context);
        dateText.setGravity(Gravity.CENTER);
        Button later = new Button(context);
        later.setText("+");
        later.setOnClickListener(v -> step(1));
        addView(earlier, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(dateText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(later, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showDate();
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        showDate();
    }

    public void setStepMinutes(int minutes) {
        stepMinutes = Math.max(1, minutes);
    }

    public void setDefaultDate(Date defaultDate) {
        if (defaultDate != null) {
            setDate(defaultDate);
        }
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        setDate(date);
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        setDate(date);
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public Date getDate() {
        return new Date(date.getTime());
    }

    /** Sets the shown date, kept between min and max; listeners hear of every change. */
    public void setDate(Date newDate) {
        long time = newDate.getTime();
        if (minDate != null && time < minDate.getTime()) {
            time = minDate.getTime();
        }
        if (maxDate != null && time > maxDate.getTime()) {
            time = maxDate.getTime();
        }
        boolean changed = time != date.getTime();
        date = new Date(time);
        String displayed = showDate();
        if (changed) {
            for (k listener : new ArrayList<>(i)) {
                listener.a(displayed, getDate());
            }
        }
    }

    private void step(int direction) {
        setDate(new Date(date.getTime() + direction * stepMinutes * 60_000L));
    }

    private String showDate() {
        String pattern = isAmPm ? "EEE d MMM  h:mm a" : "EEE d MMM  HH:mm";
        String displayed = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        dateText.setText(displayed);
        return displayed;
    }
}
