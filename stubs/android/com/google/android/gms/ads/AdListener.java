// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK, which no registry serves.
package com.google.android.gms.ads;

/**
 * Told about ad loading; only failures happen here.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
