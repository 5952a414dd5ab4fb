/*
 * Connects the three views of an outland list row to the holder's fields, so that bindData can
 * later set the name, description and icon on them.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerOutlandAdapter$ViewHolder$$ViewInjector<T extends RecyclerOutlandAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up in source and the found view is cast to the field's type.
   * findRequiredView fails when the id is missing from the row layout, and the quoted field name
   * goes into that error message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'mTxtName'");
    target.mTxtName = finder.castView(view, R.id.item_name, "field 'mTxtName'");
    view = finder.findRequiredView(source, R.id.item_description, "field 'mTxtDescription'");
    target.mTxtDescription = finder.castView(view, R.id.item_description, "field 'mTxtDescription'");
    view = finder.findRequiredView(source, R.id.item_icon, "field 'mImgIcon'");
    target.mImgIcon = finder.castView(view, R.id.item_icon, "field 'mImgIcon'");
  }

  /**
   * Drops all three references that inject set, so the holder no longer points at the row's views.
   */
  @Override public void reset(T target) {
    target.mTxtName = null;
    target.mTxtDescription = null;
    target.mImgIcon = null;
  }
}
