/*
 * Holds an intent, an optional animation pair and a finish flag for one Activity, and start
 * carries them out in order. setIntent must come before any with* method, since those change the
 * stored intent's flags.
 */
package app.core.navigation;

import android.app.Activity;
import android.content.Intent;

import kotlin.Pair;
import b0.s.b.j;

public final class NavigationRequest {

    public final Activity activity;

    public Intent intent;
    public Pair<Integer, Integer> transition;
    public boolean finishAfter;

    /**
     * overridePendingTransition applies to the activity start just made, so it must follow
     * startActivity, and finishing comes last. With no intent, only the transition and finish run.
     */
    public final void start() {
        Intent intent = this.intent;
        if (intent != null)
            activity.startActivity(intent);

        Pair<Integer, Integer> transition = this.transition;
        if (transition != null)
            activity.overridePendingTransition(transition.getFirst(), transition.getSecond());

        if (finishAfter)
            activity.finish();
    }

    public NavigationRequest(Activity activity) {
        j.e(activity, "activity");
        this.activity = activity;
    }

    public final NavigationRequest withClearTop() {
        Intent intent = this.intent;
        j.c(intent);
        // setFlags replaces all flags, so chaining two with* methods keeps only the last one's
        // flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return this;
    }

    public final NavigationRequest withNewTaskFlags() {
        Intent intent = this.intent;
        j.c(intent);
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the target becomes its
        // only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return this;
    }

    public final NavigationRequest withSingleTop() {
        Intent intent = this.intent;
        j.c(intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }

    public final NavigationRequest setIntent(Intent intent) {
        j.e(intent, "intent");
        this.intent = intent;
        return this;
    }
}
