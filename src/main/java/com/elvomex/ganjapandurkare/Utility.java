/*
 * Requests one interstitial ad per call and shows it from the loaded callback, so nothing is shown
 * unless a load finishes.
 */
package com.elvomex.ganjapandurkare;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ad helpers shared by the activities.
 */
public class Utility {
    /**
     * Requests a full-screen ad and shows it once it has loaded.
     */
    public static void fullScreenAd(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        // The listener is registered before loadAd so the loaded callback cannot be missed, and
        // the ad is final so this listener can call show on it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
