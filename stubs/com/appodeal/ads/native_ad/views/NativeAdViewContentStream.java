// Stand-in for the Appodeal ad SDK's native ad view (see com.appodeal.ads.Appodeal): an empty
// frame that a layout can hold, made for a native ad.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdViewContentStream(Context context, NativeAd nativeAd) {
        super(context);
    }
}
