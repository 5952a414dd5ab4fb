/*
 * Binds the news row holder's three fields, the row layout and the title and date text. Each view
 * is found under source by id and cast to its field's type, and reset sets them back to null. A
 * missing id makes ButterKnife's Finder throw, naming the field.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerNewsAdapter$ViewHolder$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.adapters.RecyclerNewsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_news, "field 'rlNews'");
    target.rlNews = finder.castView(view, R.id.item_news, "field 'rlNews'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.item_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.item_date, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.item_date, "field 'txtDate'");
  }

  @Override public void reset(T target) {
    target.rlNews = null;
    target.txtTitle = null;
    target.txtDate = null;
  }
}
