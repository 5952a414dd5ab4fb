/*
 * Binds the three views that MedalDetailActivity reads to their layout ids. inject looks each id
 * up in the source, casts the view to the field's type and stores it on the target, and reset
 * nulls those same fields. ButterKnife.inject and ButterKnife.reset in the activity drive these
 * two calls, so inject can only succeed after setContentView has inflated the layout.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class MedalDetailActivity$$ViewInjector<T extends MedalDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field name when the id is absent, so a layout
        // lacking any of these ids stops injection here.
        view = finder.findRequiredView(source, R.id.recycler_medal_detail, "field 'mRecyclerMedalDetail'");
        target.mRecyclerMedalDetail = finder.castView(view, R.id.recycler_medal_detail, "field 'mRecyclerMedalDetail'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.medal_description, "field 'mMedalDescription'");
        target.mMedalDescription = finder.castView(view, R.id.medal_description, "field 'mMedalDescription'");
    }

    @Override public void reset(T target) {
        target.mRecyclerMedalDetail = null;
        target.mToolBar = null;
        target.mMedalDescription = null;
    }
}
