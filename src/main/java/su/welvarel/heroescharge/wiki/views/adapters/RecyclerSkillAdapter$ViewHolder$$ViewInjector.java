/*
 * Connects a skill row's name, icon and description views to the holder's fields, ready for
 * bindSkill to fill.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class RecyclerSkillAdapter$ViewHolder$$ViewInjector<T extends RecyclerSkillAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up in source and cast to its field's type. A missing id makes
   * findRequiredView fail with the quoted field name in the message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'skillName'");
    target.skillName = finder.castView(view, R.id.item_name, "field 'skillName'");
    view = finder.findRequiredView(source, R.id.item_icon, "field 'skillIcon'");
    target.skillIcon = finder.castView(view, R.id.item_icon, "field 'skillIcon'");
    view = finder.findRequiredView(source, R.id.item_description, "field 'skillDescription'");
    target.skillDescription = finder.castView(view, R.id.item_description, "field 'skillDescription'");
  }

  /**
   * Drops the three view references that inject set.
   */
  @Override public void reset(T target) {
    target.skillName = null;
    target.skillIcon = null;
    target.skillDescription = null;
  }
}
