/*
 * Reads the device's Settings.Secure ANDROID_ID through the content resolver of the context it
 * holds.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import b0.s.b.j;

public final class DeviceIdProvider
{
    public final Context context;

    @SuppressLint("HardwareIds")
    public final String getAndroidId() {
        // The key "android_id" is the value of the Settings.Secure.ANDROID_ID constant.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");

        j.d(string, "Settings.Secure.getStrin…ttings.Secure.ANDROID_ID)");
        return string;
    }


    public DeviceIdProvider(Context context) {
        j.e(context, "context");
        this.context = context;
    }
}
