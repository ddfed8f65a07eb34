// Stand-in for the ads SDK's banner view: that SDK is not served here and an ad service is not
// rebuilt. It holds the members VistaFormula calls and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void resume() {
    }

    /**
     * Empty here; the SDK's destroy releases the ad view.
     */
    public void destroy() {
    }
}
