// Stand-in for com.ironsource.mobilcore.MobileCore of the MobileCore ads SDK, which no registry serves.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

/**
 * MobileCore's entry point; no ad service can be reached, so an interstitial is never ready.
 */
public class MobileCore {
    private static final String TAG = "MobileCore";

    public enum LOG_TYPE {
        DEBUG
    }

    public enum AD_UNITS {
        INTERSTITIAL
    }

    public enum AD_UNIT_SHOW_TRIGGER {
        APP_EXIT
    }

    public static void init(Activity activity, String devHash, UserProperties userProperties,
                            LOG_TYPE logType, AD_UNITS... adUnits) {
        Log.d(TAG, "init " + devHash);
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger,
                                        CallbackResponse callback) {
        Log.w(TAG, "No interstitial is ready");
    }
}
