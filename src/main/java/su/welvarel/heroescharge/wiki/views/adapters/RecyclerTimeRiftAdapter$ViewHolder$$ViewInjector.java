/*
 * Binds the nine view fields of a time-rift row holder by finding each id in the source and
 * casting it to that field's widget type, and clears the same fields in reset. ButterKnife.inject
 * calls inject with a Finder that knows how to search the given source. If an id is missing or the
 * view has the wrong type, the finder fails and names the field in its message. reset drops the
 * references so the row's views are no longer held through the holder.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerTimeRiftAdapter$ViewHolder$$ViewInjector<T extends RecyclerTimeRiftAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup reuses the local view only between its find and cast, so the pairs can run in any
   * order.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_hero1, "field 'imgHero1'");
    target.imgHero1 = (ImageView) finder.castView(view, R.id.item_hero1, "field 'imgHero1'");
    view = (View) finder.findRequiredView(source, R.id.item_hero2, "field 'imgHero2'");
    target.imgHero2 = (ImageView) finder.castView(view, R.id.item_hero2, "field 'imgHero2'");
    view = (View) finder.findRequiredView(source, R.id.item_hero3, "field 'imgHero3'");
    target.imgHero3 = (ImageView) finder.castView(view, R.id.item_hero3, "field 'imgHero3'");
    view = (View) finder.findRequiredView(source, R.id.item_hero4, "field 'imgHero4'");
    target.imgHero4 = (ImageView) finder.castView(view, R.id.item_hero4, "field 'imgHero4'");
    view = (View) finder.findRequiredView(source, R.id.item_hero5, "field 'imgHero5'");
    target.imgHero5 = (ImageView) finder.castView(view, R.id.item_hero5, "field 'imgHero5'");
    view = (View) finder.findRequiredView(source, R.id.time_rift_level, "field 'mLevel'");
    target.mLevel = (TextView) finder.castView(view, R.id.time_rift_level, "field 'mLevel'");
    view = (View) finder.findRequiredView(source, R.id.hero_level, "field 'mHeroLevel'");
    target.mHeroLevel = (TextView) finder.castView(view, R.id.hero_level, "field 'mHeroLevel'");
    view = (View) finder.findRequiredView(source, R.id.info, "field 'mInfo'");
    target.mInfo = (TextView) finder.castView(view, R.id.info, "field 'mInfo'");
    view = (View) finder.findRequiredView(source, R.id.img_youtube, "field 'mImgYoutube'");
    target.mImgYoutube = (ImageView) finder.castView(view, R.id.img_youtube, "field 'mImgYoutube'");
  }

  /**
   * reset nulls exactly the fields inject set, so the holder must be injected again before
   * bindData writes to any of them.
   */
  @Override public void reset(T target) {
    target.imgHero1 = null;
    target.imgHero2 = null;
    target.imgHero3 = null;
    target.imgHero4 = null;
    target.imgHero5 = null;
    target.mLevel = null;
    target.mHeroLevel = null;
    target.mInfo = null;
    target.mImgYoutube = null;
  }
}
