/*
 * Stand-in for the AdMob SDK, not the real one: no ad network is reached and nothing is drawn.
 * A load fills at once, or fails while the device is offline; show() tells opened, then closed,
 * and uses the ad up.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
