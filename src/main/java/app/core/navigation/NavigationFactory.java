/*
 * Builds NavigationRequests for the splash and main screens from one Activity, setting short
 * fade-in and fade-out animations on each. Nothing is launched here: the caller chains flag
 * methods on the returned request and then calls start.
 */
package app.core.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.main.MainTab;
import kotlin.Pair;
import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.ui.splash.SplashActivity;

public final class NavigationFactory {

    public final Activity activity;

    public NavigationFactory(Activity activity) {
        j.e(activity, "activity");
        this.activity = activity;
    }

    public final NavigationRequest openSplashScreen() {
        NavigationRequest request = new NavigationRequest(activity);
        // The anim pair is applied by NavigationRequest.start right after the activity is
        // launched.
        request.transition = new Pair<>(R.anim.fade_in_short, R.anim.fade_out_short);
        return request.setIntent(new Intent(activity, SplashActivity.class));
    }

    public static NavigationRequest openMainScreen$default(NavigationFactory factory, MainTab selectedTab, int mask) {
        int i1 = mask & 1;
        return factory.openMainScreen(null);
    }

    public final NavigationRequest openMainScreen(MainTab selectedTab) {
        NavigationRequest request = new NavigationRequest(activity);
        request.transition = new Pair<>(R.anim.fade_in_short, R.anim.fade_out_short);

        Context context = activity;
        j.e(context, "context");
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("EXTRA_TAB", selectedTab);
        j.d(intent, "Intent(context, MainActi…a(EXTRA_TAB, selectedTab)");

        return request.setIntent(intent);
    }
}
