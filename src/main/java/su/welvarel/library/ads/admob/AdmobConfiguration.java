package su.welvarel.library.ads.admob;

import android.content.Context;

/**
 * Implements admob configuration has {@code banner_id and fullscreen_id} </br>
 * Use configuration with {@code AdsConfiguration}:
 * <pre>
 * {@code
 *  AdsConfiguration adsConf = new AdsConfiguration.Builder(context)
 *                                  .admobId(adFullScreenId, adBannerId)
 *                                  .build();
 * }
 * </pre>
 */
public class AdmobConfiguration {
    /**
     * When built through AdsConfiguration.Builder this is the application context.
     */
    private final Context mContext;

    /**
     * Both ids stay null until set; the fullscreen id becomes the interstitial ad unit id.
     */
    private String mFullcreenId;
    private String mBannerId;

    public AdmobConfiguration(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Get set full screen id
     */
    public String getFullcreenId() {
        return mFullcreenId;
    }

    /**
     * Set full screen id
     */
    public void setFullcreenId(String fullcreenId) {
        this.mFullcreenId = fullcreenId;
    }

    /**
     * Get set banner id
     */
    public String getBannerId() {
        return mBannerId;
    }

    /**
     * Set banner id
     */
    public void setBannerId(String bannerId) {
        this.mBannerId = bannerId;
    }

}
