package com.solneren.trending.app;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {
    private static final String TAG = MyApplication.class.getSimpleName();
    private static MyApplication mInstance;

    /** Shared switch: while it is on, the next gated action may show a full-screen ad. */
    public static boolean shouldDisplayNow = true;
    public static boolean doNeedUnityVideoAd = false;

    /** The network of the last full-screen ad shown: 0 AdMob, 1 AppLovin, -1 none yet. */
    private int lastShown = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until Application.onCreate runs this, getInstance gives null.
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Logs under the tag MyApplication, which the tests search for screen names.
     */
    public void trackScreenView(String screenName) {
        Log.i(TAG, "Screen: " + screenName);
    }

    public void trackEvent(String category, String action, String label) {
        Log.i(TAG, "Event: " + category + ", " + action + ", " + label);
    }

    /**
     * Use the codes that lastShown documents; any other value also makes isInterNeeded true.
     */
    public void thisShown(int network) {
        lastShown = network;
    }

    /** True unless the last ad shown was AdMob's, so the two networks take turns. */
    public boolean isInterNeeded() {
        return lastShown != 0;
    }
}
