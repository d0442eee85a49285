/*
 * Loads the add-on list from the feed at AdManager.contentLink, served here, and checks its rows.
 * It also checks the click count that a row tap resets at the limit, and the position that the tap
 * hands to the add-on screen. The toasts for a server error and for no network are checked as
 * well.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import static garvenia.fish_rising_undead.mod_mcpe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FishAllAdonsListedTest {
    @Rule
    public final TestSupport.LocalServer server = new TestSupport.LocalServer();

    @Test
    public void listShowsTheFeedAndARowOpensItsAddon() throws InterruptedException {
        String picture = server.serve("/picture.png", 404, new byte[] {0});
        // The feed holds two add-ons, and the row names must follow this order. Both pictures
        // point at a 404 link.
        String feed = "{\"Addons\":["
                + "{\"id\":1,\"nama_shaderku\":\"Zombie Pack\",\"shaderku_url\":\"x\",\"view_shaderku\":\"" + picture + "\"},"
                + "{\"id\":2,\"nama_shaderku\":\"Undead Castle\",\"shaderku_url\":\"y\",\"view_shaderku\":\"" + picture + "\"}]}";
        // contentLink is static and is read when the screen starts, so it is set before the build.
        AdManager.contentLink = server.serve("/feed", 200, feed.getBytes(StandardCharsets.UTF_8));
        // visible() attaches the window, so the RecyclerView lays out and adds its row views;
        // getChildCount counts those.
        FishAllAdonsListed list = Robolectric.buildActivity(FishAllAdonsListed.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.adonsCycler);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Zombie Pack", ((TextView) rows.getChildAt(0).findViewById(R.id.modName)).getText());
        assertEquals("Undead Castle", ((TextView) rows.getChildAt(1).findViewById(R.id.modName)).getText());

        // A tap at the click limit tries an interstitial first; with none ready the add-on opens.
        AdManager.clickCount = AdManager.clickLimit;
        rows.getChildAt(1).performClick();
        // clickCount goes back to 0 after a tap at clickLimit, whether or not an ad showed; no
        // interstitial is ever ready here.
        assertEquals(0, AdManager.clickCount);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("position", -1));
        // Opening the add-on screen with that intent shows the second add-on, the same one that
        // row listed.
        FishAddonDernier addon = Robolectric.buildActivity(FishAddonDernier.class, open).setup().get();
        assertEquals("Undead Castle", ((TextView) addon.findViewById(R.id.mTxtTitleDernier)).getText());
    }

    @Test
    public void serverErrorOrNoNetworkShowsAToast() throws InterruptedException {
        AdManager.contentLink = server.serve("/feed", 500, "down".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(FishAllAdonsListed.class).setup();
        // String.valueOf turns a missing toast into "null", so the check does not fail on null
        // while it waits.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
        // The loading dialog is closed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Robolectric.buildActivity(FishAllAdonsListed.class).setup();
        // With no active network the toast is there right after setup, with no wait.
        assertEquals("No Internet to load Addons!!", ShadowToast.getTextOfLatestToast());
    }
}
