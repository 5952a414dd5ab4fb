/*
 * Shows a settings screen with a toolbar title and one notification switch. onCreate sets the
 * layout, binds the annotated views and then fills them. Each toggle of the switch is written
 * straight to HCSharedPreference and reported as a tracker event. Each time the screen pauses, the
 * stored registration id and the current enable flag are sent to the backend, so the backend gets
 * the latest switch state when the user leaves.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import su.welvarel.heroescharge.wiki.HCSharedPreference;
import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;

public class SettingsActivity extends BaseActivity {
    public static final String TAG = SettingsActivity.class.getSimpleName();

    @InjectView(R.id.toolbar)
    Toolbar mToolBar;
    @InjectView(R.id.switchNotification)
    SwitchCompat mSwitchNotification;
    @InjectView(R.id.group_notification)
    RelativeLayout mGroupNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // inject must come after setContentView, because it looks the views up in that layout. It
        // must also come before initToolbar and initNotification, which use the bound fields.
        ButterKnife.inject(this);
        initToolbar();
        initNotification();

        HeroApplication application = (HeroApplication) getApplication();
        application.sendTrackerScreen(TAG);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HeroApplication application = (HeroApplication) getApplication();
        // The flag goes out as 1 when notifications are enabled and 0 when they are not. This runs
        // on every pause, even if the switch was never touched.
        application.sendRegistrationIdToBackend(HCSharedPreference.getNotificationRegId(),
                HCSharedPreference.isNotificationEnable() ? 1 : 0);
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    private void initToolbar() {
        mToolBar.setTitle(getString(R.string.screen_settings));
    }

    private void initNotification() {
        final HeroApplication application = (HeroApplication) getApplication();
        // The switch is set from the stored value before the listener is attached, so this first
        // setChecked neither writes the preference nor sends a tracker event.
        mSwitchNotification.setChecked(HCSharedPreference.isNotificationEnable());
        mSwitchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HCSharedPreference.setNotificationEnable(isChecked);
                application.sendTrackerEvent(TAG, "Notification", "Switch", String.valueOf(isChecked));
            }
        });
    }
}
