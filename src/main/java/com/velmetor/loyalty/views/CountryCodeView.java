/*
 * Displays a country code and its dial code, with a plus text whose flag is true only when the
 * displayed dial code is non-empty. updateCountry stores the code, the dial code and the maskable
 * flag in fields and writes the texts. onSaveInstanceState packs those fields into a
 * ParcelableState, and onRestoreInstanceState replays them through updateCountry. Taps anywhere on
 * the layout go to a CountryCodeClickListener built with this view. onCountryCodeClick must be set
 * before its getter is called, or a Kotlin uninitialized-property exception is thrown.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.tip.CountryCodeClickListener;
import app.tip.ParcelableState;

import com.velmetor.loyalty.coffees.R;

import e.h.a.e.i0.h;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeView extends LinearLayout {

  public String countryCode;
  public String countryDialCode;
  public Function0<Unit> onCountryCodeClick;
  public HashMap viewCache;

  public final Function0<Unit> getOnCountryCodeClick() {
    Function0<Unit> onCountryCodeClick = this.onCountryCodeClick;
    if (onCountryCodeClick == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onCountryCodeClick");
      throw null;
    }
    return onCountryCodeClick;
  }

  public final void setOnCountryCodeClick(Function0<Unit> onCountryCodeClick) {
    this.onCountryCodeClick = onCountryCodeClick;
  }

  public CountryCodeView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    LinearLayout.inflate(context, R.layout.view_country_code, this);
    setOnClickListener(new CountryCodeClickListener(this));
  }

  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    android.view.View view = (View) viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
  
  public final void updateCountry(String countryCode, String countryDialCode, boolean maskable) {

    this.countryCode = countryCode;
    this.countryDialCode = countryDialCode;
    this.maskable = maskable;
    TextView textViewCountryCode = (AppCompatTextView) this.findCachedViewById(ResourceIds.textViewCountryCode);
    textViewCountryCode.setText((CharSequence) countryCode);
    textViewCountryCode = (AppCompatTextView) this.findCachedViewById(ResourceIds.textViewCountryDialCode);
    textViewCountryCode.setText((CharSequence) countryDialCode);
    AppCompatTextView textViewPlus = (AppCompatTextView) this.findCachedViewById(ResourceIds.textViewPlus);
    // The check reads the dial code back from the text view through getDialCode, not from the
    // countryDialCode parameter.
    h.R0(textViewPlus, this.getDialCode().length() > 0);
  }
  
  /**
   * Returns one more than the displayed dial code's length, for example "44" gives 3 and an empty
   * dial code gives 1.
   */
  public final int getCharacterLength() {
    return this.getDialCode().length() + 1;
  }

  public final String getCountryCode() {
    return this.countryCode;
  }
  
  /**
   * Reads from the text view through h.V0 rather than from the countryDialCode field.
   */
  public final String getDialCode() {
    AppCompatTextView textViewCountryDialCode = (AppCompatTextView) this.findCachedViewById(ResourceIds.textViewCountryDialCode);
    return h.V0(textViewCountryDialCode);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    // The country code is stored as primaryText, the dial code as secondaryText and maskable as
    // checked; onRestoreInstanceState reads the same slots.
    return new ParcelableState(super.onSaveInstanceState(), this.countryCode, this.countryDialCode, this.maskable);
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // A state of any other type is not unpacked: super receives null and the view keeps its
    // current texts.
    ParcelableState savedState = state instanceof ParcelableState ? (ParcelableState) state : null;
    super.onRestoreInstanceState(savedState != null ? savedState.superSavedState : null);
    String savedCountryCode = savedState != null ? savedState.primaryText : null;
    String savedDialCode = savedState != null ? savedState.secondaryText : null;
    Boolean savedMaskable = savedState != null ? savedState.checked : null;
    // All three values must be present; if any is null nothing is replayed, and the view stays
    // unchanged.
    if (savedCountryCode != null && savedDialCode != null && savedMaskable != null) {
      this.updateCountry(savedCountryCode, savedDialCode, savedMaskable);
    }
  }

  /**
   * Changes only the field, which is saved with the instance state; no text is redrawn.
   */
  public final void setMaskable(boolean maskable) {
    this.maskable = maskable;
  }

  /**
   * Defaults to true until updateCountry or setMaskable sets it.
   */
  public boolean maskable = true;

}
