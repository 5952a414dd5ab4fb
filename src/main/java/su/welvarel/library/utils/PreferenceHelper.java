/*
 * Static access to the app's default SharedPreferences for strings and booleans. init must run
 * first: before it, sPreferences is null and every getter and setter throws NullPointerException.
 */
package su.welvarel.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application's default shared preferences, read and written through static methods once
 * init has run.
 */
public class PreferenceHelper {

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        // Uses the application context, so the static field does not keep an activity alive.
        sPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getString(String key, String defValue) {
        return sPreferences.getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        sPreferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPreferences.getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }
}
