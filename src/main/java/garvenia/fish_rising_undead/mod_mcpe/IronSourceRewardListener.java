package garvenia.fish_rising_undead.mod_mcpe;

import android.widget.Toast;

import com.ironsource.mediationsdk.s1.o;
import com.ironsource.mediationsdk.t1.s;

class IronSourceRewardListener implements s {
    final AddonDialogClickListener listener;
    // The reward and the close of one ad both arrive; the first one starts the job.
    private boolean started;

    IronSourceRewardListener(AddonDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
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
    public void k(com.ironsource.mediationsdk.q1.c_2 rewardInfo) {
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
    public void m() {

    }

    @Override
    public void h(boolean b) {

    }

    @Override
    public void s(o info) {

    }

    @Override
    public void n(o info) {

    }

    @Override
    public void d() {

    }
}
