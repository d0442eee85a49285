package garvenia.fish_rising_undead.mod_mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import security.crypto.text.cipher.StringCipher;

/**
 * Splash screen. It starts analytics and the ad SDKs, then opens the home screen after a timer.
 */
public class FishSplash extends AppCompatActivity{
    @Override
    protected void onCreate( Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.undeadsplash);
        AppCenter.start(this.getApplication(), AdManager.appCenterAppSecret, Analytics.class, Crashes.class);// start App Center analytics and crash reporting
        Appodeal.disableLocationPermissionCheck();//disable loc perms check for appodeal
        Appodeal.initialize(this, AdManager.appodealAppKey, Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO | Appodeal.NATIVE);//init Appodeal
        StringCipher encrypt = new StringCipher();
        // The package name is both the key and the expected plaintext, so the check passes only
        // under the package name the ciphertext was made for.
        encrypt.setKey(getPackageName());
        // Crash on purpose when the decrypted value does not match the package name
        if (!encrypt.decrypt("lB1X86yJingO0/HjApJS8sgk484PeCOKYxA2V+ypc7tiMyFsd5mFfSZm99GkMD9zwK1fpFfLrGw=").equals(getPackageName())){
            ((String) null).getBytes();}
        IronSource.init(this, AdManager.ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);// init Iron Source media : interstitial, rewarded vid
        // Only onFinish matters: after 2596 ms the home screen opens. Ticks every 1212 ms are
        // ignored.
        new CountDownTimer(2596, 1212) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish(){
                // On Finish The splash screen, jump to home screen
                startActivity(new Intent(getBaseContext(), FishMainActivity.class));
                finish();//Finish the splash activity
            }
        }.start();
    }
}
