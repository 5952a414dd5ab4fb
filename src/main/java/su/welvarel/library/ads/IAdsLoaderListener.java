package su.welvarel.library.ads;

/**
 * Interface declares callback from ad network
 */
public interface IAdsLoaderListener {

    /**
     * Ad type code passed to the load failure callbacks for Admob.
     */
    public static final int TYPE_ADMOD = 0;

    void onFullScreenLoadFail(int adType);

    void onBannerLoadFail(int adType);
}
