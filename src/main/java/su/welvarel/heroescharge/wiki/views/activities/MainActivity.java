package su.welvarel.heroescharge.wiki.views.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.fragments.HeroesFragment;
import su.welvarel.heroescharge.wiki.views.fragments.PageFragment;
import su.welvarel.heroescharge.wiki.views.fragments.PageFragmentHost;
import su.welvarel.heroescharge.wiki.views.layout.actionbar.ActionBarController;
import su.welvarel.heroescharge.wiki.views.layout.actionbar.ActionBarHelper;
import su.welvarel.heroescharge.wiki.views.layout.actionbar.HeroToolBar;
import su.welvarel.heroescharge.wiki.views.layout.drawer.HeroDrawerLayout;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;
import su.welvarel.library.ads.AdsLoader;

/**
 * Hosts the pages in content_frame, the drawer that switches between them and the toolbar with
 * the hero type filter shown on the heroes page.
 */
public class MainActivity extends BaseActivity implements PageFragmentHost {

    public static final String TAG = MainActivity.class.getSimpleName();

    @InjectView(R.id.drawer_layout)
    HeroDrawerLayout mDrawerLayout;
    @InjectView(R.id.toolbar)
    HeroToolBar mToolBar;
    @InjectView(R.id.spinner_hero_type)
    Spinner mSpinnerHeroType;

    private NavigationManager mNavigationManager;
    private ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        // The helper reads the support action bar, so the toolbar is set first.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mNavigationManager = new NavigationManager(this);
        mActionBarHelper = new ActionBarHelper(mNavigationManager, this);
        initSpinnerHeroType();

        // The fragments come back with the activity; their page states are pushed back before the
        // drawer reads the current page.
        if (savedInstanceState != null) {
            mNavigationManager.deserialize(savedInstanceState);
        }

        mDrawerLayout.configure(this);
        mDrawerLayout.refresh();

        if (savedInstanceState == null) {
            mNavigationManager.goToAggregatedHome();
        }

        HeroApplication app = (HeroApplication) getApplication();
        app.sendTrackerScreen(TAG);
        AdsLoader.getInstance().onCreate(this, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mNavigationManager.serialize(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is shown only when Play services are available, as on the other screens.
        HeroApplication app = (HeroApplication) getApplication();
        if (app.checkGooglePlayService()) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the drawer; the settings item goes to the shared listener.
        if (mDrawerLayout.onOptionsItemSelected(item)) {
            return true;
        }
        if (mMenuClickListner.onMenuItemClick(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen()) {
            mDrawerLayout.closeDrawer();
            return;
        }
        PageFragment page = mNavigationManager.getActivePage();
        if (page != null && page.onBackPressed()) {
            return;
        }
        goBack();
    }

    private void initSpinnerHeroType() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.hero_type_filter,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerHeroType.setAdapter(adapter);
        mSpinnerHeroType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is All, then the hero types in order.
                PageFragment page = mNavigationManager.getActivePage();
                if (page instanceof HeroesFragment) {
                    ((HeroesFragment) page).updateFilter(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public NavigationManager getNavigationManager() {
        return mNavigationManager;
    }

    @Override
    public ActionBarController getActionBarController() {
        return null;
    }

    @Override
    public void updateCurrentBackendId(int backendId) {
        mActionBarHelper.updateCurrentBackendId(backendId);
        // The filter belongs to the heroes page only. A heroes page shown again lists all heroes,
        // so the filter starts from All too.
        if (backendId == NavigationManager.SCREEN_ID_HERO) {
            mSpinnerHeroType.setSelection(0);
            mSpinnerHeroType.setVisibility(View.VISIBLE);
        } else {
            mSpinnerHeroType.setVisibility(View.GONE);
        }
    }

    /**
     * Goes to the previous page. With no page left the ad loader may take the press, else the app
     * closes.
     */
    @Override
    public void goBack() {
        if (!mNavigationManager.goBack()) {
            if (!AdsLoader.getInstance().onBackPress(this)) {
                finish();
            }
        }
    }
}
