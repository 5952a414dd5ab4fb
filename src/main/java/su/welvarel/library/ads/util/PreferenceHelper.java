/*
 * Wraps a private SharedPreferences file named for the ads library and reads and writes long
 * values in it.
 */
package su.welvarel.library.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences of the ads library.
 */
public class PreferenceHelper {

    private static final String PREFERENCE_NAME = "su_ads_preferences";

    private final SharedPreferences mPreferences;

    public PreferenceHelper(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        mPreferences.edit().putLong(key, value).apply();
    }
}
