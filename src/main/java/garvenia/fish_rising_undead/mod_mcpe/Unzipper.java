/*
 * Extracts a zip file into a folder by streaming its entries one at a time. The constructor stores
 * both paths and creates the output folder. unzip writes each entry to outputDir joined directly
 * with the entry name, but only after isInsideOutputDir confirms that the resolved path stays
 * under that folder. Names are appended with no separator added, so outputDir should end in one:
 * with "/data/out/" and "a/b.json" the file goes to "/data/out/a/b.json".
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzipper {

    private String zipPath;
    private String outputDir;

    public Unzipper(String zipPath, String outputDir)
    {
        this.zipPath = zipPath;
        this.outputDir = outputDir;
        this.ensureDir("");
    }

    /**
     * The path is appended to outputDir as given; mkdirs also creates any missing parent folders.
     */
    private void ensureDir(String path)
    {
        File outputDir = new File(this.outputDir + path);
        if (!outputDir.isDirectory())
            outputDir.mkdirs();
    }

    /**
     * Canonical paths resolve ".." parts and links, so a name like "../x" lands outside the base
     * and is rejected. The added separator stops a sibling folder such as "out2" from passing as
     * inside "out".
     */
    private boolean isInsideOutputDir(String entryName) throws IOException
    {
        String base = new File(this.outputDir).getCanonicalPath();
        String target = new File(this.outputDir + entryName).getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    public void unzip()
    {
        // Any exception ends extraction and is rethrown unchecked; files already written stay on disk.
        try
        {
            ZipInputStream zipIn =
                    new ZipInputStream(new FileInputStream(zipPath));

            ZipEntry entry = null;
            while ((entry = zipIn.getNextEntry()) != null)
            {
                Log.v("Decompress", "Unzipping " + entry.getName());

                // Entries that would land outside the folder are skipped without reading their
                // data.
                if (!isInsideOutputDir(entry.getName()))
                {
                    zipIn.closeEntry();
                    continue;
                }

                // A file entry's folder is created with it, as an archive need not list folders.
                if (entry.isDirectory())
                {
                    ensureDir(entry.getName());
                } else
                {
                    new File(outputDir + entry.getName()).getParentFile().mkdirs();
                    FileOutputStream fileOutputStream =
                            new FileOutputStream(outputDir + entry.getName());
                    // Copies in 8 KB chunks until read returns -1, which marks the end of the
                    // current entry, not the end of the archive.
                    byte[] buffer = new byte[8192];
                    int len;

                    while ((len = zipIn.read(buffer)) != -1)
                    {
                        fileOutputStream.write(buffer, 0, len);
                    }

                    fileOutputStream.close();
                    zipIn.closeEntry();
                }
            }

            zipIn.close();
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
