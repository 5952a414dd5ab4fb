/*
 * Shows one guild raid: the boss name as the title, its strategy text, and two lists of
 * recommended heroes and best teams requested through Volley. onCreate reads the raid from the
 * launching intent, sets up the views, then sends a request by raid id, and the reply fills both
 * recycler views through their adapters. Clicks are reported to the tracker, and a best-team click
 * opens its video when the team has one.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.GuildRaid;
import su.welvarel.heroescharge.wiki.models.Team;
import su.welvarel.heroescharge.wiki.models.rest.GuildDetailApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.GuildDetailResponse;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerOutlandBestTeamAdapter;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerOutlandRecommendedHeroAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.layout.LinearLayoutManager;
import su.welvarel.library.ads.AdsLoader;

public class GuildDetailActivity extends BaseActivity {

    public static final String TAG = GuildDetailActivity.class.getSimpleName();
    /**
     * Intent extra key shared by startActivity and onCreate; the raid travels as a Serializable.
     */
    private static final String ARG_GUILD_RAID = "arg_guild_raid";

    @InjectView(R.id.recycler_recommended_hero)
    RecyclerView mRecyclerRecommendedHero;

    @InjectView(R.id.recycler_best_teams)
    RecyclerView mRecyclerBestTeam;

    @InjectView(R.id.txt_strategy)
    TextView mTxtStrategy;

    @InjectView(R.id.toolbar)
    Toolbar mToolBar;

    /**
     * Raid passed in by the caller; it stays null only when onCreate finishes the activity.
     */
    private GuildRaid mGuildRaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild_detail);
        // Binding must follow setContentView, since the injector looks the views up in the
        // inflated layout.
        ButterKnife.inject(this);

        mGuildRaid = (GuildRaid) getIntent().getSerializableExtra(ARG_GUILD_RAID);

        // Without a raid there is nothing to show, so the screen closes; the ad loader below still
        // runs in both cases.
        if (mGuildRaid == null) {
            finish();
        } else {
            initToolbar();
            initStrategy();
            initRecyclerRecommendedHeroes();
            initRecyclerBestTeams();

            HeroApplication application = (HeroApplication) getApplication();
            application.sendTrackerScreen(TAG);

            // The views are prepared first, so the reply can attach adapters straight away.
            requestGuildDetails(mGuildRaid.getId());
        }

        AdsLoader.getInstance().onCreate(this, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected view fields after the parent teardown.
        ButterKnife.reset(this);
    }

    @Override
    public void onBackPressed() {
        // The ad loader may take the back press, and normal back handling runs only when it
        // returns false.
        if (!AdsLoader.getInstance().onBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports the settings item as handled without acting on it; settings opens through the
        // toolbar listener set in initToolbar.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        mToolBar.setTitle(mGuildRaid.getBossName());

        // The menu and its listener are attached only when the Google Play services check passes;
        // otherwise the toolbar shows just the title.
        if (((HeroApplication) getApplication()).checkGooglePlayService()) {
            mToolBar.inflateMenu(R.menu.menu_main);
            mToolBar.setOnMenuItemClickListener(mMenuClickListner);
        }
    }

    private void initStrategy() {
        mTxtStrategy.setText(mGuildRaid.getStrategy());
    }

    private void initRecyclerRecommendedHeroes() {
        // Both lists use a vertical, non-reversed layout with dividers, and their adapters are set
        // later, once the reply arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerRecommendedHero.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(this);
        mRecyclerRecommendedHero.addItemDecoration(itemDecoration);
    }

    private void initRecyclerBestTeams() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerBestTeam.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(this);
        mRecyclerBestTeam.addItemDecoration(itemDecoration);
    }

    /**
     * Builds one adapter per list from the reply; the reply is captured so click handlers index
     * the same best-teams list the adapter shows.
     */
    private void showGuildDetailsData(final GuildDetailResponse response) {
        RecyclerOutlandRecommendedHeroAdapter heroAdapter = new RecyclerOutlandRecommendedHeroAdapter(this, response.getAttackers());
        heroAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                HeroApplication application = (HeroApplication) getApplication();
                application.sendTrackerEvent(TAG, TAG, "Click", "RecommendHero");
            }
        });
        mRecyclerRecommendedHero.setAdapter(heroAdapter);

        RecyclerOutlandBestTeamAdapter teamAdapter = new RecyclerOutlandBestTeamAdapter(this, response.getBestTeams());
        teamAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                HeroApplication application = (HeroApplication) getApplication();
                application.sendTrackerEvent(TAG, TAG, "Click", "BestTeam");

                // The position indexes the reply's list, matching the adapter's rows; teams
                // without a video link do nothing.
                Team team = response.getBestTeams().get(position);
                if (team != null && !TextUtils.isEmpty(team.getYoutube())) {
                    YoutubeActivity.startActivity(GuildDetailActivity.this, team.getYoutube());
                }
            }
        });
        mRecyclerBestTeam.setAdapter(teamAdapter);
    }

    private void requestGuildDetails(int raidId) {
        // The dialog stays up until one of the two listeners fires.
        showProgressDialog();
        HeroApplication application = (HeroApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();

        GuildDetailApi api = new GuildDetailApi();
        api.getLists(requestQueue, new Response.Listener<GuildDetailResponse>() {
            @Override
            public void onResponse(GuildDetailResponse response) {
                // Callbacks can arrive after the activity is destroyed, so the views are touched
                // only while it is alive.
                if (!isDestroy()) {
                    hideProgressDialog();
                    showGuildDetailsData(response);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog is hidden; neither list gets an adapter, and nothing is
                // retried or shown.
                if (!isDestroy()) {
                    hideProgressDialog();
                }
            }
        }, GuildDetailApi.generateParams(raidId));
    }

    /**
     * Callers pass the raid to show; a null raid makes the new activity finish at once.
     */
    public static void startActivity(Activity activity, GuildRaid guildRaid) {
        Intent intent = new Intent(activity, GuildDetailActivity.class);
        intent.putExtra(ARG_GUILD_RAID, guildRaid);
        activity.startActivity(intent);
    }
}
