/*
 * ButterKnife injector for YoutubeActivity: inject finds the toolbar and web view in the source by
 * id, casts each into the activity's field and fails if either view is missing, while reset nulls
 * both fields after the screen is done with them.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class YoutubeActivity$$ViewInjector<T extends YoutubeActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    }

    @Override public void reset(T target) {
        target.mToolBar = null;
        target.mWebView = null;
    }
}
