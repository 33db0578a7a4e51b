/*
 * Stand-in for the AppLovin SDK, not the real one: no ad network is reached and nothing is drawn.
 * A load fills at once; showing tells displayed, then hidden, and uses the ad up.
 */
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    /**
     * Context is ignored, unlike the real SDK's dialog.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog(sdk);
    }

    public static boolean isAdReadyToDisplay(Context context) {
        return AppLovinSdk.getInstance(context).adWaiting(false);
    }

    public static void show(Context context) {
        if (AppLovinSdk.getInstance(context).adWaiting(true)) {
            Log.i("AppLovin", "Interstitial shown");
        }
    }
}
