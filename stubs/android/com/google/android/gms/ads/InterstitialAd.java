// Stand-in for com.google.android.gms.ads.InterstitialAd of the Google Mobile Ads SDK, which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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
        failLoad(mListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w(TAG, "Interstitial ad " + mAdUnitId + " is not loaded");
    }

    private static void failLoad(final AdListener listener) {
        if (listener == null) return;
        // Told on the main thread, as the service's answers are.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}
