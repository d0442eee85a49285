/*
 * Checks the home screen's start and its buttons: the native ad slot, the storage permission
 * request and its refusal, the offline dialog with its reload, and the click count behind the
 * Add-ons button. It also checks the help dialog that opens the tutorial link, and the exit
 * dialog. Each test starts from a fresh home screen with AdManager.clickCount set to 0. Dialogs
 * are read through their title and their Start and cancel buttons, whose ids are the same in every
 * dialog.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import static garvenia.fish_rising_undead.mod_mcpe.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen; `mvn test -Dtest=FishMainActivityTest` is a try of the app from here. */
@RunWith(RobolectricTestRunner.class)
public class FishMainActivityTest {
    private FishMainActivity home;

    @Before
    public void openHome() {
        // clickCount is static and other tests leave it changed, so without this reset the
        // counting would start elsewhere.
        AdManager.clickCount = 0;
        home = Robolectric.buildActivity(FishMainActivity.class).setup().get();
    }

    private String nextScreen() {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsItsLayoutAndAsksToWriteStorage() {
        assertTrue(home.findViewById(R.id.ntsOfStart) instanceof NativeAdViewContentStream);
        // The home screen asks for storage with request code 112; a refusal sent back with that
        // code brings the toast below.
        assertEquals(112, shadowOf(home).getLastRequestedPermission().requestCode);

        home.onRequestPermissionsResult(112, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineHomeShowsBadConnectionAndReloadStartsItAgain() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // The home screen from openHome was built online, so a new one is needed for onCreate to
        // see no network.
        home = Robolectric.buildActivity(FishMainActivity.class).setup().get();

        Dialog offline = ShadowDialog.getLatestDialog();
        assertEquals("Bad Connection", text(offline, R.id.txtInTitl));
        offline.findViewById(R.id.btnDialoSta).performClick();
        // Reload starts the home screen anew and finishes this one.
        assertEquals(FishMainActivity.class.getName(), nextScreen());
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyThirdTapOnAddonsTriesAnInterstitialAndOpensTheListAnyway() {
        View addons = home.findViewById(R.id.modTrigMe);
        for (int tap = 1; tap <= 3; tap++) {
            addons.performClick();
            assertEquals(FishAllAdonsListed.class.getName(), nextScreen());
            // Taps 1 and 2 leave the count at 1 and 2. Tap 3 reaches the limit and resets it to 3
            // % 3 = 0, and the list still opens because no interstitial is ever ready here.
            assertEquals(tap % 3, AdManager.clickCount);
        }
    }

    @Test
    public void activationHelpOpensTheTutorial() {
        home.findViewById(R.id.startActivater).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals("Mod Activation", text(help, R.id.txtInTitl));

        help.findViewById(R.id.btnDialoSta).performClick();
        Intent tutorial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tutorial.getAction());
        // The help dialog's Start opens AdManager.tutorialUrl with a view intent and closes the
        // help dialog.
        assertEquals(Uri.parse(AdManager.tutorialUrl), tutorial.getData());
        assertFalse(help.isShowing());
    }

    @Test
    public void backAsksBeforeExit() {
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Exit App", text(exit, R.id.txtInTitl));
        // Cancel only closes the dialog, and the app stays open.
        exit.findViewById(R.id.btnDialoAnul).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // A second back shows the dialog again, and Start there finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialoSta).performClick();
        assertTrue(home.isFinishing());
    }
}
