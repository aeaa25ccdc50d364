/*
 * Builds Google Maps marker options whose icon is an image fitted into a square. createMarker
 * returns a Single that, on subscription, sets position and title when they are non-null, asks
 * fetchPin for an icon and emits the options. fetchPin loads the image with Glide and blocks until
 * it arrives, falling back to the bundled location icon when that throws. It then fits the bitmap
 * inside markerSizePx on both sides and wraps it as a BitmapDescriptor.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import b0.s.b.j;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velmetor.loyalty.coffees.R;

import com.bumptech.glide.RequestBuilder;
import e.h.a.e.i0.h;

import w.z.t_2;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class MarkerFactory {
    /**
     * Side of the square box every pin is fitted into, computed once by h.S from 35.
     */
    public static final int markerSizePx = h.S(35);

    public static final Single<MarkerOptions> createMarker(Context context, String title, String imageUrl, LatLng position) {
        j.e(context, "context");
        SingleOnSubscribe<MarkerOptions> source = new SingleOnSubscribe<MarkerOptions>() {
            @Override
            public final void subscribe(SingleEmitter<MarkerOptions> emitter) {
                j.e(emitter, "emitter");
                MarkerOptions option = new MarkerOptions();
                if (position != null) {
                    option.position(position);
                }
                if (title != null) {
                    option.title(title);
                }
                // A null icon leaves the marker with the map's default icon.
                BitmapDescriptor icon = fetchPin(context, imageUrl);
                if (icon != null) {
                    option.icon(icon);
                }
                // An exception thrown before this point reaches the subscriber as an error, since
                // Single.create routes it to onError.
                emitter.onSuccess(option);
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
        // The computation scheduler keeps the blocking Glide wait off the caller's thread, and
        // mainThread hands the options back on the UI thread, where the Maps API expects markers
        // to be added.
        Single create = Single.create(source).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        j.d(create, "Single.create(\n         \u2026dSchedulers.mainThread())");
        return create;
    }

    // Loads the pin image (falling back to the bundled icon) and scales it to the marker size.
    private static BitmapDescriptor fetchPin(Context context, String imageUrl) {
        float maxMarkerSize = (float) markerSizePx;
        Bitmap preLollipopBitmap;
        try {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            RequestBuilder<Bitmap> request = requestManager.asBitmap().load(imageUrl);
            RequestBuilder<Bitmap> errorRequest = request.error(R.drawable.ic_location_filled);
            com.bumptech.glide.request.FutureTarget<Bitmap> target = errorRequest.submit();
            try {
                Bitmap loaded = (Bitmap) target.get();
                // The copy is made before clear hands the loaded bitmap back to Glide, so the rest
                // of the method works on a bitmap Glide no longer holds.
                preLollipopBitmap = loaded.copy(Bitmap.Config.ARGB_8888, false);
            } finally {
                requestManager.clear(target);
            }
        } catch (Exception exception) {
            // Reached when starting or waiting for the load throws; the vector icon is drawn onto
            // a bitmap of its own intrinsic size.
            Drawable vDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_location_filled);
            j.c(vDrawable);
            preLollipopBitmap = Bitmap.createBitmap(vDrawable.getIntrinsicWidth(), vDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(preLollipopBitmap);
            vDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vDrawable.draw(canvas);
            j.d(preLollipopBitmap, "bitmap");
        }
        // Bitmap.copy can return null, and then no icon is produced.
        if (preLollipopBitmap == null) {
            return null;
        }
        j.e(preLollipopBitmap, "$this$scale");
        float ratioBitmap = ((float) preLollipopBitmap.getWidth()) / ((float) preLollipopBitmap.getHeight());
        // The box is square, so ratioMax is always 1 and only the bitmap's aspect ratio decides
        // which side shrinks.
        float ratioMax = maxMarkerSize / maxMarkerSize;
        int finalWidth = (int) maxMarkerSize;
        int finalHeight = (int) maxMarkerSize;
        // With a 100-pixel box, a 200x400 bitmap (ratio 0.5) becomes 50x100 and a 400x200 bitmap
        // (ratio 2) becomes 100x50; int casts drop any fraction.
        if (ratioMax > ratioBitmap) {
            finalWidth = (int) (maxMarkerSize * ratioBitmap);
        } else {
            finalHeight = (int) (maxMarkerSize / ratioBitmap);
        }
        Bitmap bitmapScaled = Bitmap.createScaledBitmap(preLollipopBitmap, finalWidth, finalHeight, false);
        j.d(bitmapScaled, "Bitmap.createScaledBitma\u2026idth, finalHeight, false)");
        BitmapDescriptor icon;
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            icon = BitmapDescriptorFactory.fromBitmap(bitmapScaled);
        } catch (RemoteException exception) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(exception);
        }
        return icon;
    }
}
