/*
 * Binds the medal detail row holder's four view fields. For each field, inject finds the view
 * under source by id and casts it to the field's type, and reset sets all four back to null.
 * ButterKnife's Finder throws, naming the field, if item_name, item_avatar, item_introduction or
 * item_type is missing from the row layout.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerMedalDetailAdapter$ViewHolder$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.adapters.RecyclerMedalDetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'heroName'");
    target.heroName = finder.castView(view, R.id.item_name, "field 'heroName'");
    view = finder.findRequiredView(source, R.id.item_avatar, "field 'heroAvatar'");
    target.heroAvatar = finder.castView(view, R.id.item_avatar, "field 'heroAvatar'");
    view = finder.findRequiredView(source, R.id.item_introduction, "field 'heroIntroduction'");
    target.heroIntroduction = finder.castView(view, R.id.item_introduction, "field 'heroIntroduction'");
    view = finder.findRequiredView(source, R.id.item_type, "field 'heroType'");
    target.heroType = finder.castView(view, R.id.item_type, "field 'heroType'");
  }

  @Override public void reset(T target) {
    target.heroName = null;
    target.heroAvatar = null;
    target.heroIntroduction = null;
    target.heroType = null;
  }
}
