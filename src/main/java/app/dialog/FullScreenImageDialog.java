/*
 * Shows one image from a URL in a dialog that has a close control and a progress bar. newInstance
 * puts the URL and an optional placeholder resource into the arguments. The constructor builds the
 * two kotlin.Lazy fields from suppliers that read those arguments back. initViews asks Glide for
 * the image with a width query and the placeholder, and passes the progress bar and false to R0
 * whether the load fails or succeeds. All view lookups go through a per-instance id cache, which
 * is emptied when the view or the dialog is destroyed.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.di.ResourceIds;

import com.velmetor.loyalty.coffees.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class FullScreenImageDialog extends HiltDialogBase {
    /**
     * Built in the constructor from ImageUrlSupplier, whose a() never returns null: a missing URL
     * becomes an empty string.
     */
    public final kotlin.Lazy imageUrl;
    /**
     * Built from PlaceholderSupplier, which yields null when newInstance was given no placeholder.
     */
    public final kotlin.Lazy placeholderResId;
    public final int themeResId5;

    /**
     * Either argument may be null. A null URL is stored as is, and a null placeholder is not
     * stored at all.
     */
    public static final FullScreenImageDialog newInstance(String imageUrl, Integer placeholderResId) {
        FullScreenImageDialog dialog = new FullScreenImageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_IMAGE_URL", imageUrl);
        String key = "KEY_PLACE_HOLDER";
        b0.s.b.j.e(key, "key");
        // Skipping the put keeps the key absent. PlaceholderSupplier tests for this with
        // containsKey, so an absent placeholder comes back as null rather than as getInt's default
        // of 0.
        if (placeholderResId != null) {
            bundle.putInt(key, placeholderResId.intValue());
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Clearing the cache drops views that belong to the destroyed hierarchy, so the next
     * getItemView searches the new view instead of returning stale ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initViews() {
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(requireContext());
        String url = (String) imageUrl.getValue();
        // num is the literal 120, so the number appended after the "?width=" part is 120, and a
        // blank URL is passed to load unchanged.
        Integer num = 120;
        // Request a resized image unless the URL is blank
        String source = url != null && !kotlin.text.StringsKt.isBlank(url)
                ? e.d.a.a.a.t(url, "?width=").append(num != null ? num.intValue() : 120).toString()
                : url;
        // fitCenter scales the image to fit inside the target view while keeping its aspect ratio.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> load = requestManager.load(source).fitCenter();
        Integer placeHolderRes = (Integer) placeholderResId.getValue();
        // A placeholder option is applied only when newInstance received one.
        if (placeHolderRes != null) {
            int resId = placeHolderRes.intValue();
            load.apply(new com.bumptech.glide.request.RequestOptions().placeholder(resId));
        }
        // Both callbacks return false, so Glide still handles the result itself by setting the
        // image or the failure drawable on the target view.
        com.bumptech.glide.request.RequestListener callback = new com.bumptech.glide.request.RequestListener() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                ProgressBar progressBar = (ProgressBar) FullScreenImageDialog.this.getItemView(ResourceIds.progressBar);
                // getItemView returns null when the fragment has no view or the id is not found,
                // and in that case R0 is skipped.
                if (progressBar != null) {
                    e.h.a.e.i0.h.R0(progressBar, false);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                ProgressBar progressBar = (ProgressBar) FullScreenImageDialog.this.getItemView(ResourceIds.progressBar);
                if (progressBar != null) {
                    e.h.a.e.i0.h.R0(progressBar, false);
                }
                return false;
            }
        };
        load.addListener(callback);
        // into starts the request, so the listener and the placeholder must be set up before this
        // line to take effect.
        load.into((AppCompatImageView) getItemView(ResourceIds.imageView));
        AppCompatImageView imageViewDialogClose = (AppCompatImageView) getItemView(ResourceIds.imageViewDialogClose);
        imageViewDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FullScreenImageDialog.this.dismiss();
            }
        });
    }

    /**
     * Reads KEY_IMAGE_URL from the arguments whenever a() runs. It falls back to an empty string
     * when there are no arguments or no such key.
     */
    private final class ImageUrlSupplier extends b0.s.b.k implements b0.s.a.a<String> {
        public ImageUrlSupplier() {
            super(0);
        }

        @Override
        public String a() {
            Bundle bundle = FullScreenImageDialog.this.getArguments();
            String string = bundle != null ? bundle.getString("KEY_IMAGE_URL") : null;
            if (string == null) {
                string = "";
            }
            b0.s.b.j.d(string, "arguments?.getString(KEY_IMAGE_URL) ?: \"\"");
            return string;
        }
    }

    /**
     * Returns the stored placeholder id only when the key exists. Otherwise it returns null,
     * including when there are no arguments at all.
     */
    private final class PlaceholderSupplier extends b0.s.b.k implements b0.s.a.a<Integer> {
        public PlaceholderSupplier() {
            super(0);
        }

        @Override
        public Integer a() {
            Integer placeholder = null;
            Bundle args = FullScreenImageDialog.this.getArguments();
            if (args != null) {
                String key = "KEY_PLACE_HOLDER";
                b0.s.b.j.e(key, "key");
                if (args.containsKey(key)) {
                    placeholder = Integer.valueOf(args.getInt(key));
                }
            }
            return placeholder;
        }
    }

    // Finds a view in the dialog layout, caching it by id
    public View getItemView(int viewId) {
        // Before the fragment has a view, lookups return null and nothing is cached. A found
        // result is stored even when findViewById gives null, and a stored null is searched again
        // on the next call. For example, the first getItemView(ResourceIds.progressBar) searches
        // the tree, and later calls from the Glide callbacks read it from the map.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            View view = (View) hashMap.get(viewId);
            if (view == null) {
                View root = getView();
                if (root != null) {
                    view = root.findViewById(viewId);
                    hashMap.put(viewId, view);
                } else {
                    view = null;
                }
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Maps view ids to views found under getView(). It is created on the first lookup and cleared,
     * never replaced, on destroy.
     */
    public HashMap viewCache;

    /**
     * The suppliers read getArguments only when their a() runs. To see newInstance's values, that
     * call must come after setArguments, which newInstance calls after this constructor.
     */
    public FullScreenImageDialog() {
        themeResId5 = R.style.Theme_AlertDialog_FullWidth;

        imageUrl = x.a.a.c.a.a0(new ImageUrlSupplier());
        placeholderResId = x.a.a.c.a.a0(new PlaceholderSupplier());
    }

    /**
     * Empties the same view cache that onDestroyView clears.
     */
    @Override
    public void onDialogDestroyed() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_full_screen_image;
    }

    @Override
    public int getThemeResId() {
        return themeResId5;
    }
}
