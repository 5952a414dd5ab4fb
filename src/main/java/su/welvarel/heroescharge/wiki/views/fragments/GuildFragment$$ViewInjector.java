/*
 * Binds GuildFragment's guild list field to the view with id recycler_guilds and clears it on
 * reset. GuildFragment calls inject from onActivityCreated, so the lookup runs against getView().
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class GuildFragment$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.fragments.GuildFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_guilds, "field 'mRecyclerGuilds'");
    target.mRecyclerGuilds = finder.castView(view, R.id.recycler_guilds, "field 'mRecyclerGuilds'");
  }

  @Override public void reset(T target) {
    target.mRecyclerGuilds = null;
  }
}
