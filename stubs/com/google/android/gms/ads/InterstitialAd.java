// Stand-in for the ad network's interstitial ad (ad services are not rebuilt here): show() does no
// network work and only logs that an interstitial was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void show() {
        Log.i("InterstitialAd", "Interstitial shown");
    }
}
