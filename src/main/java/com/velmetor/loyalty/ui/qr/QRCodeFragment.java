package com.velmetor.loyalty.ui.qr;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import app.qr.coupon.ConfigStringSupplier;
import app.qr.coupon.QRCodeBitmapConsumer;
import app.qr.coupon.QRCodeFailureConsumer;
import app.qr.coupon.QRCodeFragmentArgs;
import app.qr.coupon.QRCodeFragmentBase;
import app.qr.coupon.QRCodeSuccessConsumer;
import app.qr.coupon.QRCodeViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The QR tab, or a coupon's code when opened with one (action_qr): the code of the coupon, else
 * the user's verified phone number, drawn as a QR image on the device.
 */
public final class QRCodeFragment extends QRCodeFragmentBase<QRCodeViewModel> {
    private static final int QR_SIZE = 512;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qr_code;
    }

    @Override
    public void initViews() {
        CouponItem coupon = getArguments() != null ? QRCodeFragmentArgs.fromBundle(getArguments()).coupon : null;
        if (coupon != null) {
            ((AppCompatTextView) requireView().findViewById(R.id.textViewInfo)).setText(coupon.name);
        }
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        getViewModel().qrBitmap.f(getViewLifecycleOwner(), bitmap ->
                ((AppCompatImageView) requireView().findViewById(R.id.imageViewQrCode)).setImageBitmap(bitmap));
    }

    @Override
    public void onViewModelReady() {
        QRCodeViewModel viewModel = getViewModel();
        CouponItem coupon = getArguments() != null ? QRCodeFragmentArgs.fromBundle(getArguments()).coupon : null;
        // The view model outlives the tab's view and its configValue keeps the first user it read:
        // the supplier reads the user signed in now, and with none the last user's code goes.
        String content = coupon != null ? coupon.couponCode : ConfigStringSupplier.INSTANCE.a();
        if (content == null) {
            viewModel.qrBitmap.k(null);
            return;
        }
        disposableContainer.disposables.add(Single.fromCallable(() -> encode(content))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new QRCodeSuccessConsumer<>(viewModel))
                .doOnEvent(new QRCodeFailureConsumer<>(viewModel))
                .subscribe(new QRCodeBitmapConsumer<>(viewModel), error -> { }));
    }

    public static Bitmap encode(String content) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
