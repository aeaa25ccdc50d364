package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.di.AppComponent;
import app.di.BaseApplication;
import app.error.ApiException;
import app.error.ErrorType;
import app.start.AppHost;
import app.user.data.UserRepository;
import app.user.model.UserItem;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/**
 * One real exchange through the app's own Retrofit services, as its user repository makes it:
 * register, read the SMS code from the server's outbox, verify, log in, then an authenticated call.
 * Calls run off the main thread, as the app's use cases run them.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerExchangeTest {
    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @After
    public void endApp() {
        AppHost.end();
    }

    @Test
    public void registerVerifyLogInAndReadTheProfile() {
        Server server = AppHost.server;
        // Constructing AppHost ends any earlier app and gives the device an Android id; the
        // instance itself is not kept, since only the application's component is used.
        new AppHost();
        AppComponent component = (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).p();
        UserRepository users = component.userRepository;

        UserItem pending = users.updateAccount("Dana", "Reyes", "dana@mail.example", "+1", "5550001234", "latte456",
                true, true, false, true, true, true, true).subscribeOn(Schedulers.io()).blockingGet();
        assertFalse(pending.isVerified);
        // The code is looked up by the country code and number joined, "+1" with "5550001234".
        String code = server.lastCode("+15550001234");
        assertNotNull(code);

        try {
            // Appending a digit gives a code longer than the one sent, so it cannot match.
            users.changePassword(code + "9", "sms").subscribeOn(Schedulers.io()).blockingGet();
            fail("a wrong code was accepted");
        } catch (ApiException wrongCode) {
            assertEquals(ErrorType.API_ERROR, wrongCode.errorType);
        }
        assertTrue(users.changePassword(code, "sms").subscribeOn(Schedulers.io()).blockingGet().isVerified);

        UserItem signedIn = users.registerUser("+1", "5550001234", "latte456").subscribeOn(Schedulers.io()).blockingGet();
        assertNotNull(signedIn.accessToken);
        // Login returns the id that registration created, which shows both calls reached the same
        // account.
        assertEquals(pending.userId, signedIn.userId);
        assertEquals("Dana", users.fetchCurrentUser().subscribeOn(Schedulers.io()).blockingGet().firstName);
    }
}
