/*
 * Shows one medal: its toolbar title and icon, an optional description, and the heroes who hold
 * it, where tapping a hero opens that hero's detail screen. startActivity packs a HeroMedal into
 * the intent under ARG_HERO_MEDAL. onCreate reads it back and, only when it is present, sets up
 * the toolbar and list, logs the screen and fills the views through showHeroes. Views are bound by
 * ButterKnife.inject right after setContentView and unbound in onDestroy, so they are usable only
 * between those calls.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.HeroMedal;
import su.welvarel.heroescharge.wiki.models.enums.EMedal;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerMedalDetailAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.library.ads.AdsLoader;

public class MedalDetailActivity extends BaseActivity {

    public static final String TAG = MedalDetailActivity.class.getSimpleName();

    @InjectView (R.id.recycler_medal_detail)
    RecyclerView mRecyclerMedalDetail;
    @InjectView (R.id.toolbar)
    Toolbar      mToolBar;
    @InjectView (R.id.medal_description)
    TextView     mMedalDescription;

    /**
     * Medal read from the launching intent; every method below relies on it being non-null, which
     * the check in onCreate guarantees before any of them runs.
     */
    HeroMedal    mMedal;

    private static final String ARG_HERO_MEDAL = "arg_medal";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_detail);
        ButterKnife.inject(this);

        mMedal = (HeroMedal) getIntent().getSerializableExtra(ARG_HERO_MEDAL);
        // Without a medal there is nothing to show, so the activity closes, and the init calls
        // that dereference mMedal are skipped.
        if (mMedal == null) {
            finish();
        }
        else {
            initToolbar();
            initRecyclerMedalDetail();
            HeroApplication app = (HeroApplication) getApplication();
            app.sendTrackerScreen(TAG);
            showHeroes(mMedal);
        }
        // Ad loader setup sits outside the if/else, so it runs even when finish() was just called.
        AdsLoader.getInstance().onCreate(this, null);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public void onBackPressed()
    {
        // The ad loader gets the first chance to handle back; the screen closes the usual way only
        // when onBackPress returns false.
        if (!AdsLoader.getInstance().onBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true without inflating anything, because the toolbar menu is inflated in
        // initToolbar instead, and only when checkGooglePlayService passes.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar()
    {
        // Title and navigation icon both come from the medal; the icon resource is found by
        // matching the medal's API id against EMedal.
        mToolBar.setTitle(mMedal.getMedal().getName());

        HeroApplication app = (HeroApplication) getApplication();
        // The menu and the inherited mMenuClickListner are attached only when this check passes;
        // otherwise the toolbar shows no menu.
        if (app.checkGooglePlayService()) {
            mToolBar.inflateMenu(R.menu.menu_main);
            mToolBar.setOnMenuItemClickListener(mMenuClickListner);
        }
        mToolBar.setNavigationIcon(EMedal.getMedalByApiId(mMedal.getMedal().getId()).getResId());
    }

    private void initRecyclerMedalDetail()
    {
        RecyclerView.LayoutManager layouManager = new LinearLayoutManager(this);
        mRecyclerMedalDetail.setLayoutManager(layouManager);
        RecyclerView.ItemDecoration decoration = new SimpleDividerItemDecoration(this);
        mRecyclerMedalDetail.addItemDecoration(decoration);
    }

    private void showHeroes(final HeroMedal medalDetail)
    {
        // TextUtils.isEmpty treats null as empty, so a missing or blank description sets the view
        // to GONE and it takes no space in the layout.
        if (!TextUtils.isEmpty(medalDetail.getMedal().getDescription())) {
            mMedalDescription.setVisibility(View.VISIBLE);
            mMedalDescription.setText(medalDetail.getMedal().getDescription());
        }
        else {
            mMedalDescription.setVisibility(View.GONE);
        }

        RecyclerMedalDetailAdapter adapter = new RecyclerMedalDetailAdapter(this, medalDetail.getHeroes());
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position)
            {
                // The clicked position indexes the same heroes list handed to the adapter, so the
                // two must stay the same list for positions to match.
                Hero hero = medalDetail.getHeroes().get(position);
                HeroDetailActivity.startActivity(MedalDetailActivity.this, hero);
                HeroApplication app = (HeroApplication) getApplication();
                app.sendTrackerEvent(TAG, TAG, "Click", hero.getName());
            }
        });
        mRecyclerMedalDetail.setAdapter(adapter);
    }

    /**
     * Start activity
     */
    public static void startActivity(Activity activity, HeroMedal medal)
    {
        // The medal travels as a Serializable extra, which onCreate reads back with
        // getSerializableExtra under the same key.
        Intent intent = new Intent(activity, MedalDetailActivity.class);
        intent.putExtra(ARG_HERO_MEDAL, medal);
        activity.startActivity(intent);
    }

}
