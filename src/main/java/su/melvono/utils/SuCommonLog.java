/*
 * Sends a message to Android's what-a-terrible-failure log under one fixed tag.
 */
package su.melvono.utils;

import android.util.Log;

public class SuCommonLog {

    private static final String TAG = "SuDrawer";

    public static void wtf(String message) {
        Log.wtf(TAG, message);
    }
}
