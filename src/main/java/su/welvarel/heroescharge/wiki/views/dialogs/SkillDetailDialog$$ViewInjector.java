/*
 * Binds the five view fields of the skill detail dialog by finding each id in the source and
 * casting it to the field's type: icon, description, detail group, wheel picker and toolbar. The
 * dialog calls this through ButterKnife.inject once its view exists. A missing id or a wrong view
 * type makes the finder fail and name the field. reset nulls the same five fields when the
 * dialog's view is torn down.
 */
package su.welvarel.heroescharge.wiki.views.dialogs;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kankan.wheel.widget.WheelView;

import su.welvarel.heroescharge.wiki.R;

public class SkillDetailDialog$$ViewInjector<T extends SkillDetailDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.skill_icon, "field 'mSkillIcon'");
    target.mSkillIcon = (ImageView) finder.castView(view, R.id.skill_icon, "field 'mSkillIcon'");
    view = (View) finder.findRequiredView(source, R.id.skill_description, "field 'mSkillDescription'");
    target.mSkillDescription = (TextView) finder.castView(view, R.id.skill_description, "field 'mSkillDescription'");
    view = (View) finder.findRequiredView(source, R.id.group_skill_detail, "field 'mGroupSkillDetail'");
    target.mGroupSkillDetail = (LinearLayout) finder.castView(view, R.id.group_skill_detail, "field 'mGroupSkillDetail'");
    view = (View) finder.findRequiredView(source, R.id.skill_picker, "field 'mSkillPicker'");
    target.mSkillPicker = (WheelView) finder.castView(view, R.id.skill_picker, "field 'mSkillPicker'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolBar'");
  }

  /**
   * After reset, the dialog must be injected again before its init methods touch these fields.
   */
  @Override public void reset(T target) {
    target.mSkillIcon = null;
    target.mSkillDescription = null;
    target.mGroupSkillDetail = null;
    target.mSkillPicker = null;
    target.mToolBar = null;
  }
}
