/*
 * Screen that shows a title and an HTML string handed over in its Intent. startActivity packs both
 * as extras, and onCreate inflates the layout, binds the views, sets the toolbar title and loads
 * the HTML into the web view, then reports the screen to the app's tracker. onDestroy unbinds the
 * views.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;

/**
 * Shows a title in the toolbar and an HTML text, both passed in the launching Intent.
 */
public class WebviewActivity extends BaseActivity {

    /**
     * Simple class name, sent to the tracker as this screen's name.
     */
    public static final String TAG = WebviewActivity.class.getSimpleName();

    @InjectView (R.id.toolbar)
    Toolbar mToolBar;
    @InjectView (R.id.webview)
    WebView mWebView;

    /**
     * Extra keys written by startActivity and read back in onCreate, so both sides must use these
     * same constants.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_CONTENT = "arg_content";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout; until then mToolBar and mWebView are null.
        ButterKnife.inject(this);

        mToolBar.setTitle(getIntent().getStringExtra(ARG_TITLE));
        // The HTML is loaded as UTF-8 text/html with no base URL and no history URL.
        mWebView.loadDataWithBaseURL(null, getIntent().getStringExtra(ARG_CONTENT), "text/html", "UTF-8", null);
        HeroApplication app = (HeroApplication) getApplication();
        app.sendTrackerScreen(TAG);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    /**
     * Start activity
     */
    public static void startActivity(Activity activity, String title, String content)
    {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_CONTENT, content);
        activity.startActivity(intent);
    }

}
