/*
 * Connects the five hero avatar slots and the video marker of a best-team row to the holder's
 * fields, which bindData fills later. inject has to run before those fields are used, and reset
 * clears them again.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerOutlandBestTeamAdapter$ViewHolder$$ViewInjector<T extends RecyclerOutlandBestTeamAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up in source and cast to ImageView for its field. A missing id makes
   * findRequiredView fail with the quoted field name in its message, so the row layout must
   * contain all six ids.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_hero1, "field 'mImgHero1'");
    target.mImgHero1 = finder.castView(view, R.id.item_hero1, "field 'mImgHero1'");
    view = finder.findRequiredView(source, R.id.item_hero2, "field 'mImgHero2'");
    target.mImgHero2 = finder.castView(view, R.id.item_hero2, "field 'mImgHero2'");
    view = finder.findRequiredView(source, R.id.item_hero3, "field 'mImgHero3'");
    target.mImgHero3 = finder.castView(view, R.id.item_hero3, "field 'mImgHero3'");
    view = finder.findRequiredView(source, R.id.item_hero4, "field 'mImgHero4'");
    target.mImgHero4 = finder.castView(view, R.id.item_hero4, "field 'mImgHero4'");
    view = finder.findRequiredView(source, R.id.item_hero5, "field 'mImgHero5'");
    target.mImgHero5 = finder.castView(view, R.id.item_hero5, "field 'mImgHero5'");
    view = finder.findRequiredView(source, R.id.img_youtube, "field 'mImgYoutube'");
    target.mImgYoutube = finder.castView(view, R.id.img_youtube, "field 'mImgYoutube'");
  }

  /**
   * Clears all six references set by inject.
   */
  @Override public void reset(T target) {
    target.mImgHero1 = null;
    target.mImgHero2 = null;
    target.mImgHero3 = null;
    target.mImgHero4 = null;
    target.mImgHero5 = null;
    target.mImgYoutube = null;
  }
}
