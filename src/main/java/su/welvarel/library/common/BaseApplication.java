package su.welvarel.library.common;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import su.welvarel.library.common.exceptions.handler.SuCrashReport;
import su.welvarel.library.utils.PreferenceHelper;

/**
 * BaseApplication.class this class is base application for android application.
 * This class init default volley request queue for extend application
 */
public abstract class BaseApplication extends Application {

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the other setup steps, so it is in place while they run.
        SuCrashReport.register(this, Config.CRASH_REPORT_SERVER);

        PreferenceHelper.init(this);

        // Instantiate the RequestQueue.
        mRequestQueue = Volley.newRequestQueue(this);
    }

    /**
     * Null until onCreate runs; SuFeedbackActivity casts getApplication() to this class to use it.
     */
    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
