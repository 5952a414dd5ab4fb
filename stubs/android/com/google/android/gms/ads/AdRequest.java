// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK, which no registry serves.
package com.google.android.gms.ads;

/**
 * An ad request. Test devices matter only to the ad service, which cannot be reached here.
 */
public class AdRequest {
    /** Code passed to AdListener.onAdFailedToLoad when no ad service can be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
