package su.welvarel.library.utils;

import android.util.Log;

import su.welvarel.library.common.Config;

/**
 * Debug log, written only while Config.DEBUG is on.
 */
public class SLog {

    private static final String TAG = "SLog";

    public static void d(String message) {
        if (Config.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
