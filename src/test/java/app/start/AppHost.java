package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import app.cart.CounterState;
import app.common.LatLngHolder;
import app.common.PriceFormatter;
import app.common.UserSession;
import app.dialog.ProgressDialog;
import app.settings.model.Currency;

import server.Server;

/**
 * The host's part under Robolectric: starts the stand-in server and points the app at it, starts
 * the activities the app asks for (one task, like the launcher), finishes those that finish, runs
 * the main looper while the app's background calls come back, and shows what is on the screen.
 */
public final class AppHost {
    /**
     * The server of the running test class; the app reads its URL from {@code loyalty.server.url}.
     * Each test class starts its own, with the seed's state, and points the (JVM-wide) setting at
     * it; a test may start another, with a seed it edits, in its place.
     */
    public static Server server;

    public static synchronized Server startServer() {
        int port = server == null ? 0 : server.port();
        if (server != null) server.stop();
        // On the same port, so that an app running already reaches the new one
        server = Server.start(port);
        System.setProperty("loyalty.server.url", server.baseUrl());
        return server;
    }

    /** As startServer(), on a copy of the seed that the test edits first: the test's own input. */
    public static Server startServer(Consumer<JsonObject> edit) {
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
            edit.accept(seed);
            Path file = Files.createTempFile("seed", ".json");
            Files.writeString(file, seed.toString(), StandardCharsets.UTF_8);
            System.setProperty("loyalty.server.seed", file.toString());
            return startServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            System.clearProperty("loyalty.server.seed");
        }
    }

    /** The phone has Google Play services (the Robolectric host has none), in both forms of the question; a test may set another status. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        public static int status = ConnectionResult.SUCCESS;

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return status;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return status;
        }
    }

    /** The hosts of the running process; a new process (the next test, or a restart) ends them. */
    private static final List<AppHost> running = new ArrayList<>();
    /** Counts the processes: work that an ended one left on RxJava's threads does not run. */
    private static volatile int process;

    static {
        RxJavaPlugins.setScheduleHandler(work -> {
            int owner = process;
            return () -> {
                if (owner == process) work.run();
            };
        });
    }

    /**
     * Ends the app as the end of its process would, at the end of each test: finishes and destroys
     * every activity the hosts started, stops the work it left on RxJava's threads (the payment
     * queue's poller among it) and empties what the app keeps in statics.
     */
    public static void end() {
        if (!running.isEmpty()) process++;
        for (AppHost host : running) {
            while (!host.task.isEmpty()) {
                ActivityController<? extends Activity> controller = host.task.pop();
                controller.get().finish();
                try {
                    controller.close();
                } catch (RuntimeException e) {
                    // A process end runs none of the app's teardown; one that throws ends the activity as well
                }
            }
        }
        running.clear();
        UserSession.currentUser = null;
        UserSession.listeners.clear();
        ProgressDialog.isShowing = false;
        LatLngHolder.position = null;
        CounterState.enabled = false;
        PriceFormatter.currency = Currency.TURKISH_LIRA;
        PlayServices.status = ConnectionResult.SUCCESS;
    }

    public final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

    /** A new start of the app: an earlier one ends first. A device has an Android id; Robolectric's settings start without one. */
    public AppHost() {
        end();
        running.add(this);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5eed0000a11d0001");
    }

    /** Launches an activity as the launcher does, with the intent given (or a plain one). */
    public <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        if (!task.isEmpty() && !top().isFinishing()) task.peek().pause().stop();
        task.push(controller);
        controller.setup();
        return controller.get();
    }

    public Activity top() {
        return task.isEmpty() ? null : task.peek().get();
    }

    /**
     * One round of the host: runs what is due on the main looper, starts the activity asked for
     * (a new task clears the old one), and drops finished activities, resuming the one below.
     * Says whether the activities changed.
     */
    public boolean step() {
        ShadowLooper.idleMainLooper();
        // The system's permission question (an intent without a component) waits for the test's answer
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Intent next = asked == null || asked.getComponent() == null ? null : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!task.isEmpty()) task.pop().pause().stop().destroy();
            }
            try {
                launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        boolean dropped = false;
        while (!task.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> finished = task.pop();
            finished.pause().stop().destroy();
            dropped = true;
        }
        if (dropped && !task.isEmpty()) task.peek().restart().resume();
        ShadowLooper.idleMainLooper();
        return next != null || dropped;
    }

    /** Steps the host until the condition holds on the top activity, or fails after the timeout. */
    public Activity runUntil(String what, long timeoutMillis, Predicate<Activity> condition) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            boolean changed = step();
            Activity top = top();
            // Activities the app has just asked for are started before the condition is checked
            if (!changed && top != null && condition.test(top)) return top;
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; on screen: "
                        + (top == null ? "nothing" : top.getClass().getSimpleName() + " " + visibleTexts(top)));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts shown on the activity and on the dialogs over it, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The activity's window, then the window of each dialog shown by its fragments. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) dialogs(((FragmentActivity) activity).getSupportFragmentManager(), roots);
        return roots;
    }

    private static void dialogs(FragmentManager manager, List<View> roots) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
            }
            if (fragment.isAdded()) dialogs(fragment.getChildFragmentManager(), roots);
        }
    }

    /** Draws the activity, with any dialog centred over it, into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        List<View> roots = roots(activity);
        View decor = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View dialog : roots.subList(1, roots.size())) {
            canvas.drawARGB(128, 0, 0, 0);
            int save = canvas.save();
            canvas.translate((decor.getWidth() - dialog.getWidth()) / 2f, (decor.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
