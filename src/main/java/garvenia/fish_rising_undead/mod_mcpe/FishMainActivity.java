/*
 * Runs the home screen. On creation it loads a native ad into the layout, shows a reload dialog
 * when there is no network, and on newer Android asks for storage write access. Taps reach
 * mainClicked, which either opens the add-on list directly or, once AdManager's shared count
 * reaches clickLimit, first tries an IronSource interstitial and then an Appodeal one, opening the
 * list from the ad callbacks. The activation, no-internet and exit dialogs all inflate one dialog
 * layout, relabel its texts and fill its native-ad slot through AdManager.cacheNativeAd.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class FishMainActivity extends AppCompatActivity {

    /**
     * Loaded in onCreate and played on the tapped view just before the add-on list opens.
     */
    Animation slideAnim;
    /**
     * Kept as a field so the exit dialog's button listeners can dismiss it; each back press
     * replaces it with a new dialog.
     */
    AlertDialog exitDialog;
    /**
     * Both buttons dismiss the dialog, start a fresh instance of this activity and finish the
     * current one, so onCreate runs the connectivity check again.
     */
    private void showNoInternetDialog() {
        AlertDialog.Builder dialogue = new AlertDialog.Builder(FishMainActivity.this);
        View aler= getLayoutInflater().inflate(R.layout.undeadappdialog, null);
        dialogue.setView(aler);

        AlertDialog alertDialog = dialogue.create();
        // A transparent window background lets only the inflated layout's own shapes show around
        // the content.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(true);
        alertDialog.show();
        ((TextView)aler.findViewById(R.id.txtInTitl)).setText("Bad Connection");
        ((TextView)aler.findViewById(R.id.txtInDesc)).setText("No internet access, please activate the internet to use the app!");
        ((TextView)aler.findViewById(R.id.btnDialoSta)).setText("Reload");
        // Fills the dialog's native slot, so each dialog asks Appodeal for its own ad.
        AdManager.cacheNativeAd(FishMainActivity.this, aler.findViewById(R.id.nativeDialo));
        aler.findViewById(R.id.btnDialoSta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                startActivity(new Intent(getBaseContext(),FishMainActivity.class));
                finish();
            }
        });
        aler.findViewById(R.id.btnDialoAnul).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                startActivity(new Intent(getBaseContext(),FishMainActivity.class));
                finish();
            }
        });
    }
    /**
     * Requires an active network that reports itself both connected and available; with no active
     * network getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
    }
    /**
     * Returns false at the first permission not granted. Below API 23, or with a null context or
     * array, no check runs and the result is true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Dispatches on the tapped view's id; ids other than the two handled cases do nothing.
     */
    public void mainClicked(View view)
    {
        switch (view.getId())
        {

            case(R.id.modTrigMe):
                // Example with clickLimit 2: the first two taps open the list and raise the count
                // to 1, then 2; the third sees 2, resets to 0 and tries an ad. ModAdapter advances
                // the same count, so taps there bring the ad closer here too.
                if(AdManager.clickCount==AdManager.clickLimit) {
                    AdManager.clickCount = 0;
                    // IronSource is tried first; Appodeal is asked only when IronSource has no
                    // interstitial ready.
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError error) {
                                // The list opens only from a load failure and a close. The other
                                // callbacks do nothing, so the screen is not opened from them.
                                view.startAnimation(slideAnim);
                                startActivity(new Intent(getBaseContext(),FishAllAdonsListed.class));
                            }

                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError error) {

                            }

                            @Override
                            public void onInterstitialAdReady() {

                            }

                            @Override
                            public void onInterstitialAdOpened() {

                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {

                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                view.startAnimation(slideAnim);
                                startActivity(new Intent(getBaseContext(),FishAllAdonsListed.class));
                            }

                            @Override
                            public void onInterstitialAdClicked() {

                            }
                        });
                    }  else if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                        // Here the list opens only from onInterstitialClosed,
                        // onInterstitialFailedToLoad or onInterstitialShowFailed.
                        Appodeal.show(FishMainActivity.this, Appodeal.INTERSTITIAL);
                        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                            @Override
                            public void onInterstitialLoaded(boolean b) {

                            }

                            @Override
                            public void onInterstitialFailedToLoad() {
                                view.startAnimation(slideAnim);
                                startActivity(new Intent(getBaseContext(),FishAllAdonsListed.class));
                            }

                            @Override
                            public void onInterstitialShown() {

                            }

                            @Override
                            public void onInterstitialClosed() {
                                view.startAnimation(slideAnim);
                                startActivity(new Intent(getBaseContext(),FishAllAdonsListed.class));
                            }

                            @Override
                            public void onInterstitialClicked() {

                            }

                            @Override
                            public void onInterstitialShowFailed() {
                                view.startAnimation(slideAnim);
                                startActivity(new Intent(getBaseContext(),FishAllAdonsListed.class));
                            }

                            @Override
                            public void onInterstitialExpired() {

                            }
                        });
                    }else {
                        // Neither network has an interstitial ready, so the list opens at once.
                        // The count stays at 0 after the reset above.
                        view.startAnimation(slideAnim);
                        startActivity(new Intent(getBaseContext(),FishAllAdonsListed.class));
                    }   }else {
                    // Below the limit the list opens with no ad, and only then does the shared
                    // count go up by one.
                    view.startAnimation(slideAnim);
                    startActivity(new Intent(getBaseContext(),FishAllAdonsListed.class));
                    AdManager.clickCount++;
                }
                break;

            // Shows the shared dialog relabelled for mod activation. Its confirm button opens
            // AdManager.tutorialUrl through an ACTION_VIEW intent and then closes the dialog; the
            // cancel button only closes it.
            case(R.id.startActivater):
                AlertDialog.Builder dialogue = new AlertDialog.Builder(FishMainActivity.this);
                View aler= getLayoutInflater().inflate(R.layout.undeadappdialog, null);
                dialogue.setView(aler);

                AlertDialog alertDialog = dialogue.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCancelable(true);
                alertDialog.show();
                ((TextView)aler.findViewById(R.id.txtInDesc)).setText("Setups to Activate mods in minecraft");
                ((TextView)aler.findViewById(R.id.txtInTitl)).setText("Mod Activation");
                AdManager.cacheNativeAd(FishMainActivity.this, aler.findViewById(R.id.nativeDialo));
                aler.findViewById(R.id.btnDialoSta).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent openTut = new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.tutorialUrl));
                        startActivity(openTut);
                        alertDialog.dismiss();
                    }
                });
                aler.findViewById(R.id.btnDialoAnul).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog: only its confirm button
     * finishes the activity, while its cancel button just closes the dialog and keeps the user on
     * this screen.
     */
    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder dialogue = new AlertDialog.Builder(FishMainActivity.this);
        View aler= getLayoutInflater().inflate(R.layout.undeadappdialog, null);
        dialogue.setView(aler);

        exitDialog= dialogue.create();
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialog.setCancelable(true);
        exitDialog.show();
        ((TextView)aler.findViewById(R.id.txtInTitl)).setText("Exit App");
        ((TextView)aler.findViewById(R.id.txtInDesc)).setText("Are you sure you want to leave the application?");
        ((TextView)aler.findViewById(R.id.btnDialoSta)).setText("Exit");
        AdManager.cacheNativeAd(FishMainActivity.this, aler.findViewById(R.id.nativeDialo));

        aler.findViewById(R.id.btnDialoAnul).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        aler.findViewById(R.id.btnDialoSta).setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    finish();
                }
            });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.undeadmain);
        // The start layout's native slot is filled before anything else, so the ad request goes
        // out even when the offline dialog follows.
        AdManager.cacheNativeAd(FishMainActivity.this, findViewById(R.id.ntsOfStart));
        slideAnim = AnimationUtils.loadAnimation(this, R.anim.undeadanima);
        // The offline dialog does not stop onCreate; the permission request below still runs.
        if(!isOnline())
        {
            showNoInternetDialog();
        }
        // Runtime permission requests exist only from API 23. Request code 112 is the value
        // matched in onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

            if (!hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 112);
            }
        }
    }
    /**
     * Only request 112 is handled. A grant does nothing more, while a denial or an empty result
     * array, as with an interrupted request, shows a long toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 112: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


}
