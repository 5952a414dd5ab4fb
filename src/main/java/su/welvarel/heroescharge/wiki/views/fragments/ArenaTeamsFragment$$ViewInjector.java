/*
 * Binds ArenaTeamsFragment's single team list field to the view with id recycler_arena_team, and
 * sets it back to null when the fragment's view is destroyed. The lookup is required, so a layout
 * without that id makes inject fail.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class ArenaTeamsFragment$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.fragments.ArenaTeamsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_arena_team, "field 'mRecyclerArenaTeam'");
    target.mRecyclerArenaTeam = finder.castView(view, R.id.recycler_arena_team, "field 'mRecyclerArenaTeam'");
  }

  @Override public void reset(T target) {
    target.mRecyclerArenaTeam = null;
  }
}
