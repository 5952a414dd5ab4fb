/*
 * Binds ArenaHeroesFragment's hero list and description text fields to the views with matching
 * ids, and nulls both when the fragment's view is destroyed.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class ArenaHeroesFragment$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.fragments.ArenaHeroesFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required: if the layout lacks the id, findRequiredView fails and names the
   * field in its message. castView then converts the view to the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_arena_hero, "field 'mRecyclerArenaHero'");
    target.mRecyclerArenaHero = finder.castView(view, R.id.recycler_arena_hero, "field 'mRecyclerArenaHero'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
  }

  @Override public void reset(T target) {
    target.mRecyclerArenaHero = null;
    target.mDescription = null;
  }
}
