/*
 * Handles the Start button of the ad prompt dialog. It closes the dialog, then shows a rewarded
 * video from the first ad network that has one ready, and hands the pending job to that network's
 * listener. When neither network has a video, it starts the job at once. The action string picks
 * the job: "DownloadMod" saves the selected item's archive, and any other value runs the install
 * download.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

class AddonDialogClickListener implements View.OnClickListener {
    /**
     * These fields are package-visible because both reward listeners read them to start the same
     * job after the ad ends.
     */
    final FishAddonDernier activity;
    final AlertDialog dialog;
    final String action;
    final View targetView;
    final Animation animation;

    AddonDialogClickListener(FishAddonDernier activity, AlertDialog dialog, String action, View targetView, Animation animation) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
        this.targetView = targetView;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
            // The listener receives this object so that its later callback can reach the activity,
            // the tapped view, the animation and the action.
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(this));
        } else {
            if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this));
            } else if (action.equals("DownloadMod")) {
                targetView.startAnimation(animation);
                Toast.makeText(activity, "Start Downloading .. plz wait", Toast.LENGTH_SHORT).show();
                String link = ModAdapter.items.get(activity.position).getDownloadUrl();
                activity.downloadFile(link, "/" + ModAdapter.items.get(activity.position).getName() + ".zip");
            } else {
                targetView.startAnimation(animation);
                Toast.makeText(activity, "Start Installing .. plz wait", Toast.LENGTH_SHORT).show();
                activity.downloadTask = activity.new DownloadTask();
                activity.downloadTask.execute(activity.downloadUrl);
            }
        }
    }
}
