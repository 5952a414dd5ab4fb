package su.welvarel.heroescharge.wiki;

import su.welvarel.library.utils.PreferenceHelper;

/**
 * The app's settings, kept through PreferenceHelper (set up by BaseApplication).
 */
public class HCSharedPreference {
    private static final String KEY_NOTIFICATION_ENABLE = "HC_KEY_NOTIFICATION_ENABLE";
    private static final String KEY_NOTIFICATION_REG_ID = "HC_KEY_NOTIFICATION_REG_ID";

    /** On until switched off. */
    public static boolean isNotificationEnable() {
        return PreferenceHelper.getBoolean(KEY_NOTIFICATION_ENABLE, true);
    }

    public static void setNotificationEnable(boolean enable) {
        PreferenceHelper.setBoolean(KEY_NOTIFICATION_ENABLE, enable);
    }

    /** The GCM registration id, or "" while the app has not registered. */
    public static String getNotificationRegId() {
        return PreferenceHelper.getString(KEY_NOTIFICATION_REG_ID, "");
    }

    public static void setNotificationRegId(String regId) {
        PreferenceHelper.setString(KEY_NOTIFICATION_REG_ID, regId);
    }
}
