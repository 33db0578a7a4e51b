/*
 * Stand-in for the AdMob SDK, not the real one: no ad network is reached and nothing is drawn.
 * A load fills at once, or fails while the device is offline; show() tells opened, then closed,
 * and uses the ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static Context rewardedVideoApplication;
    private static RewardedVideoAd rewardedVideoAd;

    /** One rewarded video for the running application. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        Context application = context.getApplicationContext();
        if (application != rewardedVideoApplication) {
            rewardedVideoApplication = application;
            rewardedVideoAd = new RewardedVideoAd(application);
        }
        return rewardedVideoAd;
    }

    /** Whether an ad request could go out now. */
    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
