package su.welvarel.heroescharge.wiki.utils;

import android.os.Looper;

public class Utils {

    /**
     * Throws IllegalStateException when called off the main thread.
     */
    public static void ensureOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("This method must be called from the UI thread.");
        }
    }
}
