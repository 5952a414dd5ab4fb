/*
 * Sets up app-wide services when the process starts and gives the screens analytics and push
 * helpers. onCreate runs the base setup, then the image loader, the ad loader and the analytics
 * tracker, and finally posts push registration to the main looper. Registration calls GCM off the
 * main thread, stores the id through HCSharedPreference and then reports it to the backend through
 * the request queue. The tracker field is shared by both tracking methods and is set only in
 * onCreate.
 */
package su.welvarel.heroescharge.wiki;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;

import su.welvarel.heroescharge.wiki.models.rest.RegistPushDeviceApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.SimpleResponse;
import su.welvarel.library.ads.AdsConfiguration;
import su.welvarel.library.ads.AdsLoader;
import su.welvarel.library.common.BaseApplication;

/**
 * The app's application: image loader, ads, analytics tracker and push registration.
 */
public class HeroApplication extends BaseApplication {
    public static final String TAG = HeroApplication.class.getSimpleName();

    private Tracker mTracker;

    @Override
    public void onCreate() {
        // The base class runs first; getRequestQueue, used by sendRegistrationIdToBackend, is
        // inherited from it.
        super.onCreate();
        initImageLoader();
        initAds();
        // The tracker is null until this line, so the tracking methods work only after onCreate;
        // activities start after it, so they may call them.
        mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));

        // Runs once the main looper turns, after the application has finished starting.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                registerPushNotification();
            }
        });
    }

    private void initImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .build();
        // The image loader singleton must be initialised before any displayImage call. The options
        // above become the default, so every image shown without its own options is cached in
        // memory and on disk.
        ImageLoader.getInstance().init(config);
    }

    private void initAds() {
        AdsConfiguration configuration = new AdsConfiguration.Builder(this)
                .admobId(getString(R.string.admob_fullscreen_id), getString(R.string.admob_banner_id))
                .mobileCoreDevHash(getString(R.string.mobilecore_dev_hash))
                .build();
        // Activities call onCreate and onBackPress on this singleton, so it is configured here
        // with ids read from string resources.
        AdsLoader.getInstance().init(configuration);
    }

    public void sendTrackerScreen(String screen) {
        // The screen name is set on the shared tracker itself, so it also applies to hits sent
        // later until another screen name is set.
        mTracker.setScreenName(screen);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void sendTrackerEvent(String screen, String category, String action, String label) {
        mTracker.setScreenName(screen);
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public boolean checkGooglePlayService() {
        // Any result other than SUCCESS, such as a missing or outdated Play services app, counts
        // as unavailable.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    /**
     * Registers with GCM once: only with Play services and while no registration id is stored.
     */
    private void registerPushNotification() {
        // Returns early when Play services are missing or an id is already stored, so a device
        // registers once and later starts do nothing.
        if (!checkGooglePlayService() || !TextUtils.isEmpty(HCSharedPreference.getNotificationRegId())) {
            return;
        }
        final String senderId = getString(R.string.gcm_sender_id);
        // The GCM register call blocks on the network, so it runs in doInBackground; onPostExecute
        // then runs on the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    return GoogleCloudMessaging.getInstance(HeroApplication.this).register(senderId);
                } catch (IOException e) {
                    Log.e(TAG, "GCM registration failed", e);
                    // A null result is ignored below, so nothing is stored and the next start
                    // tries again.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String regId) {
                if (!TextUtils.isEmpty(regId)) {
                    // The id is stored before the backend call, so later starts skip registration
                    // whatever the backend answers.
                    HCSharedPreference.setNotificationRegId(regId);
                    // The current notification switch goes along as 1 for on and 0 for off; it
                    // defaults to on.
                    sendRegistrationIdToBackend(regId, HCSharedPreference.isNotificationEnable() ? 1 : 0);
                }
            }
        }.execute();
    }

    public void sendRegistrationIdToBackend(String regId, int enable) {
        RegistPushDeviceApi api = new RegistPushDeviceApi();
        // Both listeners only log, so the backend result changes no state.
        api.registDevice(getRequestQueue(), new Response.Listener<SimpleResponse>() {
            @Override
            public void onResponse(SimpleResponse response) {
                Log.d(TAG, "Device registered on backend");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Device registration on backend failed", error);
            }
        }, RegistPushDeviceApi.generateParams(regId, enable));
    }
}
