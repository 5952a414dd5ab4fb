/*
 * onCreate fills the toolbar, avatar, introduction and an empty skill list from the Hero extra. It
 * then shows a progress dialog and sends the detail request through the application's request
 * queue. The reply callback fills the evolution view and sets the skill adapter, whose click
 * listener reads the same reply list by position. Views are bound after setContentView and cleared
 * in onDestroy, so both request callbacks check isDestroy() first.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.Skill;
import su.welvarel.heroescharge.wiki.models.rest.HeroDetailApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.HeroDetailResponse;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerSkillAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.dialogs.SkillDetailDialog;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.layout.EvolutionView;
import su.welvarel.library.ads.AdsLoader;

/**
 * Shows one hero passed in the launching Intent: its avatar and introduction at once, then its
 * evolutions and skills loaded from the server by hero id. Tapping a skill opens its detail dialog.
 */
public class HeroDetailActivity extends BaseActivity {

    public static final String TAG = HeroDetailActivity.class.getSimpleName();

    /**
     * The bound fields are package-private because the view injector in this package assigns them
     * directly.
     */
    @InjectView (R.id.toolbar)
    Toolbar       mToolBar;
    @InjectView (R.id.hero_avatar)
    ImageView     mHeroAvatar;
    @InjectView (R.id.hero_introduction)
    TextView      mHeroIntroduction;
    @InjectView (R.id.view_evolution)
    EvolutionView mEvolutionView;
    @InjectView (R.id.recycler_skill)
    RecyclerView  mRecyclerSkill;

    private Hero mHero;

    /**
     * The same key is written by startActivity and read in onCreate.
     */
    private static final String ARG_HERO = "arg_hero";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hero_detail);
        // Must follow setContentView, since the views are looked up in that layout.
        ButterKnife.inject(this);

        mHero = (Hero) getIntent().getSerializableExtra(ARG_HERO);
        // finish does not stop onCreate, so the ads call at the end runs in both branches.
        if (mHero == null) {
            finish();
        }
        else {
            initToolbar();
            initHeroInfo();
            initRecyclerSkills();
            HeroApplication app = (HeroApplication) getApplication();
            app.sendTrackerScreen(TAG);
            // Sent last, after the skill list has its layout manager and the toolbar and avatar
            // are filled.
            requestHeroDetails(mHero.getId());
        }
        AdsLoader.getInstance().onCreate(this, null);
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
        // The ad loader may take the back press; only when it declines does the activity close.
        if (!AdsLoader.getInstance().onBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Nothing is inflated here; the toolbar gets its own menu in initToolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_settings) {
            // The settings item is consumed with no further action.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar()
    {
        mToolBar.setTitle(mHero.getName());

        HeroApplication app = (HeroApplication) getApplication();
        // The menu and its click listener are added only when Play services are available.
        if (app.checkGooglePlayService()) {
            mToolBar.inflateMenu(R.menu.menu_main);
            mToolBar.setOnMenuItemClickListener(mMenuClickListner);
        }
    }

    private void initHeroInfo()
    {
        if (!TextUtils.isEmpty(mHero.getAvatar())) {
            // Only a non-empty avatar path is loaded, joined to a fixed base address; otherwise
            // the image view keeps what the layout gives it.
            ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + mHero.getAvatar(), mHeroAvatar);
        }
        mHeroIntroduction.setText(mHero.getIntroduction());
    }

    private void initRecyclerSkills()
    {
        RecyclerView.LayoutManager layouManager = new LinearLayoutManager(this);
        mRecyclerSkill.setLayoutManager(layouManager);
        RecyclerView.ItemDecoration decoration = new SimpleDividerItemDecoration(this);
        mRecyclerSkill.addItemDecoration(decoration);
    }

    private void showHeroDetails(final HeroDetailResponse response)
    {
        mEvolutionView.setEvolution(response.getEvolutions());

        // The listener looks up the position in the same response list the adapter is built on, so
        // tapped rows match skills as long as the adapter keeps that order.
        RecyclerSkillAdapter adapter = new RecyclerSkillAdapter(response.getSkills(), this, new RecyclerClickListener() {
            @Override
            public void onElementClick(int position)
            {
                Skill skill = response.getSkills().get(position);
                SkillDetailDialog.newInstance(skill).show(getSupportFragmentManager(), SkillDetailDialog.TAG);
                HeroApplication app = (HeroApplication) getApplication();
                // Sends an event with this screen's tag as both screen and category, Click as the
                // action and the skill name as the label.
                app.sendTrackerEvent(TAG, TAG, "Click", skill.getName());
            }
        });
        mRecyclerSkill.setAdapter(adapter);
    }

    private void requestHeroDetails(int heroId)
    {
        // The dialog stays up until a reply or an error arrives.
        showProgressDialog();
        HeroApplication app = (HeroApplication) getApplication();
        RequestQueue queue = app.getRequestQueue();

        HeroDetailApi api = new HeroDetailApi();
        api.getListHeroes(queue, new Response.Listener<HeroDetailResponse>() {
            @Override
            public void onResponse(HeroDetailResponse response)
            {
                // onDestroy nulls the bound views through ButterKnife.reset, so a reply that comes
                // later must not reach showHeroDetails.
                if (!isDestroy()) {
                    hideProgressDialog();
                    showHeroDetails(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // On failure only the dialog goes away; the evolution view and skill list stay
                // empty and nothing retries.
                if (!isDestroy()) hideProgressDialog();
            }
        }, HeroDetailApi.generateParams(heroId));
    }

    /**
     * Start activity
     */
    public static void startActivity(Activity activity, Hero hero)
    {
        Intent intent = new Intent(activity, HeroDetailActivity.class);
        // The hero goes in as a Serializable extra; passing null makes the new activity finish at
        // once.
        intent.putExtra(ARG_HERO, hero);
        activity.startActivity(intent);
    }

}
