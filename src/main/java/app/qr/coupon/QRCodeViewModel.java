/*
 * Holds the coupon QR bitmap and a lazy value built from the user's verified phone number
 * supplier.
 */
package app.qr.coupon;

import android.graphics.Bitmap;

import app.ui.base.BaseViewModel;

import w.o.t_2;

import x.a.a.c.a;

public final class QRCodeViewModel extends BaseViewModel {
    public final t_2<Bitmap>        qrBitmap = new t_2<>();
    public final kotlin.Lazy configValue = a.a0(ConfigStringSupplier.INSTANCE);
}
