package app.qr.coupon;

import com.velmetor.loyalty.ui.qr.QRCodeFragment;

/**
 * Injects the dependencies of a {@link QRCodeFragment}.
 */
public interface QRCodeFragmentInjector {
    /**
     * Called from QRCodeFragmentBase.injectIfNecessary on the fragment's first attach.
     */
    void injectQRCodeFragment(QRCodeFragment fragment);
}
