/*
 * Shows one outland portal. Its name and strategy come straight from the launching intent, while
 * the recommended attackers, tankers and best teams are fetched from the network and filled in
 * later. startActivity passes an OutlandPortal as a Serializable extra, and onCreate finishes when
 * it is missing. Otherwise onCreate sets up the toolbar, the strategy text and three vertical
 * lists, logs the screen and requests details by the portal's id. The response callback fills all
 * three lists through showOutlandData, hiding the tanker section when there are no tankers, and
 * both callbacks do nothing once the activity is destroyed.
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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.OutlandPortal;
import su.welvarel.heroescharge.wiki.models.Team;
import su.welvarel.heroescharge.wiki.models.rest.OutlandPortalDetailApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.OutlandPortalDetailResponse;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerOutlandBestTeamAdapter;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerOutlandRecommendedHeroAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.layout.LinearLayoutManager;
import su.welvarel.library.ads.AdsLoader;

public class OutlandDetailActivity extends BaseActivity {

    public static final String TAG = OutlandDetailActivity.class.getSimpleName();

    @InjectView (R.id.recycler_recommended_hero)
    RecyclerView mRecyclerRecommendedHero;
    @InjectView (R.id.recycler_recommended_tanker)
    RecyclerView mRecyclerRecommendedTanker;
    @InjectView (R.id.group_recommended_tankers)
    RelativeLayout mGroupViewTankers;
    @InjectView (R.id.recycler_best_teams)
    RecyclerView mRecyclerBestTeam;
    @InjectView (R.id.txt_strategy)
    TextView mTxtStrategy;
    @InjectView (R.id.toolbar)
    Toolbar mToolBar;

    /**
     * Read once in onCreate; all later methods assume it is non-null, which only holds on the path
     * past the null check.
     */
    private OutlandPortal mOutlandPortal;

    private static final String ARG_OUTLAND = "arg_outland";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outland_detail);
        ButterKnife.inject(this);

        mOutlandPortal = (OutlandPortal) getIntent().getSerializableExtra(ARG_OUTLAND);
        // With no portal there is nothing to show or request, so the activity closes and skips the
        // setup below.
        if (mOutlandPortal == null) {
            finish();
        }
        else {
            initToolbar();
            // The strategy text is shown straight from the intent's object, before and independent
            // of the network request.
            initStrategy();
            initRecyclerRecommendedHeroes();
            initRecyclerRecommendedTankers();
            initRecyclerBestTeams();
            HeroApplication app = (HeroApplication) getApplication();
            app.sendTrackerScreen(TAG);
            // The portal id keys the detail request; list adapters are attached only when the
            // response arrives, so the three lists stay empty until then.
            requestOutlandDetails(mOutlandPortal.getId());
        }
        // This call sits outside the if/else, so the ad loader is set up even after finish().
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
        // AdsLoader may consume the back press; the screen closes only when it returns false.
        if (!AdsLoader.getInstance().onBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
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
        mToolBar.setTitle(mOutlandPortal.getName());

        HeroApplication app = (HeroApplication) getApplication();
        if (app.checkGooglePlayService()) {
            mToolBar.inflateMenu(R.menu.menu_main);
            mToolBar.setOnMenuItemClickListener(mMenuClickListner);
        }
    }

    private void initStrategy()
    {
        mTxtStrategy.setText(mOutlandPortal.getStrategy());
    }

    private void initRecyclerRecommendedHeroes()
    {
        // The LinearLayoutManager imported here is the project's own views.layout class rather
        // than the support library one; the same setup is repeated for all three lists.
        RecyclerView.LayoutManager layouManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerRecommendedHero.setLayoutManager(layouManager);
        RecyclerView.ItemDecoration decoration = new SimpleDividerItemDecoration(this);
        mRecyclerRecommendedHero.addItemDecoration(decoration);
    }

    private void initRecyclerRecommendedTankers()
    {
        RecyclerView.LayoutManager layouManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerRecommendedTanker.setLayoutManager(layouManager);
        RecyclerView.ItemDecoration decoration = new SimpleDividerItemDecoration(this);
        mRecyclerRecommendedTanker.addItemDecoration(decoration);
    }

    private void initRecyclerBestTeams()
    {
        RecyclerView.LayoutManager layouManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerBestTeam.setLayoutManager(layouManager);
        RecyclerView.ItemDecoration decoration = new SimpleDividerItemDecoration(this);
        mRecyclerBestTeam.addItemDecoration(decoration);
    }

    private void showOutlandData(final OutlandPortalDetailResponse response)
    {
        // Recommended heroes and tankers use the same adapter type; clicks on either list only
        // send a tracking event and open nothing.
        RecyclerOutlandRecommendedHeroAdapter heroAdapter = new RecyclerOutlandRecommendedHeroAdapter(OutlandDetailActivity.this, response.getAttackers());
        heroAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position)
            {
                HeroApplication app = (HeroApplication) getApplication();
                app.sendTrackerEvent(TAG, TAG, "Click", "RecommendHero");

            }
        });
        mRecyclerRecommendedHero.setAdapter(heroAdapter);
        // An empty tanker list hides the whole tanker group with GONE, so no adapter is set on
        // that recycler. With two tankers the group is shown and its adapter holds both.
        if (response.getTankers().size() > 0) {
            RecyclerOutlandRecommendedHeroAdapter tankerAdapter = new RecyclerOutlandRecommendedHeroAdapter(OutlandDetailActivity.this, response.getTankers());
            tankerAdapter.setClickListener(new RecyclerClickListener() {
                @Override
                public void onElementClick(int position)
                {
                    HeroApplication app = (HeroApplication) getApplication();
                    app.sendTrackerEvent(TAG, TAG, "Click", "RecommendTanker");
                }
            });
            mRecyclerRecommendedTanker.setAdapter(tankerAdapter);
            mGroupViewTankers.setVisibility(View.VISIBLE);
        }
        else {
            mGroupViewTankers.setVisibility(View.GONE);
        }
        // Show best teams
        RecyclerOutlandBestTeamAdapter teamAdapter = new RecyclerOutlandBestTeamAdapter(OutlandDetailActivity.this, response.getBestTeams());
        teamAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position)
            {
                HeroApplication app = (HeroApplication) getApplication();
                app.sendTrackerEvent(TAG, TAG, "Click", "BestTeam");

                // Position indexes getBestTeams, the same list given to teamAdapter. A null team,
                // or one with an empty youtube value, is tracked but opens nothing.
                Team team = response.getBestTeams().get(position);
                if (team != null && !TextUtils.isEmpty(team.getYoutube())) {
                    YoutubeActivity.startActivity(OutlandDetailActivity.this, team.getYoutube());
                }
            }
        });
        mRecyclerBestTeam.setAdapter(teamAdapter);
    }

    private void requestOutlandDetails(int outlandId)
    {
        // The progress dialog is hidden again in whichever callback runs, provided the activity
        // still exists.
        showProgressDialog();
        HeroApplication app = (HeroApplication) getApplication();
        RequestQueue queue = app.getRequestQueue();

        OutlandPortalDetailApi api = new OutlandPortalDetailApi();
        // Request parameters come from generateParams with the portal id and -1. Success hides the
        // dialog and fills the lists, and failure only hides the dialog.
        api.getOutlandPortal(queue, new Response.Listener<OutlandPortalDetailResponse>() {
            @Override
            public void onResponse(OutlandPortalDetailResponse response)
            {
                // isDestroy guards the view work, because ButterKnife.reset in onDestroy nulls the
                // recycler fields this callback would touch.
                if (!isDestroy()) {
                    hideProgressDialog();
                    showOutlandData(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                if (!isDestroy()) hideProgressDialog();
            }
        }, OutlandPortalDetailApi.generateParams(outlandId, -1));
    }

    /**
     * Start activity
     */
    public static void startActivity(Activity activity, OutlandPortal outland)
    {
        // onCreate reads the portal back under ARG_OUTLAND; without it the activity finishes at
        // once.
        Intent intent = new Intent(activity, OutlandDetailActivity.class);
        intent.putExtra(ARG_OUTLAND, outland);
        activity.startActivity(intent);
    }

}
