/*
 * Listens for IronSource rewarded video events and starts the pending download or install job once
 * the ad closes or fails to show. It reads the action, view, animation and activity from the click
 * listener that created it. The started flag lets only the first of those two callbacks run the
 * job, and every other event is ignored.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.widget.Toast;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

class IronSourceRewardListener implements RewardedVideoListener {
    final AddonDialogClickListener listener;
    // A show failure and a close may both arrive for one ad; the first one starts the job.
    private boolean started;

    /**
     * The click listener builds a new instance on each tap, so each tap gets its own started flag.
     */
    IronSourceRewardListener(AddonDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    /**
     * The job starts on close whether or not onRewardedVideoAdRewarded fired, since that callback
     * is empty.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        if (started) return;
        started = true;
        // "DownloadMod" saves the selected item's archive to the app folder through downloadFile's
        // background thread. Any other action creates a new DownloadTask for the activity's
        // install URL and stores it on the activity.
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
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        if (started) return;
        started = true;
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
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }
}
