/*
 * Extracts a made-up archive with Unzipper and checks three cases. A nested file goes into its
 * subfolder, and an entry named ../escape.txt is not written outside the target. An archive path
 * that does not exist makes unzip throw a RuntimeException.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UnzipperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void extractsFilesIntoTheirFoldersSkipsAnEscapingEntryAndReportsAMissingArchive() throws Exception {
        File zip = folder.newFile("pack.zip");
        Files.write(zip.toPath(), TestSupport.zip("../escape.txt", "out", "db/CURRENT", "MANIFEST-1"));
        File world = new File(folder.getRoot(), "world");

        // The world folder does not exist yet, so unzip must make it and db/ as it writes
        // db/CURRENT.
        new Unzipper(zip.getPath(), world.getPath() + "/").unzip();

        assertEquals("MANIFEST-1", TestSupport.read(new File(world, "db/CURRENT")));
        // If it were followed, ../escape.txt would land at the folder root, beside world.
        assertFalse(new File(folder.getRoot(), "escape.txt").exists());
        assertThrows(RuntimeException.class, () -> new Unzipper(folder.getRoot() + "/none.zip", world.getPath() + "/").unzip());
    }
}
