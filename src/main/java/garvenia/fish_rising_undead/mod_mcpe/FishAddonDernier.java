/*
 * Shows one add-on item, picked by its index in ModAdapter.items, and lets the user save its
 * archive or install it into the game's worlds folder, each behind an ad prompt. onCreate reads
 * the index, creates the folders and fixes the URL, zip path and target folder; the reward
 * listeners later call downloadFile or run DownloadTask. The install path is a chain: DownloadTask
 * writes the zip, its onPostExecute calls extractZip, ZipExtractTask unpacks it into
 * worldFolderPath, and success opens the install success dialog.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FishAddonDernier extends AppCompatActivity {
    /**
     * Index into ModAdapter.items. It is set in onCreate and saved in onSaveInstanceState, and the
     * listeners read it to pick the URL and the file name.
     */
    int position = 0;
    /**
     * Folder named after the app name string on external storage. downloadFile appends the file
     * name to it as a string, so that name must begin with a separator.
     */
    File appDir;
    File worldsDir;
    String downloadUrl;
    DownloadTask downloadTask;

    /**
     * Shared by both tasks. DownloadTask.onPreExecute and extractZip each create a fresh dialog
     * here, and the onPostExecute of the matching task dismisses whatever this field holds.
     */
    private ProgressDialog progressDialog;
    /**
     * Reuses the ad prompt layout with fixed texts. Open dismisses the dialog, launches the game
     * package and finishes this activity; Cancel only dismisses.
     */
    private void showInstallSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.undeadappdialog, null);
        builder.setView(dialogView);

        AlertDialog adsDialog = builder.create();
        Window dialogWindow = adsDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        adsDialog.setCancelable(true);
        adsDialog.show();

        TextView txtDesc = dialogView.findViewById(R.id.txtInDesc);
        TextView txtTitle = dialogView.findViewById(R.id.txtInTitl);
        TextView mStartBtn = dialogView.findViewById(R.id.btnDialoSta);

        txtTitle.setText("Install Success!!");
        txtDesc.setText("Please open or restart your MCPE");

        mStartBtn.setText("Open");

        AdManager.cacheNativeAd(this,dialogView.findViewById(R.id.nativeDialo));
        dialogView.findViewById(R.id.btnDialoSta).setOnClickListener(v -> {
            adsDialog.dismiss();
            launchApp(FishAddonDernier.this,"Minecraft","com.mojang.minecraftpe");
            finish();
        });
        dialogView.findViewById(R.id.btnDialoAnul).setOnClickListener(v -> {
            adsDialog.dismiss();
        });
    }
    File storageDir;

    String downloadZipPath;
    String worldFolderPath;

    /**
     * Checks that the package is installed, then that it is enabled, and only then starts its
     * launch intent. A failed check shows a toast with the given app name instead.
     */
    public static void launchApp(Context context, String appName, String packagePath) {


        if (!isAppInstalled(context, packagePath)) {
            Toast.makeText(context, appName + " app is not installed.", Toast.LENGTH_SHORT).show();
        } else if (isAppEnabled(context, packagePath)) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packagePath));
        } else {
            Toast.makeText(context, appName + " app is not enabled.", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Streams link to appDir + name on a new thread in 5 KB chunks, with a 30 s connect timeout
     * and a 15 s read timeout. Any exception, a timeout included, ends in the failure toast.
     * Toasts and the media scan go through runOnUiThread because this thread cannot touch views.
     */
    final void downloadFile(String link, String name) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(link);
                    URLConnection ucon = url.openConnection();
                    ucon.setReadTimeout(15000);
                    ucon.setConnectTimeout(30000);
                    InputStream is = ucon.getInputStream();
                    BufferedInputStream inStream = new BufferedInputStream(is, 1024 * 5);

                    // name is joined as a string: for example, appDir "/sdcard/App" and name
                    // "/Pack.zip" give "/sdcard/App/Pack.zip".
                    FileOutputStream outStream = new FileOutputStream(appDir + name);

                    byte[] buff = new byte[5 * 1024];

                    //Read bytes (and store them) until there is nothing more to read(-1)
                    int len;

                    while ((len = inStream.read(buff)) != -1) {
                        outStream.write(buff, 0, len);
                    }

                    //Clean up
                    outStream.flush();
                    outStream.close();
                    inStream.close();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(FishAddonDernier.this, "Save Success to Gallery!!", Toast.LENGTH_LONG).show();
                            File savedFile = new File(appDir + name);
                            // Broadcasts a media scan for the saved file so other apps can index
                            // it.
                            scanMediaFile(Uri.fromFile(savedFile));
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> Toast.makeText(FishAddonDernier.this, "Download Failed!!", Toast.LENGTH_LONG).show());
                }
            }
        });
        t.start();
    }


    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is the only
     * not-installed signal used here.
     */
    private static boolean isAppInstalled(Context context, String packagePath) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(packagePath, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false when the package is missing or its info is null; otherwise it returns the
     * application's enabled flag.
     */
    private static boolean isAppEnabled(Context context, String packagePath) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packagePath, 0);
            if (appInfo != null) {
                return appInfo.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.undeadlastofapp);
        AdManager.cacheNativeAd(this, findViewById(R.id.mNatDerniere));

        this.findViewById(R.id.mGetBack).setOnClickListener(v -> {
            FishAddonDernier.this.finish();
        });

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.undeadanimb);


        // The index comes from the intent extras first, then the saved state, then 1 as the
        // fallback. If extras exist but lack "position", getInt gives 0.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            position = extras.getInt("position");

        } else if (savedInstanceState != null) {

            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }
        // Both folders are created up front, and mkdirs also creates any missing parents.
        storageDir = Environment.getExternalStorageDirectory();

        worldsDir = new File(storageDir.getAbsolutePath() + "/games/com.mojang/minecraftWorlds/");
        if (!worldsDir.exists()) {
            worldsDir.mkdirs();
        }
        appDir = new File(storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/");

        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The image here, and the URL and names below, are all read from the static
        // ModAdapter.items, so that list must already hold an entry at position.
        Picasso.get().load(ModAdapter.items.get(position).getImageUrl())
                .into(((ImageView) this.findViewById(R.id.mImgDernier)));

        this.findViewById(R.id.mDownBtn).setOnClickListener(v -> {
           showAdDialog("DownloadMod", v, myAnim);
        });
        // Fixed here for the install path. DownloadTask fetches this URL into downloadZipPath, one
        // file path reused for every install, and extraction targets a folder named after the
        // item.
        downloadUrl = ModAdapter.items.get(position).getDownloadUrl();
        downloadZipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        this.worldFolderPath = Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/" + ModAdapter.items.get(position).getName() + "/";

        this.findViewById(R.id.mInstallBtn).setOnClickListener(v -> {
            showAdDialog("Installing", v, myAnim);

        });

        ((TextView) findViewById(R.id.mTxtTitleDernier)).setText(ModAdapter.items.get(position).getName());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)

    {
        super.onSaveInstanceState(bundle);

        // Keeps the index so onCreate can restore it when the intent has no extras.
        bundle.putInt("position", position);
    }

    /**
     * Called from DownloadTask.onPostExecute on the UI thread. It shows a non-cancelable spinner,
     * then unpacks downloadZipPath into worldFolderPath off the UI thread; the result is reported
     * by ZipExtractTask.onPostExecute.
     */
    public void extractZip() throws IOException

    {
         progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Please Wait...");

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

         progressDialog.show();

        ZipExtractTask task = new ZipExtractTask();
        task.execute(downloadZipPath,
                worldFolderPath);

    }

    /**
     * Builds the ad prompt; only the texts depend on action. The Start button gets an
     * AddonDialogClickListener holding this activity, the dialog, the action, the tapped view and
     * the animation, which the ad flow later uses to start the job.
     */
    public void showAdDialog(String action, View v, Animation myAnim) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.undeadappdialog, null);
        builder.setView(dialogView);

        AlertDialog adsDialog = builder.create();
        Window dialogWindow = adsDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        adsDialog.setCancelable(true);
        adsDialog.show();

        TextView txtTitle = dialogView.findViewById(R.id.txtInTitl);
        TextView txtDesc = dialogView.findViewById(R.id.txtInDesc);
        TextView mStartBtn = dialogView.findViewById(R.id.btnDialoSta);

        // Any action other than "DownloadMod" is treated as install, matching the branches in the
        // listeners.
        if (action.equals("DownloadMod")) {
            txtTitle.setText("Start Downloading");
            txtDesc.setText("Watch an Ads To start Downloading");
            mStartBtn.setText("Start");
        } else {
            txtTitle.setText("Start Installing");
            txtDesc.setText("Watch an Ads To start Installing on Mcpe");
            mStartBtn.setText("Start");
        }

        AdManager.cacheNativeAd(this, dialogView.findViewById(R.id.nativeDialo));
        dialogView.findViewById(R.id.btnDialoSta).setOnClickListener(new AddonDialogClickListener(FishAddonDernier.this, adsDialog, action, v, myAnim));
        dialogView.findViewById(R.id.btnDialoAnul).setOnClickListener(v1 -> {
            adsDialog.dismiss();
        });
    }

    /**
     * Asks the system media scanner to index the file at mediaUri by sending a broadcast.
     */
    public void scanMediaFile(Uri mediaUri) {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(mediaUri);
        sendBroadcast(scanFileIntent);
    }

    /**
     * Downloads params[0] to downloadZipPath behind a horizontal progress dialog. doInBackground
     * records "true" or "false" in downloadStatus and returns null, so onPostExecute reads the
     * field rather than its argument.
     */
    class DownloadTask extends AsyncTask<String, String, String>

    {

        String downloadStatus = "";

        @Override
        protected String doInBackground(String... params)

        {
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // This length comes from the first connection, while the bytes are read from a
                // second one opened by openStream.
                int fileLength = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(downloadZipPath);

                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Progress is total*100/fileLength in long arithmetic: 512 of 2048 bytes gives
                    // 25. It travels as a string and onProgressUpdate parses it back.
                    publishProgress("" + (int) ((total * 100) / fileLength));

                    output.write(data, 0, count);
                }
                output.close();
                input.close();

                downloadStatus = "true";
            } catch (Exception e) {
                downloadStatus = "false";
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result)

        {
            // Dismisses the download dialog before extractZip puts a new spinner into the same
            // field.
            progressDialog.dismiss();

            if (downloadStatus.equalsIgnoreCase("true")) {
                try {
                    extractZip();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(FishAddonDernier.this, "Install Failed!!", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            progressDialog.setProgress(Integer.parseInt(values[0]));

        }

        @Override

        protected void onPreExecute()

        {
            super.onPreExecute();

            progressDialog = new ProgressDialog(FishAddonDernier.this);

            progressDialog.setMessage("Downloading...");

            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    /**
     * Takes the archive path and the destination folder as args[0] and args[1]. Any exception
     * while walking the entries or running Unzipper yields FALSE.
     */
    public class ZipExtractTask extends AsyncTask<String, Void, Boolean> {

        private ZipExtractTask() {
        }

        @Override
        protected Boolean doInBackground(final String... args) {

            String filePath = args[0];
            String destinationPath = args[1];
            try {
                File archive = new File(filePath);

                ZipFile zipfile = new ZipFile(archive);

                // The first pass creates each entry's directory or empty file under the
                // destination and rejects names that resolve outside it. Unzipper is then built
                // from the activity fields downloadZipPath and worldFolderPath, not from args.
                for (Enumeration<? extends ZipEntry> e = zipfile.entries(); e.hasMoreElements(); ) {

                    ZipEntry entry = e.nextElement();

                    unzipEntry(zipfile, entry, destinationPath);

                }
                zipfile.close();

                Unzipper unzipper = new Unzipper(downloadZipPath, worldFolderPath);
                unzipper.unzip();
            } catch (Exception e) {
                return Boolean.FALSE;
            }


            return Boolean.TRUE;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            progressDialog.dismiss();
            // Runs on the UI thread, so the success dialog and the toast can be shown directly.
            if (success) {
                showInstallSuccessDialog();
            } else {
                Toast.makeText(FishAddonDernier.this, "Install Failed!!", Toast.LENGTH_LONG).show();
            }
        }

        // creates the entry's directory or file; file contents are not copied here
        private void unzipEntry(ZipFile zipfile, ZipEntry entry, String outputDir) throws IOException {

            if (entry.isDirectory()) {
                ensureDirectory(resolveEntry(outputDir, entry));
                return;
            }

            File outputFile = resolveEntry(outputDir, entry);

            // For example, the entry "db/level.dat" needs ".../World/db" to exist before its file
            // can be opened.
            if (!outputFile.getParentFile().exists()) {
                ensureDirectory(outputFile.getParentFile());
            }

            BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
            // Opening this stream creates the file at outputFile, or truncates it if it already
            // exists.
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));

            outputStream.flush();
            outputStream.close();
            inputStream.close();

        }

        /**
         * Both paths are made canonical, then the target must equal the base or start with the
         * base plus a separator. With base "/w/World", the entry "../x" resolves to "/w/x" and
         * throws; the separator check stops "/w/World2" from passing as inside "/w/World".
         */
        private File resolveEntry(String outputDir, ZipEntry entry) throws IOException {
            File target = new File(outputDir, entry.getName());
            String basePath = new File(outputDir).getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                throw new IOException("Zip entry is outside of the target dir: " + entry.getName());
            }
            return target;
        }

        /**
         * Throws RuntimeException when mkdirs fails; the catch of Exception in doInBackground
         * still turns it into FALSE.
         */
        private void ensureDirectory(File dir) {

            if (!dir.exists()) {

                if (!dir.mkdirs()) {

                    throw new RuntimeException("Can not create dir " + dir);

                }

            }

        }

    }
}
