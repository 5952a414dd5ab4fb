/*
 * Binds the medal row holder's fields. The medal image and name are found under source by id and
 * cast to their field types, the hero images are gathered into one list, and reset nulls all three
 * fields. Each id must exist in the row layout, or ButterKnife's Finder throws, naming the field.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerMedalAdapter$ViewHolder$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.adapters.RecyclerMedalAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_medal, "field 'mImgMedal'");
    target.mImgMedal = finder.castView(view, R.id.item_medal, "field 'mImgMedal'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'mTxtMedalName'");
    target.mTxtMedalName = finder.castView(view, R.id.item_name, "field 'mTxtMedalName'");
    // The five hero image views go into one list in id order, item_hero1 to item_hero5, so list
    // index i is the slot bindData fills for the i-th hero.
    target.mImgHeroes = ButterKnife.Finder.<ImageView>listOf(
        finder.<ImageView>findRequiredView(source, R.id.item_hero1, "field 'mImgHeroes'"), 
        finder.<ImageView>findRequiredView(source, R.id.item_hero2, "field 'mImgHeroes'"), 
        finder.<ImageView>findRequiredView(source, R.id.item_hero3, "field 'mImgHeroes'"), 
        finder.<ImageView>findRequiredView(source, R.id.item_hero4, "field 'mImgHeroes'"), 
        finder.<ImageView>findRequiredView(source, R.id.item_hero5, "field 'mImgHeroes'"));
  }

  @Override public void reset(T target) {
    target.mImgMedal = null;
    target.mTxtMedalName = null;
    target.mImgHeroes = null;
  }
}
