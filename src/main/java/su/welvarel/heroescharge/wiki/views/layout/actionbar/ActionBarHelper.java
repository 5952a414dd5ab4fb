/*
 * Keeps the support action bar title in step with the screen being shown. The owner passes the
 * current screen id, one of NavigationManager's SCREEN_ID constants, to updateCurrentBackendId,
 * which stores it and re-runs the title sync. The toolbar, navigation manager and controller are
 * stored, but the code shown does not use them further.
 */
package su.welvarel.heroescharge.wiki.views.layout.actionbar;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class ActionBarHelper {
    private Toolbar mToolbar;
    private ActionBar mActionBar;
    private int mCurrentBackendId;
    private MainActivity mActivity;
    private NavigationManager mNavigationManager;
    private ActionBarController mActionBarController;

    /**
     * The two-argument form leaves the overlay controller null.
     */
    public ActionBarHelper(NavigationManager navigationManager, MainActivity activity) {
        this(navigationManager, null, activity);
    }

    /**
     * The action bar and toolbar are read once here. syncTitle calls mActionBar without a null
     * check, so the activity's support action bar must already exist before the first id is
     * pushed.
     */
    public ActionBarHelper(NavigationManager navigationManager, ActionBarController controller, MainActivity activity) {
        mNavigationManager = navigationManager;
        mActionBarController = controller;
        mActivity = activity;
        mActionBar = activity.getSupportActionBar();
        mToolbar = activity.findViewById(R.id.toolbar);
        // 0 matches no case in syncTitle, so the title falls back to the app name; no sync runs
        // until updateCurrentBackendId is called.
        mCurrentBackendId = 0;
    }

    private void setTitle(CharSequence title) {
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    /**
     * Each call overwrites the stored id and redraws the title at once, even when the id is
     * unchanged.
     */
    public void updateCurrentBackendId(int currentBackendId) {
        mCurrentBackendId = currentBackendId;
        syncState();
    }

    private void syncTitle() {
        // Title display and text are reset first, so any id without a case shows the app name. The
        // hero screen is the only case that hides the title, though its text is still set.
        mActionBar.setDisplayShowTitleEnabled(true);
        setTitle(mActivity.getString(R.string.app_name));
        switch (mCurrentBackendId) {
            case NavigationManager.SCREEN_ID_HERO:
                mActionBar.setDisplayShowTitleEnabled(false);
                setTitle(mActivity.getString(R.string.screen_hero));
                break;
            case NavigationManager.SCREEN_ID_ARENA:
                setTitle(mActivity.getString(R.string.screen_arena));
                break;
            case NavigationManager.SCREEN_ID_MEDAL:
                setTitle(mActivity.getString(R.string.screen_medal));
                break;
            case NavigationManager.SCREEN_ID_OUTLAND:
                setTitle(mActivity.getString(R.string.screen_outland));
                break;
            case NavigationManager.SCREEN_ID_GUILD:
                setTitle(mActivity.getString(R.string.screen_guild_raid));
                break;
            case NavigationManager.SCREEN_ID_NEWS:
                setTitle(mActivity.getString(R.string.screen_news));
                break;
            case NavigationManager.SCREEN_ID_TIME_RIFT:
                setTitle(mActivity.getString(R.string.screen_time_rift));
                break;
            case NavigationManager.SCREEN_ID_HERO_TRIAL:
                setTitle(mActivity.getString(R.string.screen_trial));
                break;
            default:
                break;
        }
    }

    private void syncState() {
        syncTitle();
    }
}
