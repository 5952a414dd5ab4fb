package su.welvarel.library.ads.admob;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import su.welvarel.library.ads.AdsLoader;
import su.welvarel.library.ads.IAdsLoaderListener;

/**
 * Provide admob helper tools:
 * <ul>
 * <li>{@code onCreate()} - load banner and prepare fullscreen ad</li>
 * <li>{@code onBackPress()} - for show fullscreen ad</li>
 * </ul>
 *
 * @see com.google.android.gms.ads.AdListener
 * @see AdmobConfiguration
 */

public class AdmobHelper {
    public static final String TAG = AdmobHelper.class.getSimpleName();
    /**
     * Created in onCreate, so onBackPress must not be called before it.
     */
    private InterstitialAd mInterstitialAd;
    private AdmobConfiguration mAdmobConfiguration;
    private IAdsLoaderListener mListener;

    public AdmobHelper(AdmobConfiguration admobConfiguration) {
        this.mAdmobConfiguration = admobConfiguration;
    }

    /**
     * Set listener notified about failed ad load attempts
     */
    public void setListener(IAdsLoaderListener listener) {
        this.mListener = listener;
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(AdmobRequestBuilder.getRequest());
    }

    /**
     * Shows the fullscreen ad on back press if it is loaded
     * @see com.google.android.gms.ads.InterstitialAd
     */
    public boolean onBackPress() {
        boolean result = false;
        // Shows only an ad that has finished loading, and records the time so AdsLoader can hold
        // back the next fullscreen ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            AdsLoader.getInstance().setFullscreenShowedTime();
            result = true;
        }
        return result;
    }

    /**
     * init admob work with ads, banner
     *
     * @param adview banner view to load ad
     * @see com.google.android.gms.ads.AdView
     */
    public void onCreate(AdView adview) {
        // Load banner if exists
        if (adview != null) {
            // The listener is attached before loadAd so a failed banner load is reported.
            adview.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.d(TAG, "Admob banner fail to load");
                    if (mListener != null) mListener.onBannerLoadFail(IAdsLoaderListener.TYPE_ADMOD);
                }
            });
            adview.loadAd(AdmobRequestBuilder.getRequest());
        }

        // prepare Fullscreen ad to load
        mInterstitialAd = new InterstitialAd(mAdmobConfiguration.getContext());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(TAG, "Admob fullscreen fail to load");
                if (mListener != null) mListener.onFullScreenLoadFail(IAdsLoaderListener.TYPE_ADMOD);
            }
        });
        // The ad unit id must be set before the load request.
        mInterstitialAd.setAdUnitId(mAdmobConfiguration.getFullcreenId());
        // Requested right away so an ad can be ready by the first back press.
        requestNewInterstitial();
    }
}
