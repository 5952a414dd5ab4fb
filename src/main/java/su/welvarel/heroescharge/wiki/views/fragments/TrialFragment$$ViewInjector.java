/*
 * Binds the three list views of a TrialFragment's layout to its fields and releases them. inject
 * finds each required view by id, casts it to RecyclerView and assigns it to the matching field on
 * the target. The order is crash hill, cursed city, then valkyrie showdown. reset sets all three
 * fields back to null.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class TrialFragment$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.fragments.TrialFragment> implements ButterKnife.Injector<T> {
  @Override  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error if the view is missing or is not a RecyclerView.
    view = (View) finder.findRequiredView(source, R.id.recycler_crash_hill, "field 'mRecyclerCrashHill'");
    target.mRecyclerCrashHill = (RecyclerView) finder.castView(view, R.id.recycler_crash_hill, "field 'mRecyclerCrashHill'");
    view = (View) finder.findRequiredView(source, R.id.recycler_cursed_city, "field 'mRecyclerCursedCity'");
    target.mRecyclerCursedCity = (RecyclerView) finder.castView(view, R.id.recycler_cursed_city, "field 'mRecyclerCursedCity'");
    view = (View) finder.findRequiredView(source, R.id.recycler_valkyrie_showdown, "field 'mRecyclerValkyrieShowdown'");
    target.mRecyclerValkyrieShowdown = (RecyclerView) finder.castView(view, R.id.recycler_valkyrie_showdown, "field 'mRecyclerValkyrieShowdown'");
  }

  @Override  public void reset(T target) {
    target.mRecyclerCrashHill = null;
    target.mRecyclerCursedCity = null;
    target.mRecyclerValkyrieShowdown = null;
  }
}
