/*
 * Shows a circular avatar image and reports taps on it. Both the avatar image and the edit button
 * send clicks to this view, which forwards them to the UploadAvatarClickListener. That listener
 * must be set before the first tap or getter call, or a Kotlin uninitialized-property exception is
 * thrown. loadAvatar$default records the bitmap in the avatar field and loads either that bitmap
 * or, when there is none, a non-blank URL into the image view through Glide with a circle crop.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import w.z.t_2;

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
   * Static helper taking a defaults mask, where each set bit discards the matching argument.
   * Example: mask 3 with a bitmap and a URL clears both, stores null in avatar and returns without
   * loading anything. Mask 0 with a null bitmap and an empty URL also returns early, so the image
   * view keeps whatever it showed before.
   */
  public static void loadAvatar$default(AvatarView avatarView, Bitmap avatar, String avatarUrl, int defaultsMask) {
    Object model = avatar;
    // Bits of defaultsMask reset avatar (1) and avatarUrl (2) to null
    if ((defaultsMask & 1) != 0) {
      avatar = null;
      model = null;
    }
    if ((defaultsMask & 2) != 0) {
      avatarUrl = null;
    }
    // The field is updated before the blank-URL check, so an early return still clears a
    // previously stored bitmap.
    avatarView.avatar = avatar;
    if (avatar == null) {
      if (avatarUrl == null || StringsKt.isBlank(avatarUrl)) {
        return;
      }
      // The bitmap takes precedence; the URL is used only when no bitmap is given.
      model = avatarUrl;
    }
    // Finds the request manager of the fragment or activity that hosts this view
    RequestManager requestManager = Glide.with(avatarView);
    RequestBuilder<Drawable> requestBuilder = requestManager.load(model);
    // circleCrop makes Glide crop the loaded image to a circle before it reaches imageViewAvatar.
    e.d.a.a.a.x(R.drawable.ic_avatar, requestBuilder.apply(new RequestOptions().circleCrop()))
      .into((AppCompatImageView) avatarView.findCachedViewById(ResourceIds.imageViewAvatar));
  }
  
  /**
   * Uses the same lazy id-to-view cache as the other views: the first lookup searches the tree,
   * and later ones return the stored child.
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
  
  public final UploadAvatarClickListener getOnUploadAvatarClickListener() {
    final UploadAvatarClickListener onUploadAvatarClickListener = this.onUploadAvatarClickListener;
    if (onUploadAvatarClickListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onUploadAvatarClickListener");
      throw null;
    }
    return onUploadAvatarClickListener;
  }
  
  /**
   * The tapped view is ignored, so the image and the edit button both end in onUploadAvatarClick.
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
  
  /**
   * Only stores the bitmap and does not reload the image; loadAvatar$default does that.
   */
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
