// Stand-in for the Google Mobile Ads SDK's InterstitialAd: it serves no ad, so no ad ever loads
// and the listener is never told that one has.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
