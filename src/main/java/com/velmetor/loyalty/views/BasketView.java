/*
 * Shows a basket layout with a product count that starts at 0 once inflated. setProductCount finds
 * the count text view through the lazily created viewCache and writes the number as decimal text.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class BasketView extends RelativeLayout {
  public HashMap viewCache;
  
  public BasketView(final Context context, final AttributeSet attributes) {
    super(context, attributes, 0);
    RelativeLayout.inflate(context, R.layout.view_basket, this);
    // Without this call, the count text would keep whatever the layout defines.
    this.setProductCount(0);
  }
  
  public final void setProductCount(final int n) {
    int textViewBasketCount = ResourceIds.textViewBasketCount;
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(textViewBasketCount));
    if (view == null) {
      view = this.findViewById(textViewBasketCount);
      this.viewCache.put(Integer.valueOf(textViewBasketCount), view);
    }
    ((AppCompatTextView) view).setText((CharSequence) String.valueOf(n));
  }
  
}
