package su.welvarel.library.ads.mobilecore;

import android.app.Activity;

import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.UserProperties;

import su.welvarel.library.ads.AdsLoader;

/**
 * Mobilecore ads class to load, show ads
 */
public class MobileCoreHelper {

    public static final String TAG = MobileCoreHelper.class.getSimpleName();

    private MobileCoreConfiguration mConfiguration;

    public MobileCoreHelper(MobileCoreConfiguration configuration) {
        mConfiguration = configuration;
    }

    /**
     * Call mobilecore api to show ads when click button back
     * @param activity
     * @return true: mobilecore showed ads, activity need handler back button
     *         false: if ads is not ready.
     */
    public boolean onBackPress(final Activity activity) {
        boolean result = false;
        if (MobileCore.isInterstitialReady()) {
            // Recorded only when an interstitial is ready, before it is requested.
            AdsLoader.getInstance().setFullscreenShowedTime();

            // The activity is finished only from this callback, so the back press itself must not
            // also close it.
            MobileCore.showInterstitial(activity, MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT, new CallbackResponse() {
                @Override
                public void onConfirmation(TYPE type) {
                    activity.finish();
                }
            });
            // True tells the caller the back press is consumed and the ad callback will finish the
            // activity.
            result = true;
        }
        return result;
    }

    /**
     * Initialise mobilecore with the configured dev id.
     *
     * @param activity
     */
    public void onCreate(Activity activity) {
        // init user properties
        UserProperties user = new UserProperties().setAgeRange(UserProperties.AgeRange._18_24);
        // call init configuration
        MobileCore.init(activity, mConfiguration.getDevId(), user, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
    }
}
