/*
 * Binds the two list views of a TimeRiftFragment's layout to its fields and releases them. inject
 * finds each required view by id, casts it to RecyclerView and stores it on the target; reset sets
 * both fields back to null.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class TimeRiftFragment$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.fragments.TimeRiftFragment> implements ButterKnife.Injector<T> {
  @Override  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error if the view is missing or is not a RecyclerView.
    view = (View) finder.findRequiredView(source, R.id.recycler_time_rift, "field 'mRecycler'");
    target.mRecycler = (RecyclerView) finder.castView(view, R.id.recycler_time_rift, "field 'mRecycler'");
    view = (View) finder.findRequiredView(source, R.id.recycler_dwarf, "field 'mRecyclerDwarf'");
    target.mRecyclerDwarf = (RecyclerView) finder.castView(view, R.id.recycler_dwarf, "field 'mRecyclerDwarf'");
  }

  @Override  public void reset(T target) {
    target.mRecycler = null;
    target.mRecyclerDwarf = null;
  }
}
