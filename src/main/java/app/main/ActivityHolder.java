/*
 * Keeps a final reference to the MainActivity passed in at construction.
 */
package app.main;

import com.velmetor.loyalty.ui.main.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
