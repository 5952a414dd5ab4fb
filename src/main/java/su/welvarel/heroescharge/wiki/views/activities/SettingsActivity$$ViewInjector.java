/*
 * Binds the settings screen's three views onto the activity's fields and clears them again. inject
 * looks each view up by id in source and casts it to the field's type. reset sets the same fields
 * back to null.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class SettingsActivity$$ViewInjector<T extends su.welvarel.heroescharge.wiki.views.activities.SettingsActivity > implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted field name serves
    // only to describe that failure. castView then converts the found view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.switchNotification, "field 'mSwitchNotification'");
    target.mSwitchNotification = finder.castView(view, R.id.switchNotification, "field 'mSwitchNotification'");
    view = finder.findRequiredView(source, R.id.group_notification, "field 'mGroupNotification'");
    target.mGroupNotification = finder.castView(view, R.id.group_notification, "field 'mGroupNotification'");
  }

  @Override public void reset(T target) {
    target.mToolBar = null;
    target.mSwitchNotification = null;
    target.mGroupNotification = null;
  }
}
