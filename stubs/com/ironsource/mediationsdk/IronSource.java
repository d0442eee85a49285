// Stand-in for the IronSource ad SDK, which no registry here serves, with the members that the app
// calls. There is no ad network here: no ad is ever ready, showing does nothing, nothing goes on
// the network, and the app takes its own no-ad paths.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    /** Starts the SDK for the given ad units. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    /** Whether an interstitial is ready. */
    public static boolean isInterstitialReady() {
        return false;
    }

    /** Shows the interstitial. */
    public static void showInterstitial() {
    }

    /** Sets the interstitial listener. */
    public static void setInterstitialListener(InterstitialListener listener) {
    }

    /** Whether a rewarded video is ready. */
    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    /** Shows the rewarded video. */
    public static void showRewardedVideo() {
    }

    /** Sets the rewarded video listener. */
    public static void setRewardedVideoListener(RewardedVideoListener listener) {
    }
}
