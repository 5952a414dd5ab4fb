/*
 * Binds one arena hero row's views onto its ViewHolder: a name label, an avatar image, three text
 * blocks and three rating bars. inject looks each id up in source, throws if one is missing, and
 * casts the view to the field's declared type. reset nulls the same eight fields.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerArenaHeroAdapter$ViewHolder$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.adapters.RecyclerArenaHeroAdapter.ViewHolder > implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_hero_name, "field 'heroName'");
    target.heroName = finder.castView(view, R.id.item_hero_name, "field 'heroName'");
    view = finder.findRequiredView(source, R.id.item_avatar, "field 'heroAvatar'");
    target.heroAvatar = finder.castView(view, R.id.item_avatar, "field 'heroAvatar'");
    view = finder.findRequiredView(source, R.id.strength, "field 'strength'");
    target.strength = finder.castView(view, R.id.strength, "field 'strength'");
    view = finder.findRequiredView(source, R.id.weaknesses, "field 'weaknesses'");
    target.weaknesses = finder.castView(view, R.id.weaknesses, "field 'weaknesses'");
    view = finder.findRequiredView(source, R.id.informations, "field 'informations'");
    target.informations = finder.castView(view, R.id.informations, "field 'informations'");
    // The three rating bars are filled later from the hero's rates array, in the order index 0, 1
    // and 2.
    view = finder.findRequiredView(source, R.id.rate1, "field 'rate1'");
    target.rate1 = finder.castView(view, R.id.rate1, "field 'rate1'");
    view = finder.findRequiredView(source, R.id.rate2, "field 'rate2'");
    target.rate2 = finder.castView(view, R.id.rate2, "field 'rate2'");
    view = finder.findRequiredView(source, R.id.rate3, "field 'rate3'");
    target.rate3 = finder.castView(view, R.id.rate3, "field 'rate3'");
  }

  @Override public void reset(T target) {
    // reset clears every field that inject set, leaving the holder with no view references.
    target.heroName = null;
    target.heroAvatar = null;
    target.strength = null;
    target.weaknesses = null;
    target.informations = null;
    target.rate1 = null;
    target.rate2 = null;
    target.rate3 = null;
  }
}
