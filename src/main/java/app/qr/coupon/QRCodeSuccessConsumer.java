/*
 * Marks the QR code view model as loading, with the flag set to true, when it receives the
 * stream's Disposable.
 */
package app.qr.coupon;

import io.reactivex.functions.Consumer;

// fun(disposable: Disposable) { viewModel.isLoading.value = true }
public final class QRCodeSuccessConsumer<T> implements Consumer {

    public final QRCodeViewModel viewModel;
    public QRCodeSuccessConsumer(QRCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object arg1) {
        // The cast Disposable is never used; a non-Disposable argument throws ClassCastException.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable)arg1;
        viewModel.isLoading.k(true);
    }
}
