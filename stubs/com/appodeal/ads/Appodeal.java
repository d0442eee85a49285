// Stand-in for the Appodeal ad SDK, which no registry here serves. It has only the members that
// the app calls. There is no ad network here: no ad is ever loaded, show and cache do nothing,
// nothing goes on the network, and the app takes its own no-ad paths.
package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;

    /** The native callbacks set last, as the SDK keeps them; with no ad network none is called. */
    static NativeCallbacks nativeCallbacks;
    /** Native ads that have loaded: none ever do here. */
    static final List<NativeAd> loadedNativeAds = new ArrayList<>();

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static boolean isLoaded(int adType) {
        return false;
    }

    public static void show(Activity activity, int adType) {
    }

    public static void cache(Activity activity, int adType) {
    }

    public static void setAutoCache(int adType, boolean autoCache) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>(loadedNativeAds.subList(0, Math.min(count, loadedNativeAds.size())));
    }
}
