package app.jobs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;


import java.io.IOException;
import java.util.concurrent.Executor;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for Firebase's instance id, which needs Google Play services and Google's servers: it
 * hands the app this device's FCM token at once, as Firebase does once the device is registered.
 * Tests that reach push subscription use it with
 * {@code @Config(shadows = FirebaseStandIn.class, instrumentedPackages = "com.google.firebase.iid")}.
 */
@Implements(FirebaseInstanceId.class)
public class FirebaseStandIn {
    public static final String TOKEN = "fcm-token-robolectric-device";
    private static final String STORE = "com.google.firebase.iid.zzao";
    /** When set, the lookup fails as Firebase's does when it can't reach Google's servers. */
    public static boolean failing;

    @Implementation
    public static FirebaseInstanceId getInstance() throws ClassNotFoundException {
        return Shadow.newInstance(FirebaseInstanceId.class, new Class<?>[]{FirebaseApp.class, Class.forName(STORE), Executor.class, Executor.class,
                Subscriber.class, UserAgentPublisher.class, HeartBeatInfo.class, FirebaseInstallationsApi.class}, new Object[8]);
    }

    /** Skips the set-up of Firebase's registration with Google's servers. */
    @Implementation
    protected void __constructor__(FirebaseApp app, @ClassName(STORE) Object store, Executor one, Executor two, Subscriber subscriber,
                                   UserAgentPublisher publisher, HeartBeatInfo heartBeat, FirebaseInstallationsApi installations) {
    }

    @Implementation
    public Task<InstanceIdResult> getInstanceId() {
        if (failing) return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return "robolectric-device";
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }
}
