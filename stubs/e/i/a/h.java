package e.i.a;

/** Stand-in for the shrunk name of com.journeyapps.barcodescanner.BarcodeCallback (zxing-android-embedded 4.1.0): is one. */
public interface h extends com.journeyapps.barcodescanner.BarcodeCallback {
}
