/*
 * Binds MainActivity's drawer layout, toolbar and hero type spinner to its fields, and clears them
 * on reset. findRequiredView fails with an error naming the field when a view id is missing from
 * the layout. reset nulls all three fields, and MainActivity calls it through ButterKnife.reset in
 * onDestroy.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
        view = finder.findRequiredView(source, R.id.spinner_hero_type, "field 'mSpinnerHeroType'");
        target.mSpinnerHeroType = finder.castView(view, R.id.spinner_hero_type, "field 'mSpinnerHeroType'");
    }

    @Override public void reset(T target) {
        target.mDrawerLayout = null;
        target.mToolBar = null;
        target.mSpinnerHeroType = null;
    }
}
