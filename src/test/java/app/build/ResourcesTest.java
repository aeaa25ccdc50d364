/*
 * Checks in one Robolectric test that an app layout inflates under the app theme, and that the
 * view with the pinned button id is an AppCompat button.
 */
package app.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;

import app.di.ResourceIds;
import com.velmetor.loyalty.coffees.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** aapt's R, the pinned ids, the library R classes and the resource APK work together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void inflatesAnAppLayoutUnderTheAppThemeAndFindsAPinnedId() {
        // If the pinned id differed from the generated one, the lookup below would search for a
        // different view.
        assertEquals(ResourceIds.buttonDialogPositive, R.id.buttonDialogPositive);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The layout is inflated with no parent, and the theme wrapper supplies the AppCompat
        // attributes its widgets need.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        // instanceof is false for null, so a missing view fails here too.
        assertTrue(root.findViewById(ResourceIds.buttonDialogPositive) instanceof AppCompatButton);
    }
}
