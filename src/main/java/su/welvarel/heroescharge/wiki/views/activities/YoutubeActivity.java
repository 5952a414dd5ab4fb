package su.welvarel.heroescharge.wiki.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;

/**
 * Plays the YouTube video whose id is passed in the launching Intent, on YouTube's embed page in a
 * WebView.
 */
public class YoutubeActivity extends BaseActivity {

    public static final String TAG = YoutubeActivity.class.getSimpleName();
    public static final String EMBED_URL = "https://www.youtube.com/embed/";

    @InjectView (R.id.toolbar)
    Toolbar mToolBar;
    @InjectView (R.id.webview)
    WebView mWebView;

    private static final String ARG_YOUTUBE = "arg_youtube";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        ButterKnife.inject(this);

        mToolBar.setTitle(getString(R.string.screen_video));
        // The embed player runs on JavaScript; the two clients keep it and its links in this view.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(EMBED_URL + getIntent().getStringExtra(ARG_YOUTUBE));
        HeroApplication app = (HeroApplication) getApplication();
        app.sendTrackerScreen(TAG);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the player with the screen.
        mWebView.destroy();
        ButterKnife.reset(this);
    }

    /**
     * Start activity
     */
    public static void startActivity(Activity activity, String youtube)
    {
        Intent intent = new Intent(activity, YoutubeActivity.class);
        intent.putExtra(ARG_YOUTUBE, youtube);
        activity.startActivity(intent);
    }

}
