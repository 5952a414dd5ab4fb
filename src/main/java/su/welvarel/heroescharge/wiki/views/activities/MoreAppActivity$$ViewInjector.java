/*
 * Binds the recycler and toolbar views of MoreAppActivity. inject finds each id in the source,
 * casts it and assigns the field, and reset sets both fields back to null; the activity calls them
 * from onCreate and onDestroy.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class MoreAppActivity$$ViewInjector<T extends MoreAppActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_more_app, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.recycler_more_app, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    }

    @Override public void reset(T target) {
        target.mRecycler = null;
        target.mToolBar = null;
    }
}
