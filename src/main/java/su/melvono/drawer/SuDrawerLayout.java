/*
 * A DrawerLayout whose drawer panel holds a ListView fed by SuDrawerAdapter. Both views are looked
 * up after inflation. configure or configureNoToggle must then run once to size the panel, attach
 * the adapter and set the title; configure also adds an ActionBarDrawerToggle. Later public calls
 * check that this setup happened, reporting through SuCommonLog, before they touch the panel or
 * the adapter.
 */
package su.melvono.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import su.melvono.R;
import su.melvono.utils.SuCommonLog;

/**
 * Drawer layout showing a list of primary and secondary actions
 */
public class SuDrawerLayout extends DrawerLayout implements DrawerLayout.DrawerListener {

    private static final String TAG = SuDrawerLayout.class.getSimpleName();

    /**
     * Set by configureNoToggle and checked through checkIsConfigured.
     */
    private boolean mIsConfigured;

    private ViewGroup mDrawerRoot;
    private ListView mDrawerList;

    private SuDrawerAdapter mDrawerAdapter;

    private ActionBarDrawerToggle mDrawerToggle;


    public SuDrawerLayout(Context context) {
        this(context, null);
    }

    public SuDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must exist among the inflated children, because configureNoToggle, closeDrawer
        // and isDrawerOpen use these views.
        mDrawerRoot = findViewById(R.id.su_drawer_root);
        mDrawerList = findViewById(R.id.su_drawer_list);
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerClosed(View view) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        checkIsConfigured();
        // Without a toggle, as after configureNoToggle alone, no menu item is consumed here.
        return mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item);
    }

    public void configureNoToggle(Activity activity, int actionBarHeight, ISuDrawerContentClickListener drawerListener) {
        if (mIsConfigured) {
            SuCommonLog.wtf("SuDrawer is already configured");
        }

        // Must be set before setActionBarHeight, which checks configuration itself.
        mIsConfigured = true;

        setActionBarHeight(actionBarHeight);

        mDrawerAdapter = new SuDrawerAdapter(activity, drawerListener, this);
        mDrawerList.setAdapter(mDrawerAdapter);

        setDrawerTitle(Gravity.START, activity.getString(R.string.su_drawer_title));
    }


    public void configure(Activity activity, int actionBarHeight, ISuDrawerContentClickListener drawerListener) {
        configureNoToggle(activity, actionBarHeight, drawerListener);
        mDrawerToggle = new ActionBarDrawerToggle(activity,
                this,
                R.string.su_drawer_open,
                R.string.su_drawer_close);
        // The toggle follows the drawer's slides and shows its state from the start.
        addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
    }

    private void checkIsConfigured() {
        if (!mIsConfigured) {
            SuCommonLog.wtf("Play Drawer configure was not called");
        }
    }

    public void closeDrawer() {
        checkIsConfigured();
        // Only an open drawer is closed, so calling this while it is closed does nothing.
        if (isDrawerOpen(mDrawerRoot)) {
            closeDrawer(mDrawerRoot);
        }
    }

    public void setActionBarHeight(int actionBarHeight) {
        checkIsConfigured();
        final Resources res = getResources();
        final int screenWidth = res.getDisplayMetrics().widthPixels;
        final int maxSize = res.getDimensionPixelSize(R.dimen.su_drawer_max_width);
        // The panel leaves a strip as wide as the action bar height visible, capped at
        // su_drawer_max_width. A 1080 px screen with a 168 px bar gives 912 px, unless the cap is
        // smaller.
        mDrawerRoot.getLayoutParams().width = Math.min(maxSize, screenWidth - actionBarHeight);
        mDrawerRoot.requestLayout();
    }

    public void updateContent(List primaryActions, List secondaryActions) {
        checkIsConfigured();
        mDrawerAdapter.updateContent(primaryActions, secondaryActions);
    }

    public boolean isDrawerOpen() {
        checkIsConfigured();
        return isDrawerOpen(mDrawerRoot);
    }
}
