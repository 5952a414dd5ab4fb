package su.welvarel.library.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdView;

import su.welvarel.library.ads.admob.AdmobHelper;
import su.welvarel.library.ads.mobilecore.MobileCoreHelper;
import su.welvarel.library.ads.util.PreferenceHelper;

/**
 * Ads loader implement simple work logic with ads tool</br>
 * Implement singleton pattern and should initialize with configuration before work</br>
 * Initialize: {@code AdsLoader.getInstance().init(configuration)};
 */
public class AdsLoader implements IAdsLoaderListener {
    public static final String TAG = AdsLoader.class.getSimpleName();
    /**
     * Measured in minutes: 1 gives a gap of 60,000 ms between fullscreen ads.
     */
    public final static long FULLSCREEN_SHOW_THRESHHOLD = 1;
    private static final String ERROR_INIT_CONFIG_WITH_NULL = "AdsLoader configuration can not be initialized with null";
    private static AdsLoader instance;
    private static boolean isDebug = false;

    private AdsConfiguration configuration;
    private PreferenceHelper mPreference;

    private AdmobHelper mAdmobHelper;
    private MobileCoreHelper mMobileCoreHelper;

    public static final String KEY_LAST_FULLSCREEN_SHOWED = "AdsLoader_KEY_LAST_FULLSCREEN_SHOWED";

    /**
     * Implements singleton pattern
     */
    protected AdsLoader() {
    }

    /**
     * Singleton get instance method
     */
    public static AdsLoader getInstance() {
        if (instance == null) {
            synchronized (AdsLoader.class) {
                if (instance == null) {
                    instance = new AdsLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Init ad loader with configuration.
     * Configuration can be set only once,
     * try to initialize it again will only log a warning.
     * <p/>
     *
     * @param configuration configuration for ad loader
     * @see AdsConfiguration
     */
    public synchronized void init(AdsConfiguration configuration) {
        // A null configuration throws IllegalArgumentException.
        if (configuration == null) {
            throw new IllegalArgumentException(ERROR_INIT_CONFIG_WITH_NULL);
        }

        // Only the first configuration is used; later ones are ignored.
        if (this.configuration == null) {
            Log.d(TAG, "Initialize AdsLoader with configuration");
            this.configuration = configuration;
            mPreference = new PreferenceHelper(configuration.getContext());

            // Helpers exist only for configured networks, so every use below checks for null.
            if (configuration.mAdmobConfiguration != null) {
                mAdmobHelper = new AdmobHelper(configuration.mAdmobConfiguration);
                mAdmobHelper.setListener(this);
            }

            if (configuration.mMobileCoreConfiguration != null) {
                mMobileCoreHelper = new MobileCoreHelper(configuration.mMobileCoreConfiguration);
            }

        } else {
            Log.w(TAG, "Try to initialize AdsLoader which had already been initialized before.");
        }
    }

    /**
     * Returns the admob helper, or null when the Admob configuration is missing.
     */
    public AdmobHelper getAdmobBanner() {
        return mAdmobHelper;
    }

    public boolean isFullscreenShowable() {
        // Requires init to have run. With no saved time, -1 makes the gap huge, so the first
        // fullscreen ad is always allowed.
        long time = mPreference.getLong(KEY_LAST_FULLSCREEN_SHOWED, -1l);

        // Example: last shown at 100,000 ms means a fullscreen ad is showable again only after
        // 160,000 ms.
        return (System.currentTimeMillis() - time) > FULLSCREEN_SHOW_THRESHHOLD*60*1000 ;
    }

    public void setFullscreenShowedTime() {
        // actually setting time with current system millis
        mPreference.setLong(KEY_LAST_FULLSCREEN_SHOWED, System.currentTimeMillis());
    }

    @Override
    public void onFullScreenLoadFail(int adType) {
        // Admob failures need no action here; the helper already logs them.
        switch (adType){
            case TYPE_ADMOD:
                break;
        }
    }

    @Override
    public void onBannerLoadFail(int adType) {
        switch (adType){
            case TYPE_ADMOD:
                break;
        }
    }

    public void onCreate(Activity activity, AdView adView) {
        if (mAdmobHelper != null) mAdmobHelper.onCreate(adView);
        if (mMobileCoreHelper != null) mMobileCoreHelper.onCreate(activity);
    }

    /**
     * @return true only if the mobile core fullscreen ad was shown.
     */
    public boolean onBackPress(Activity activity) {
        boolean result = false;

        // An Admob show leaves the result false; only the Mobile Core fallback sets it.
        if (getInstance().isFullscreenShowable()) {
            boolean isShowed = false;
            if (mAdmobHelper != null) {
                isShowed = mAdmobHelper.onBackPress();
            }

            // fall back to mobile core support
            if (!isShowed) {
                if (mMobileCoreHelper != null) {
                    isShowed = mMobileCoreHelper.onBackPress(activity);
                }
                result = isShowed;
            }

        }

        return result;
    }

    /**
     * Set is debug select test devices on AdMob available
     *
     * @param isDebug
     */
    public static void setIsDebug(boolean isDebug) {
        AdsLoader.isDebug = isDebug;
    }

    public static boolean isDebug() {
        return isDebug;
    }

}
