/*
 * Stand-in for the AdMob SDK, not the real one: no ad network is reached and nothing is drawn.
 * A load fills at once, or fails while the device is offline; show() tells opened, then closed,
 * and uses the ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner that layouts inflate; it stays an empty frame. */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; AdMob loads a banner.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
