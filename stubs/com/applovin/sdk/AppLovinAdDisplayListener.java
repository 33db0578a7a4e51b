/*
 * Stand-in for the AppLovin SDK, not the real one: no ad network is reached and nothing is drawn.
 * A load fills at once; showing tells displayed, then hidden, and uses the ad up.
 */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
