/*
 * Stores each emitted QR code bitmap in the view model's qrBitmap holder, so the screen gets
 * whatever bitmap the stream produced.
 */
package app.qr.coupon;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

// fun(bitmap: Bitmap?) { viewModel.qrBitmap.value = bitmap }
public final class QRCodeBitmapConsumer<T> implements Consumer {

    public final QRCodeViewModel viewModel;
    public QRCodeBitmapConsumer(QRCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object arg1) {
        // A null argument passes the cast, and any non-Bitmap argument throws ClassCastException.
        Bitmap bitmap = (Bitmap)arg1;
        viewModel.qrBitmap.k(bitmap);
    }

}
