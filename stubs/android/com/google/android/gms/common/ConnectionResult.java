// Stand-in for com.google.android.gms.common.ConnectionResult of Google Play services, which no registry serves.
package com.google.android.gms.common;

/**
 * Result codes of the Play services availability check.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
