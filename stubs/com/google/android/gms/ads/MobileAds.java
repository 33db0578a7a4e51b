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

import java.util.WeakHashMap;

public class MobileAds {
    private static final WeakHashMap<Context, RewardedVideoAd> REWARDED_VIDEO_ADS = new WeakHashMap<>();

    /** One rewarded video for each running application. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        Context application = context.getApplicationContext();
        RewardedVideoAd ad = REWARDED_VIDEO_ADS.get(application);
        if (ad == null) {
            ad = new RewardedVideoAd(application);
            REWARDED_VIDEO_ADS.put(application, ad);
        }
        return ad;
    }

    /** Whether an ad request could go out now. */
    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
