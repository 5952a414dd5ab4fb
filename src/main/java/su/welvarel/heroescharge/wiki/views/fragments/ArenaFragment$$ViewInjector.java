/*
 * Connects ArenaFragment's tab bar and pager fields to the views with matching ids, and reset sets
 * both fields back to null once the fragment's view is torn down.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class ArenaFragment$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.fragments.ArenaFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up in source and then cast to its field's type. If the id is missing,
   * findRequiredView fails, and the quoted field name appears in its message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.arena_tab_page, "field 'mTabPageIndicator'");
    target.mTabPageIndicator = finder.castView(view, R.id.arena_tab_page, "field 'mTabPageIndicator'");
    view = finder.findRequiredView(source, R.id.arena_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.arena_view_pager, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.mTabPageIndicator = null;
    target.mViewPager = null;
  }
}
