/*
 * Binds one arena team row's views onto its ViewHolder: a level range label, five hero avatar
 * images and a rating bar. inject looks each id up in source, throws if one is absent, and casts
 * the view to its field's type. reset nulls all seven fields.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerArenaTeamAdapter$ViewHolder$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.adapters.RecyclerArenaTeamAdapter.ViewHolder > implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_level_rank, "field 'txtLevelRank'");
    target.txtLevelRank = finder.castView(view, R.id.item_level_rank, "field 'txtLevelRank'");
    // The ids item_hero1 to item_hero5 map one to one onto hero1Avatar to hero5Avatar. These are
    // the slots later filled from getHero1() to getHero5() of a team.
    view = finder.findRequiredView(source, R.id.item_hero1, "field 'hero1Avatar'");
    target.hero1Avatar = finder.castView(view, R.id.item_hero1, "field 'hero1Avatar'");
    view = finder.findRequiredView(source, R.id.item_hero2, "field 'hero2Avatar'");
    target.hero2Avatar = finder.castView(view, R.id.item_hero2, "field 'hero2Avatar'");
    view = finder.findRequiredView(source, R.id.item_hero3, "field 'hero3Avatar'");
    target.hero3Avatar = finder.castView(view, R.id.item_hero3, "field 'hero3Avatar'");
    view = finder.findRequiredView(source, R.id.item_hero4, "field 'hero4Avatar'");
    target.hero4Avatar = finder.castView(view, R.id.item_hero4, "field 'hero4Avatar'");
    view = finder.findRequiredView(source, R.id.item_hero5, "field 'hero5Avatar'");
    target.hero5Avatar = finder.castView(view, R.id.item_hero5, "field 'hero5Avatar'");
    view = finder.findRequiredView(source, R.id.rate, "field 'mRate'");
    target.mRate = finder.castView(view, R.id.rate, "field 'mRate'");
  }

  @Override public void reset(T target) {
    // reset undoes inject field by field, so a field added to one method must be added to the
    // other.
    target.txtLevelRank = null;
    target.hero1Avatar = null;
    target.hero2Avatar = null;
    target.hero3Avatar = null;
    target.hero4Avatar = null;
    target.hero5Avatar = null;
    target.mRate = null;
  }
}
