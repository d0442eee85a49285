/*
 * Checks that the home screen puts an ad view into its native slot when a native ad loads. The
 * test adds one ad to the package-private list and fires the callbacks that the screen last handed
 * to setNativeCallbacks, since nothing else here ever loads an ad.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import garvenia.fish_rising_undead.mod_mcpe.FishMainActivity;
import garvenia.fish_rising_undead.mod_mcpe.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdManager.cacheNativeAd, as the home screen calls it; it sits in the ad SDK's package to play the ad network. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdSlotTest {
    @After
    public void tearDown() {
        // The list is static, so an ad left in it would reach later tests.
        Appodeal.loadedNativeAds.clear();
    }

    @Test
    public void aLoadedNativeAdFillsTheSlotThatAskedForIt() {
        FishMainActivity home = Robolectric.buildActivity(FishMainActivity.class).setup().get();
        ViewGroup slot = home.findViewById(R.id.ntsOfStart);
        assertEquals(0, slot.getChildCount());

        Appodeal.loadedNativeAds.add(new NativeAd());
        Appodeal.nativeCallbacks.onNativeLoaded();
        assertTrue(slot.getChildAt(0) instanceof NativeAdViewContentStream);
    }
}
