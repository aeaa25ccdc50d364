package com.velmetor.loyalty.views;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.di.ResourceIds;

import com.velmetor.loyalty.coffees.R;

import e.e.a.b;
import e.e.a.i;
import e.e.a.o.l;
import e.e.a.r.f;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import w.z.t_2;

/**
 * Avatar image with an edit button. Clicks on either one go to the same upload listener.
 */
public final class AvatarView extends FrameLayout implements View.OnClickListener {
  public Bitmap avatar;
  public UploadAvatarClickListener onUploadAvatarClickListener;
  public HashMap viewCache;
  
  public AvatarView(final Context context, final AttributeSet attributes) {
    super(context, attributes, 0);
    FrameLayout.inflate(context, R.layout.view_avatar, this);
    ((AppCompatImageView) this.findCachedViewById(ResourceIds.imageViewAvatar)).setOnClickListener((View.OnClickListener) this);
    ((AppCompatImageButton) this.findCachedViewById(ResourceIds.imageButtonEditAvatar)).setOnClickListener((View.OnClickListener) this);
  }
  
  /**
   * A bitmap wins over the URL. If the bitmap is null and the URL is null or blank, nothing is
   * loaded and the image keeps what it showed. For example, defaultsMask 3 clears both, so the
   * method returns without loading.
   */
  public static void loadAvatar(AvatarView avatarView, Bitmap avatar, String avatarUrl, int defaultsMask) {
    Object model = avatar;
    // Bits of defaultsMask reset avatar (1) and avatarUrl (2) to null
    if ((defaultsMask & 1) != 0) {
      avatar = null;
      model = null;
    }
    if ((defaultsMask & 2) != 0) {
      avatarUrl = null;
    }
    // This is stored before the early return, so a cleared bitmap is recorded even when no load
    // starts.
    avatarView.avatar = avatar;
    if (avatar == null) {
      if (avatarUrl == null || StringsKt.isBlank(avatarUrl)) {
        return;
      }
      model = avatarUrl;
    }
    l retriever = b.c(avatarView.getContext());
    if (retriever == null) {
      throw null;
    }
    // Finds the request manager of the fragment or activity that hosts this view
    e.e.a.j requestManager;
    if (!e.e.a.t.j.j()) {
      t_2.o(avatarView, "Argument must not be null");
      t_2.o(avatarView.getContext(), "Unable to obtain a request manager for a view without a Context");
      Activity activity = l.a(avatarView.getContext());
      if (activity != null) {
        if (activity instanceof w.l.d.e_2) {
          w.l.d.e_2 fragmentActivity = (w.l.d.e_2) activity;
          // The map is cleared before it is filled and again after the walk, so no entries from
          // this lookup are kept between calls.
          retriever.f.clear();
          l.c(fragmentActivity.o().O(), retriever.f);
          View content = fragmentActivity.findViewById(android.R.id.content);
          Fragment fragment = null;
          // Walks up from this view toward the content root. The first ancestor found in the map
          // gives the owning fragment. The walk stops early when a parent is not a View.
          for (View current = avatarView; !current.equals(content); current = (View) current.getParent()) {
            fragment = retriever.f.getOrDefault(current, null);
            if (fragment != null || !(current.getParent() instanceof View)) {
              break;
            }
          }
          retriever.f.clear();
          if (fragment != null) {
            requestManager = retriever.g(fragment);
          } else {
            requestManager = retriever.h(fragmentActivity);
          }
        } else {
          retriever.g.clear();
          retriever.b(activity.getFragmentManager(), retriever.g);
          View content = activity.findViewById(android.R.id.content);
          android.app.Fragment fragment = null;
          for (View current = avatarView; !current.equals(content); current = (View) current.getParent()) {
            fragment = retriever.g.getOrDefault(current, null);
            if (fragment != null || !(current.getParent() instanceof View)) {
              break;
            }
          }
          retriever.g.clear();
          if (fragment == null) {
            requestManager = retriever.e(activity);
          } else {
            // A fragment with no activity yet cannot take a load, so this throws instead of using
            // the wrong lifecycle.
            if (fragment.getActivity() == null) {
              throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
            }
            if (!e.e.a.t.j.j()) {
              FragmentManager childFragmentManager = fragment.getChildFragmentManager();
              requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
            } else {
              requestManager = retriever.f(fragment.getActivity().getApplicationContext());
            }
          }
        }
      } else {
        // When no activity is found, the application context is used.
        requestManager = retriever.f(avatarView.getContext().getApplicationContext());
      }
    } else {
      requestManager = retriever.f(avatarView.getContext().getApplicationContext());
    }
    if (requestManager == null) {
      throw null;
    }
    i requestBuilder = new i(requestManager.a_5, requestManager, Drawable.class, requestManager.b);
    requestBuilder.J = model;
    requestBuilder.M = true;
    e.d.a.a.a.x(R.drawable.ic_avatar, requestBuilder.a(new f().d()))
      .B((AppCompatImageView) avatarView.findCachedViewById(ResourceIds.imageViewAvatar));
  }
  
  /**
   * Null results are stored as null, so a missing id is searched again on every call.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    android.view.View view = (View) (this.viewCache).get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
  
  public final Bitmap getAvatar() {
    return this.avatar;
  }
  
  /**
   * Throws if called before setOnUploadAvatarClickListener.
   */
  public final UploadAvatarClickListener getOnUploadAvatarClickListener() {
    final UploadAvatarClickListener onUploadAvatarClickListener = this.onUploadAvatarClickListener;
    if (onUploadAvatarClickListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onUploadAvatarClickListener");
      throw null;
    }
    return onUploadAvatarClickListener;
  }
  
  /**
   * Both the avatar image and the edit button end here. A click before a listener is set throws.
   */
  @Override
  public void onClick(View view) {
    UploadAvatarClickListener onUploadAvatarClickListener = this.onUploadAvatarClickListener;
    if (onUploadAvatarClickListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onUploadAvatarClickListener");
      throw null;
    }
    onUploadAvatarClickListener.onUploadAvatarClick();
  }
  
  public final void setAvatar(Bitmap avatar) {
    this.avatar = avatar;
  }
  
  public final void setOnUploadAvatarClickListener(UploadAvatarClickListener onUploadAvatarClickListener) {
    this.onUploadAvatarClickListener = onUploadAvatarClickListener;
  }
  
  public interface UploadAvatarClickListener {
    void onUploadAvatarClick();
  }
}
