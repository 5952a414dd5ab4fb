/*
 * Binds the six views that OutlandDetailActivity uses: three recyclers for recommended heroes,
 * recommended tankers and best teams, the layout around the tanker section, the strategy text and
 * the toolbar. inject looks up each id in the source, casts the view to the field's type and
 * assigns it, and reset clears every one of those fields. The activity calls inject after
 * setContentView and reset from onDestroy.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class OutlandDetailActivity$$ViewInjector<T extends OutlandDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field name when an id is missing, so every id here
        // must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.recycler_recommended_hero, "field 'mRecyclerRecommendedHero'");
        target.mRecyclerRecommendedHero = finder.castView(view, R.id.recycler_recommended_hero, "field 'mRecyclerRecommendedHero'");
        view = finder.findRequiredView(source, R.id.recycler_recommended_tanker, "field 'mRecyclerRecommendedTanker'");
        target.mRecyclerRecommendedTanker = finder.castView(view, R.id.recycler_recommended_tanker, "field 'mRecyclerRecommendedTanker'");
        // The tanker group is a RelativeLayout around the tanker list; the activity shows or hides
        // this group rather than the recycler itself.
        view = finder.findRequiredView(source, R.id.group_recommended_tankers, "field 'mGroupViewTankers'");
        target.mGroupViewTankers = finder.castView(view, R.id.group_recommended_tankers, "field 'mGroupViewTankers'");
        view = finder.findRequiredView(source, R.id.recycler_best_teams, "field 'mRecyclerBestTeam'");
        target.mRecyclerBestTeam = finder.castView(view, R.id.recycler_best_teams, "field 'mRecyclerBestTeam'");
        view = finder.findRequiredView(source, R.id.txt_strategy, "field 'mTxtStrategy'");
        target.mTxtStrategy = finder.castView(view, R.id.txt_strategy, "field 'mTxtStrategy'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    }

    @Override public void reset(T target) {
        target.mRecyclerRecommendedHero = null;
        target.mRecyclerRecommendedTanker = null;
        target.mGroupViewTankers = null;
        target.mRecyclerBestTeam = null;
        target.mTxtStrategy = null;
        target.mToolBar = null;
    }
}
