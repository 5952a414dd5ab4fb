/*
 * Binds HeroDetailActivity's views to its fields and clears them again. inject looks up each view
 * by id in the source, fails with an error naming the field when one is missing, and assigns the
 * view straight to the field, which is why those fields are not private. reset sets every field
 * back to null; HeroDetailActivity calls ButterKnife.reset in onDestroy.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.layout.EvolutionView;

public class HeroDetailActivity$$ViewInjector<T extends HeroDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.hero_avatar, "field 'mHeroAvatar'");
        target.mHeroAvatar = (ImageView) finder.castView(view, R.id.hero_avatar, "field 'mHeroAvatar'");
        view = finder.findRequiredView(source, R.id.hero_introduction, "field 'mHeroIntroduction'");
        target.mHeroIntroduction = (TextView) finder.castView(view, R.id.hero_introduction, "field 'mHeroIntroduction'");
        view = finder.findRequiredView(source, R.id.view_evolution, "field 'mEvolutionView'");
        target.mEvolutionView = (EvolutionView) finder.castView(view, R.id.view_evolution, "field 'mEvolutionView'");
        view = finder.findRequiredView(source, R.id.recycler_skill, "field 'mRecyclerSkill'");
        target.mRecyclerSkill = (RecyclerView) finder.castView(view, R.id.recycler_skill, "field 'mRecyclerSkill'");
    }

    /**
     * After this, code still holding the activity finds null views, so late callbacks must not
     * touch them.
     */
    @Override public void reset(T target) {
        target.mToolBar = null;
        target.mHeroAvatar = null;
        target.mHeroIntroduction = null;
        target.mEvolutionView = null;
        target.mRecyclerSkill = null;
    }
}
