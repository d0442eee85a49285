// Stand-in for the IronSource ad SDK, which no registry here serves, with the short member names
// that the app calls. There is no ad network here: no ad is ever ready, showing does nothing,
// nothing goes on the network, and the app takes its own no-ad paths.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.t1.l;
import com.ironsource.mediationsdk.t1.s;

public class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    /** Starts the SDK for the given ad units. */
    public static void a(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    /** Whether an interstitial is ready. */
    public static boolean e() {
        return false;
    }

    /** Shows the interstitial. */
    public static void v() {
    }

    /** Sets the interstitial listener. */
    public static void n(l listener) {
    }

    /** Whether a rewarded video is ready. */
    public static boolean f() {
        return false;
    }

    /** Shows the rewarded video. */
    public static void w() {
    }

    /** Sets the rewarded video listener. */
    public static void r(s listener) {
    }
}
