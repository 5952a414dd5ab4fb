/*
 * Connects the name text and avatar image of a recommended-hero row to the holder's fields, before
 * bindData fills them.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerOutlandRecommendedHeroAdapter$ViewHolder$$ViewInjector<T extends RecyclerOutlandRecommendedHeroAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Both ids must exist in the row layout, or findRequiredView fails and names the field. Each
   * found view is cast to its field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'mTxtHeroName'");
    target.mTxtHeroName = finder.castView(view, R.id.item_name, "field 'mTxtHeroName'");
    view = finder.findRequiredView(source, R.id.item_avatar, "field 'mImgAvatar'");
    target.mImgAvatar = finder.castView(view, R.id.item_avatar, "field 'mImgAvatar'");
  }

  /**
   * Nulls both references that inject set.
   */
  @Override public void reset(T target) {
    target.mTxtHeroName = null;
    target.mImgAvatar = null;
  }
}
