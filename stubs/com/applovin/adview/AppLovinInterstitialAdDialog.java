/*
 * Stand-in for the AppLovin SDK, not the real one: no ad network is reached and nothing is drawn.
 * A load fills at once; showing tells displayed, then hidden, and uses the ad up.
 */
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener listener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.listener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        sdk.adWaiting(true);
        Log.i("AppLovin", "Interstitial shown");
        listener.adDisplayed(ad);
        // Here at once; AppLovin waits for dismissal.
        listener.adHidden(ad);
    }
}
