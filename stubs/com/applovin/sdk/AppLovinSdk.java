/*
 * Stand-in for the AppLovin SDK, not the real one: no ad network is reached and nothing is drawn.
 * A load fills at once; showing tells displayed, then hidden, and uses the ad up.
 */
package com.applovin.sdk;

import android.content.Context;

import java.util.WeakHashMap;

public class AppLovinSdk {
    private static final WeakHashMap<Context, AppLovinSdk> INSTANCES = new WeakHashMap<>();
    private final AppLovinAdService adService = new AppLovinAdService();

    /** One SDK for each running application. */
    public static AppLovinSdk getInstance(Context context) {
        Context application = context.getApplicationContext();
        AppLovinSdk sdk = INSTANCES.get(application);
        if (sdk == null) {
            sdk = new AppLovinSdk();
            INSTANCES.put(application, sdk);
        }
        return sdk;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    /** Whether a filled ad waits to be shown; take uses it up. */
    public boolean adWaiting(boolean take) {
        boolean waiting = adService.waitingAd != null;
        if (take) {
            adService.waitingAd = null;
        }
        return waiting;
    }
}
