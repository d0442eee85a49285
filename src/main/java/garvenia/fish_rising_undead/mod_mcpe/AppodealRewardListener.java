/*
 * Listens for Appodeal rewarded video events, using the state held by the click listener that
 * created it. It starts the pending download or install job when the video fails to show or is
 * closed, and every other callback does nothing. It keeps no record of a job already started, so
 * each of those two callbacks runs the job whenever it fires.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.widget.Toast;

import com.appodeal.ads.RewardedVideoCallbacks;

class AppodealRewardListener implements RewardedVideoCallbacks {
    final AddonDialogClickListener listener;

    AppodealRewardListener(AddonDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {

    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoShowFailed() {
        // This is the same branch as in the click listener. "DownloadMod" fetches the archive of
        // the item at the activity's position into the app folder. Any other action runs a new
        // DownloadTask on the activity's stored URL and stores it in the activity's downloadTask
        // field.
        if (listener.action.equals("DownloadMod")) {
            listener.targetView.startAnimation(listener.animation);
            Toast.makeText(listener.activity, "Start Downloading .. plz wait", Toast.LENGTH_SHORT).show();
            String link = ModAdapter.items.get(listener.activity.position).getDownloadUrl();
            listener.activity.downloadFile(link, "/" + ModAdapter.items.get(listener.activity.position).getName() + ".zip");
        } else {
            listener.targetView.startAnimation(listener.animation);
            Toast.makeText(listener.activity, "Start Installing .. plz wait", Toast.LENGTH_SHORT).show();
            listener.activity.downloadTask = listener.activity.new DownloadTask();
            listener.activity.downloadTask.execute(listener.activity.downloadUrl);
        }
    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
        // This runs whether or not the reward was granted, because the boolean is ignored; closing
        // the video early still starts the job.
        if (listener.action.equals("DownloadMod")) {
            listener.targetView.startAnimation(listener.animation);
            Toast.makeText(listener.activity, "Start Downloading .. plz wait", Toast.LENGTH_SHORT).show();
            String link = ModAdapter.items.get(listener.activity.position).getDownloadUrl();
            listener.activity.downloadFile(link, "/" + ModAdapter.items.get(listener.activity.position).getName() + ".zip");
        } else {
            listener.targetView.startAnimation(listener.animation);
            Toast.makeText(listener.activity, "Start Installing .. plz wait", Toast.LENGTH_SHORT).show();
            listener.activity.downloadTask = listener.activity.new DownloadTask();
            listener.activity.downloadTask.execute(listener.activity.downloadUrl);
        }
    }
}
