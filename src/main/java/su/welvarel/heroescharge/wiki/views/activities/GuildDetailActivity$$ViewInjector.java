/*
 * Binds the four views that GuildDetailActivity marks with @InjectView, finding each by id in the
 * given source and casting it to the field's type, while reset nulls the same four fields.
 * ButterKnife.inject and ButterKnife.reset in the activity run these two methods.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class GuildDetailActivity$$ViewInjector<T extends GuildDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails and names the quoted field when the layout lacks the id, so the
        // layout must hold all four views.
        view = finder.findRequiredView(source, R.id.recycler_recommended_hero, "field 'mRecyclerRecommendedHero'");
        target.mRecyclerRecommendedHero = finder.castView(view, R.id.recycler_recommended_hero, "field 'mRecyclerRecommendedHero'");
        view = finder.findRequiredView(source, R.id.recycler_best_teams, "field 'mRecyclerBestTeam'");
        target.mRecyclerBestTeam = finder.castView(view, R.id.recycler_best_teams, "field 'mRecyclerBestTeam'");
        view = finder.findRequiredView(source, R.id.txt_strategy, "field 'mTxtStrategy'");
        target.mTxtStrategy = finder.castView(view, R.id.txt_strategy, "field 'mTxtStrategy'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    }

    @Override
    public void reset(T target) {
        target.mRecyclerRecommendedHero = null;
        target.mRecyclerBestTeam = null;
        target.mTxtStrategy = null;
        target.mToolBar = null;
    }
}
