/*
 * Holds app-wide ad settings and a native-ad loader that the app's screens share. The key fields
 * are read at start-up. The two link fields are made by Base64-decoding constant text when the
 * class loads. clickCount and clickLimit form one shared counter that the screens use to space out
 * interstitials. cacheNativeAd asks Appodeal for native ads and, when its load callback fires,
 * places a content-stream view of the first ad inside the given parent.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdManager {
     public static String appodealAppKey= "YOUR_APPODEAL_APP_KEY";
     public static String ironSourceAppKey= "YOUR_IRONSOURCE_APP_KEY";
     public static List<NativeAd> nativeAds;
     /**
      * Shared by every screen: a tap below the limit adds one, and a tap that finds it equal to
      * clickLimit resets it to 0 and tries an interstitial.
      */
     public static int clickCount = 0;
     public static String appCenterAppSecret = "YOUR_APPCENTER_APP_SECRET";
     public static int clickLimit=2;

    /**
     * Reads the decoded bytes as UTF-8; the field initializers below call it once, when the class
     * is first loaded.
     */
    public static String decodeBase64(String encodedString) {
        byte[] decoded = Base64.decode(encodedString, Base64.DEFAULT);
        return new String(decoded, StandardCharsets.UTF_8);
    }
    public static String contentLink = AdManager.decodeBase64("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9rZGpma3phbGF0YWxrZnIvRmlzaHNfdW5kZWFkX3Jpc2luZy5qc29u");
    public static String tutorialUrl = AdManager.decodeBase64("aHR0cHM6Ly92b2xrYW5vZ2FtZS5ibG9nc3BvdC5jb20vMjAyMS8wNi9tb2QtYW5kLW1hcC1pbnN0YWxsYXRpb24taW5zdHJ1Y3Rpb25zLmh0bWw=");




     /**
      * Starts a fresh nativeAds list and turns off automatic native caching, so loading happens
      * only through the explicit cache call. The context is cast to Activity, so it must be one.
      */
     public static void cacheNativeAd( Context context, NativeAdViewContentStream parent ){
     nativeAds = new ArrayList <>();
     Appodeal.setAutoCache( Appodeal.NATIVE , false);
     Appodeal.cache( (Activity) context, Appodeal.NATIVE );
     Appodeal.setNativeCallbacks( new NativeCallbacks(){
     @Override  public void onNativeLoaded(){
     // Takes one ad from the loaded set and wraps it in a content-stream view appended to the
     // parent.
     nativeAds = Appodeal.getNativeAds(1);
     NativeAdViewContentStream contentStream = new NativeAdViewContentStream( context, AdManager.nativeAds.get(0) );
     parent.addView( contentStream );
     }
     @Override  public void onNativeFailedToLoad(){}
     @Override  public void onNativeShown( NativeAd nativeAd ){}
     @Override  public void onNativeShowFailed( NativeAd nativeAd ){}
     @Override  public void onNativeClicked( NativeAd nativeAd ){}
     @Override  public void onNativeExpired(){}
     });
     }
}
