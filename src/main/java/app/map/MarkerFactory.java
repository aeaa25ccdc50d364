package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;

import e.e.a.i;
import e.h.a.e.i0.h;

import w.z.t_2;

import y.a.o;
import y.a.p;
import y.a.r;

/**
 * Builds map marker options whose pin image is loaded, or rendered from the bundled icon, and
 * scaled to a square box.
 */
public final class MarkerFactory {
    /**
     * Side length in pixels of the square box that every pin icon is fitted into.
     */
    public static final int markerSizePx = h.S(35);

    /**
     * Emits one marker option. A null title or position is left unset, and so is the icon when no
     * bitmap is produced. fetchPin blocks on the image load, so the work runs on the subscribe
     * scheduler and the result is observed on the main thread.
     */
    public static final o<e.h.a.d.h.g.c> createMarker(Context context, String title, String imageUrl, LatLng position) {
        j.e(context, "context");
        r<e.h.a.d.h.g.c> source = new r<e.h.a.d.h.g.c>() {
            @Override
            public final void a(p<e.h.a.d.h.g.c> emitter) {
                j.e(emitter, "emitter");
                e.h.a.d.h.g.c option = new e.h.a.d.h.g.c();
                if (position != null) {
                    option.a_5 = position;
                }
                if (title != null) {
                    option.b_3 = title;
                }
                e.h.a.d.h.g.a icon = fetchPin(context, imageUrl);
                if (icon != null) {
                    option.d = icon;
                }
                ((y.a.x.e.e.a.a_2) emitter).a(option);
            }
        };
        y.a.x.b.b.b(source, "source is null");
        o create = new y.a.x.e.e.a<>(source).l(y.a.z.a.a_5).i(y.a.t.a.a.a());
        j.d(create, "Single.create(\n         \u2026dSchedulers.mainThread())");
        return create;
    }

    // Loads the pin image (falling back to the bundled icon) and scales it to the marker size.
    private static e.h.a.d.h.g.a fetchPin(Context context, String imageUrl) {
        float maxMarkerSize = (float) markerSizePx;
        Bitmap preLollipopBitmap;
        try {
            e.e.a.j requestManager = e.e.a.b.e(context);
            i request = new i(requestManager.a_5, requestManager, Bitmap.class, requestManager.b).a(e.e.a.j.l);
            request.J = imageUrl;
            request.M = true;
            i errorRequest = (i) request.j(R.drawable.ic_location_filled);
            e.e.a.r.d target = new e.e.a.r.d(Integer.MIN_VALUE, Integer.MIN_VALUE);
            errorRequest.z(target, target, errorRequest, e.e.a.t.e_2.b);
            // Blocks until the load finishes. A failed load throws and falls through to the
            // bundled drawable below.
            preLollipopBitmap = (Bitmap) target.get();
        } catch (Exception exception) {
            // Rasterises the bundled icon at its intrinsic size so that both paths end with a
            // Bitmap.
            Drawable vDrawable = w.h.f.a.d(context, R.drawable.ic_location_filled);
            j.c(vDrawable);
            preLollipopBitmap = Bitmap.createBitmap(vDrawable.getIntrinsicWidth(), vDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(preLollipopBitmap);
            vDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vDrawable.draw(canvas);
            j.d(preLollipopBitmap, "bitmap");
        }
        if (preLollipopBitmap == null) {
            return null;
        }
        j.e(preLollipopBitmap, "$this$scale");
        float ratioBitmap = ((float) preLollipopBitmap.getWidth()) / ((float) preLollipopBitmap.getHeight());
        // ratioMax is always 1 because the box is square. Wide images keep full width and tall
        // images keep full height. For a 35 px box, a 70x35 bitmap (ratio 2) becomes 35x17, and a
        // 35x70 bitmap (ratio 0.5) becomes 17x35. The int cast drops the .5.
        float ratioMax = maxMarkerSize / maxMarkerSize;
        int finalWidth = (int) maxMarkerSize;
        int finalHeight = (int) maxMarkerSize;
        if (ratioMax > ratioBitmap) {
            finalWidth = (int) (maxMarkerSize * ratioBitmap);
        } else {
            finalHeight = (int) (maxMarkerSize / ratioBitmap);
        }
        Bitmap bitmapScaled = Bitmap.createScaledBitmap(preLollipopBitmap, finalWidth, finalHeight, false);
        j.d(bitmapScaled, "Bitmap.createScaledBitma\u2026idth, finalHeight, false)");
        e.h.a.d.h.g.a icon;
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            e.h.a.d.f.f.d descriptorFactory = t_2.f;
            // The descriptor factory must be initialised before any icon is built.
            t_2.n(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            e.h.a.d.d.b wrappedBitmap = descriptorFactory.V(bitmapScaled);
            icon = new e.h.a.d.h.g.a(wrappedBitmap);
        } catch (RemoteException exception) {
            throw new e.h.a.d.h.g.d(exception);
        }
        return icon;
    }
}
