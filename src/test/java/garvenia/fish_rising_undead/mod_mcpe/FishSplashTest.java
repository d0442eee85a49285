/*
 * Builds the launcher screen, which throws a NullPointerException from FishSplash's own code after
 * AppCenter is configured and before any next screen starts.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.microsoft.appcenter.AppCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher activity, as the README says. */
@RunWith(RobolectricTestRunner.class)
public class FishSplashTest {
    @Test
    public void splashStartsAppCenterAndItsPackageCheckStopsIt() {
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(FishSplash.class).setup());

        // The top stack frame is in FishSplash, not in a library it calls.
        assertEquals(FishSplash.class.getName(), stop.getStackTrace()[0].getClassName());

        assertTrue(AppCenter.isConfigured());
        // No screen was started before the stop.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
