// Stand-in for com.google.android.gms.ads.InterstitialAd of the Google Mobile Ads SDK, which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A fullscreen ad; no ad service can be reached, so a load fails through the listener and nothing
 * is ever loaded.
 */
public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private AdListener mListener;
    private String mAdUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        AdView.failLoad(mListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w(TAG, "Interstitial ad " + mAdUnitId + " is not loaded");
    }
}
