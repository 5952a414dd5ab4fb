/*
 * Base for the app's activities: supplies a toolbar menu listener that opens settings and logs the
 * click, and tracks whether instance state has been saved. onSaveInstanceState and onStop set the
 * flag, while onStart and onResumeFragments clear it, so isStateSaved tells subclasses whether the
 * activity sits between saving state and becoming active again.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.library.common.activities.AppCompatBaseActivity;

public abstract class BaseActivity extends AppCompatBaseActivity {

    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Returns true only for the settings item, which it reports to the tracker before opening
     * SettingsActivity; any other item returns false.
     */
    protected Toolbar.OnMenuItemClickListener mMenuClickListner = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            boolean result = false;
            if (menuItem.getItemId() == R.id.action_settings) {
                HeroApplication application = (HeroApplication) getApplication();
                application.sendTrackerEvent(TAG, TAG, "Click", "Settings");
                SettingsActivity.startActivity(BaseActivity.this);
                result = true;
            }
            return result;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the inner-class listener, which holds a reference to this activity, then calls
        // hideProgressDialog.
        mMenuClickListner = null;
        hideProgressDialog();
    }

    boolean mStateSaved;

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        mStateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mStateSaved = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateSaved = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStateSaved = true;
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

}
