// Stand-in for com.google.android.gms.ads.AdView (banner) of the Google Mobile Ads SDK, which no registry serves.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A banner; no ad service can be reached, so a load fails through the listener.
 */
public class AdView {
    private AdListener mListener;

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        failLoad(mListener);
    }

    /** Tells the listener, if any, that no ad could be loaded; InterstitialAd uses it too. */
    static void failLoad(final AdListener listener) {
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
