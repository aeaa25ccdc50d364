/*
 * Fills an inflated allergen layout from an ExtraInfoGroup. The group's title and description go
 * into two text views, and its extraInfoList becomes the data of a horizontal RecyclerView through
 * a new PromoAdapter. Child views are looked up once per id and kept in viewCache, so
 * setExtraInfoGroup can be called repeatedly without searching the view tree again.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.cart.model.ExtraInfoGroup;
import app.tip.PromoAdapter;

import com.velmetor.loyalty.coffees.R;

import e.h.a.e.i0.h;

import java.util.HashMap;
import java.util.List;

public final class AllergenView extends FrameLayout {

  public HashMap viewCache;

  public AllergenView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    inflate(context, R.layout.layout_allergen, this);
  }

  public final void setExtraInfoGroup(ExtraInfoGroup extraInfoGroup) {
    // A null group is handled like a group with a null list, so h.j0 and h.R0 receive null-derived
    // input instead of the call throwing.
    h.R0(this, h.j0(extraInfoGroup != null ? extraInfoGroup.extraInfoList : null));
    TextView textViewAllergenTitle = (AppCompatTextView) findCachedViewById(ResourceIds.textViewAllergenTitle);
    textViewAllergenTitle.setText(extraInfoGroup != null ? extraInfoGroup.title : null);
    TextView textViewAllergenDescription = (AppCompatTextView) findCachedViewById(ResourceIds.textViewAllergenDescription);
    textViewAllergenDescription.setText(extraInfoGroup != null ? extraInfoGroup.description : null);
    RecyclerView recyclerViewAllergens = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewAllergens);
    // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed. A new manager and adapter are
    // attached on every call, replacing the previous ones.
    recyclerViewAllergens.setLayoutManager(new LinearLayoutManager(recyclerViewAllergens.getContext(), 0, false));
    List extraInfoList = extraInfoGroup != null ? extraInfoGroup.extraInfoList : null;
    recyclerViewAllergens.setAdapter(new PromoAdapter(extraInfoList));
  }

  /**
   * Returns the child with this id and searches the tree only on a miss. A null result is stored
   * too, but it reads back as a miss, so an absent id is searched again on each call.
   */
  public View findCachedViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      View findViewById = findViewById(i);
      this.viewCache.put(Integer.valueOf(i), findViewById);
      return findViewById;
    }
    return view;
  }

}
