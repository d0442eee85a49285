// Stand-in for the Appodeal ad SDK's native ad (see Appodeal): a plain class with nothing in it.
package com.appodeal.ads;

public class NativeAd {
}
