/*
 * Connects the name, icon and description views of an app row to the holder's fields, which
 * bindData fills afterwards.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerPlayStoreAdapter$ViewHolder$$ViewInjector<T extends RecyclerPlayStoreAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is found in source and cast to its field's type. If the row layout lacks one of the
   * three ids, findRequiredView fails with the quoted field name.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.item_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.item_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.item_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.item_description, "field 'txtDescription'");
    target.txtDescription = finder.castView(view, R.id.item_description, "field 'txtDescription'");
  }

  /**
   * Clears the three references that inject set.
   */
  @Override public void reset(T target) {
    target.txtName = null;
    target.imgIcon = null;
    target.txtDescription = null;
  }
}
