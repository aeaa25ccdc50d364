/*
 * Receives the scanner fragment once, from Hilt_QrScannerBaseFragment.inject.
 */
package app.order.store.scanner;

import com.velmetor.loyalty.ui.order.store.table.QRScannerFragment;

public interface QrScannerHost {
    void registerScanner(QRScannerFragment scannerFragment);
}
