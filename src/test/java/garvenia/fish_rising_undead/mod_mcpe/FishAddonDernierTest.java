/*
 * Drives the add-on screen against a local web server: its title and folders, the Download and
 * Install buttons with their start dialogs, and launching the game after an install. It also
 * covers a body that is not a zip, and the reward-ad listeners that start the same work. Each test
 * first hands a one-add-on list to a new ModAdapter and then opens the screen with extra
 * "position" 0. Download and extraction are awaited with waitFor, which keeps running the main
 * looper while they finish.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import static garvenia.fish_rising_undead.mod_mcpe.TestSupport.text;
import static garvenia.fish_rising_undead.mod_mcpe.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FishAddonDernierTest {
    private static final String NAME = "Undead Castle";
    @Rule
    public final TestSupport.LocalServer server = new TestSupport.LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final File storage = Environment.getExternalStorageDirectory();
    /**
     * The add-on's name names its world folder under the game's worlds folder. The install tests
     * read extracted files from here, and the broken-archive test checks that it was never made.
     */
    private final File world = new File(storage, "games/com.mojang/minecraftWorlds/" + NAME);

    /** Opens the add-on screen on an add-on whose zip the server serves, as a row tap does. */
    private FishAddonDernier open(byte[] zip) {
        List<AddonItem> items = new ArrayList<>();
        // The picture link answers 404, so no image loads; the tests look only at text, files and
        // dialogs.
        items.add(new AddonItem(1, NAME, server.serve("/castle.zip", 200, zip), server.serve("/castle.png", 404, new byte[] {0})));
        // The adapter is built before the screen and its reference is dropped, since the test
        // relies on the screen reading the add-on at the given position from the list this adapter
        // was given.
        new ModAdapter(items, app);
        Intent intent = new Intent(app, FishAddonDernier.class).putExtra("position", 0);
        return Robolectric.buildActivity(FishAddonDernier.class, intent).setup().get();
    }

    /** Taps a button of the add-on screen, then Start in the dialog it shows. */
    private Dialog start(FishAddonDernier addon, int button) {
        addon.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDialoSta).performClick();
        // Start must close its dialog, so any dialog shown later belongs to the work itself, such
        // as the install's progress dialog.
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private static boolean extractionOver() {
        // This is true also when no progress dialog was ever shown; the install tests call it only
        // after start has returned.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    private File savedZip() {
        // Download writes the zip to a folder named after the app in external storage, under the
        // add-on's name: here <app_name>/Undead Castle.zip.
        return new File(storage, app.getString(R.string.app_name) + "/" + NAME + ".zip");
    }

    @Test
    public void addonScreenShowsTheAddonAndMakesItsFolders() throws IOException {
        FishAddonDernier addon = open(TestSupport.zip("level.dat", "seed"));

        assertEquals(NAME, ((TextView) addon.findViewById(R.id.mTxtTitleDernier)).getText());
        assertTrue(new File(storage, "games/com.mojang/minecraftWorlds").isDirectory());
        assertTrue(new File(storage, app.getString(R.string.app_name)).isDirectory());
        addon.findViewById(R.id.mGetBack).performClick();
        assertTrue(addon.isFinishing());
    }

    @Test
    public void downloadSavesTheZipUnderTheAppFolder() throws Exception {
        byte[] zip = TestSupport.zip("level.dat", "seed");
        FishAddonDernier addon = open(zip);

        // The start dialog's title tells which action the button chose; the save itself is awaited
        // through its toast.
        assertEquals("Start Downloading", text(start(addon, R.id.mDownBtn), R.id.txtInTitl));
        waitFor(() -> "Save Success to Gallery!!".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(zip, Files.readAllBytes(savedZip().toPath()));
        // The first broadcast of the test asks the media scanner to scan the saved file, named by
        // its file link.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(savedZip()), scan.getData());
    }

    @Test
    public void installExtractsIntoTheWorldsFolderAndOpenLaunchesTheGame() throws Exception {
        // The archive holds a folder entry, db/, with no content, and a file inside it, so install
        // must have the subfolder before it writes db/CURRENT.
        FishAddonDernier addon = open(TestSupport.zip("db/", null, "db/CURRENT", "MANIFEST-1", "level.dat", "seed"));

        assertEquals("Start Installing", text(start(addon, R.id.mInstallBtn), R.id.txtInTitl));
        waitFor(FishAddonDernierTest::extractionOver);
        assertEquals("seed", TestSupport.read(new File(world, "level.dat")));
        assertEquals("MANIFEST-1", TestSupport.read(new File(world, "db/CURRENT")));

        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Install Success!!", text(success, R.id.txtInTitl));
        // Open says so while the game is missing, and launches it once it is installed.
        success.findViewById(R.id.btnDialoSta).performClick();
        // On the first tap no package of the game is known, so only a toast comes.
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.mojang.minecraftpe";
        shadowOf(app.getPackageManager()).installPackage(game);
        ComponentName launcher = new ComponentName(game.packageName, game.packageName + ".MainActivity");
        // Installing the package alone gives no activity to launch. A MAIN/LAUNCHER filter on its
        // main activity lets the package manager resolve one, which the second tap then starts.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        success.findViewById(R.id.btnDialoSta).performClick();
        assertEquals(launcher, shadowOf(addon).getNextStartedActivity().getComponent());
    }

    @Test
    public void brokenArchiveInstallsNothingAndSaysSo() throws Exception {
        // This is a 200 answer whose body is HTML, not a zip, as a moved link can give.
        FishAddonDernier addon = open("<html>moved</html>".getBytes(StandardCharsets.UTF_8));

        start(addon, R.id.mInstallBtn);
        waitFor(FishAddonDernierTest::extractionOver);
        assertEquals("Install Failed!!", ShadowToast.getTextOfLatestToast());
        // No success dialog came after the progress dialog, and the world folder was not created.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(world.exists());
    }

    @Test
    public void rewardListenersStartTheChosenDownloadOrInstall() throws Exception {
        FishAddonDernier addon = open(TestSupport.zip("level.dat", "seed"));
        View button = addon.findViewById(R.id.mDownBtn);
        // The listeners take a dialog and a press animation, as the buttons do; this dialog is
        // created but never shown.
        AlertDialog dialog = new AlertDialog.Builder(addon).create();
        Animation press = AnimationUtils.loadAnimation(addon, R.anim.undeadanimb);

        // An Appodeal video closed with true starts the DownloadMod action with no start dialog,
        // so the test waits for both the file and the toast.
        new AppodealRewardListener(new AddonDialogClickListener(addon, dialog, "DownloadMod", button, press))
                .onRewardedVideoClosed(true);
        waitFor(() -> savedZip().exists() && "Save Success to Gallery!!".equals(ShadowToast.getTextOfLatestToast()));

        // A show failure and a close of one ad start the install once.
        IronSourceRewardListener ironSource =
                new IronSourceRewardListener(new AddonDialogClickListener(addon, dialog, "Installing", button, press));
        ironSource.onRewardedVideoAdShowFailed(null);
        ironSource.onRewardedVideoAdClosed();
        // Only one dialog was shown in this test, so the two callbacks did not start two installs.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        waitFor(FishAddonDernierTest::extractionOver);
        assertEquals("seed", TestSupport.read(new File(world, "level.dat")));
    }
}
