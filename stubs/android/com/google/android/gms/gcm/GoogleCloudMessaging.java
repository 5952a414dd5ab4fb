// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging of Google Play services, which no registry serves.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * Registration with the messaging service: each app that registers gets a new registration id.
 */
public class GoogleCloudMessaging {
    private final Context mContext;

    private GoogleCloudMessaging(Context context) {
        mContext = context;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    /** Blocking, like the service's; call it off the main thread. */
    public String register(String... senderIds) throws IOException {
        if (senderIds.length == 0) throw new IOException("MISSING_SENDER");
        return mContext.getPackageName() + ":" + UUID.randomUUID();
    }
}
