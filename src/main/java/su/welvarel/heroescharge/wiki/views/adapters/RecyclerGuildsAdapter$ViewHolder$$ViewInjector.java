/*
 * Binds a guild raid row's name label, description label and icon image onto its ViewHolder by id,
 * and throws if any of them is missing. reset clears the three fields.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerGuildsAdapter$ViewHolder$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.adapters.RecyclerGuildsAdapter.ViewHolder > implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks the view up in source and casts it to the type of the field named
    // in quotes.
    view = finder.findRequiredView(source, R.id.item_name, "field 'mTxtName'");
    target.mTxtName = finder.castView(view, R.id.item_name, "field 'mTxtName'");
    view = finder.findRequiredView(source, R.id.item_description, "field 'mTxtDescription'");
    target.mTxtDescription = finder.castView(view, R.id.item_description, "field 'mTxtDescription'");
    view = finder.findRequiredView(source, R.id.item_icon, "field 'mImgIcon'");
    target.mImgIcon = finder.castView(view, R.id.item_icon, "field 'mImgIcon'");
  }

  @Override public void reset(T target) {
    target.mTxtName = null;
    target.mTxtDescription = null;
    target.mImgIcon = null;
  }
}
