/*
 * Ends the loading state of the QR code view model once the stream reports an outcome, whether a
 * bitmap or an error.
 */
package app.qr.coupon;

import android.graphics.Bitmap;

import io.reactivex.functions.BiConsumer;

// fun(bitmap: Bitmap?, throwable: Throwable?) { viewModel.isLoading.value = false }
public final class QRCodeFailureConsumer<T1,T2> implements BiConsumer {

    public final QRCodeViewModel viewModel;
    public QRCodeFailureConsumer(QRCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        // Both arguments are cast but never read; the flag is cleared with false whichever of them
        // is non-null.
        Bitmap bitmap = (Bitmap)arg1;
        Throwable error = (Throwable)arg2;
        viewModel.isLoading.k(false);
}
}
