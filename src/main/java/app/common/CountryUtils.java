/*
 * Looks up the TelephonyManager system service once from the given Context; AppComponent passes
 * this to CountryRepositoryImpl.
 */
package app.common;

import android.content.Context;
import android.telephony.TelephonyManager;

import b0.s.b.j;

public final class CountryUtils {
    public final TelephonyManager telephonyManager;

    public CountryUtils(Context context) {
        j.e(context, "context");
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
