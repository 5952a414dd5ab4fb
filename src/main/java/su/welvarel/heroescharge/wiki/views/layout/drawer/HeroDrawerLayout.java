/*
 * Navigation drawer listing the app's main screens plus links to other activities, rebuilt from
 * the current page whenever the fragment back stack changes. configure must run first: it stores
 * the activity and its NavigationManager, registers the back-stack listener and hands the
 * action-bar height and this object, as click listener, to the base layout. refresh builds fresh
 * action lists and passes them to updateContent. Each primary action carries a flag for whether it
 * is the page now shown and a Runnable that opens its page. The click callbacks run those
 * Runnables, skipping the active page.
 */
package su.welvarel.heroescharge.wiki.views.layout.drawer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import su.melvono.drawer.ISuDrawerContentClickListener;
import su.melvono.drawer.SuDrawerLayout;
import su.melvono.drawer.SuDrawerPrimaryAction;
import su.melvono.drawer.SuDrawerSecondaryAction;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.FeedbackActivity;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.activities.MoreAppActivity;
import su.welvarel.heroescharge.wiki.views.fragments.ArenaFragment;
import su.welvarel.heroescharge.wiki.views.fragments.GuildFragment;
import su.welvarel.heroescharge.wiki.views.fragments.MedalsFragment;
import su.welvarel.heroescharge.wiki.views.fragments.NewsFragment;
import su.welvarel.heroescharge.wiki.views.fragments.OutlandsFragment;
import su.welvarel.heroescharge.wiki.views.fragments.TimeRiftFragment;
import su.welvarel.heroescharge.wiki.views.fragments.TrialFragment;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class HeroDrawerLayout extends SuDrawerLayout implements ISuDrawerContentClickListener {
    /**
     * Set only in configure; createPrimaryActions dereferences it, so refresh cannot run before
     * configure.
     */
    private NavigationManager mNavigationManager;
    /**
     * Bound to the looper of the thread that constructs the view, so posted refreshes run on that
     * thread.
     */
    private final Handler mRefreshHandler;
    private MainActivity mMainActivity;
    /**
     * One instance is reused for every post; each post queues a separate run, so several quick
     * back-stack changes can each trigger a rebuild.
     */
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public HeroDrawerLayout(Context context) {
        // Delegates with null attributes so that the handler is still created.
        this(context, null);
    }

    public HeroDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHandler = new Handler(Looper.myLooper());
    }

    /**
     * Refreshes the content of the drawer. Call this method whenever something has happened which
     * may require an update of what's shown in the drawer.
     */
    public void refresh() {
        // Create primary actions
        List<SuDrawerPrimaryAction> primaryActions = new ArrayList<SuDrawerPrimaryAction>();
        // Both lists are new on every call and nothing carries over, so the active flags reflect
        // the page at the moment refresh runs.
        createPrimaryActions(primaryActions);

        // Create secondary actions
        List<SuDrawerSecondaryAction> secondaryActions = new ArrayList<SuDrawerSecondaryAction>();
        createSecondaryActions(secondaryActions);

        // Update content
        updateContent(primaryActions, secondaryActions);
    }

    /**
     * Configures the drawer with parameters that are not expected to vary during the lifetime of
     * the app.
     */
    public void configure(MainActivity activity) {
        // The activity is kept for the secondary actions, which start other activities from it.
        mMainActivity = activity;
        mNavigationManager = activity.getNavigationManager();

        // Listen to fragment changes so we can update our actions
        mNavigationManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Posting defers the rebuild to a later turn of the handler's message loop instead
                // of running it inside the back-stack callback.
                mRefreshHandler.post(mRefreshRunnable);
            }
        });

        // The drawer's action-bar height comes from a dimension resource in pixels; this object is
        // passed as the content click listener, which routes clicks to the two methods below.
        int actionBarSize = getResources().getDimensionPixelSize(R.dimen.su_action_bar_height);
        super.configure(activity, actionBarSize, this);
    }

    @Override
    public boolean onPrimaryActionClicked(SuDrawerPrimaryAction primaryAction) {
        // Clicking the entry for the page already shown runs nothing and returns false; any other
        // entry runs its page-opening Runnable and returns true.
        if (primaryAction.isActive) {
            return false;
        } else {
            primaryAction.actionSelectedRunnable.run();
            return true;
        }
    }

    @Override
    public boolean onSecondaryActionClicked(SuDrawerSecondaryAction secondaryAction) {
        // Secondary actions have no active state, so every click runs its Runnable and returns
        // true.
        secondaryAction.actionSelectedRunnable.run();
        return true;
    }

    /**
     * Create primary actions for the drawer.
     *
     * @param primaryActions The list of primary actions to populate.
     */
    private void createPrimaryActions(List<SuDrawerPrimaryAction> primaryActions) {
        // Read once, so all entries are compared against the same page. The page ids are
        // NavigationManager's SCREEN_ID constants, which ActionBarHelper also uses for titles. List
        // order is display order, not id order.
        final int pageType = mNavigationManager.getCurrentPageType();

        // Each primary action takes a label, three zero-valued ints passed as they stand, the
        // active flag and the Runnable run on click.
        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_hero),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_HERO,
                new Runnable() {
                    @Override
                    public void run() {
                        // The hero entry does not call showPage as the others do; it goes through
                        // goToAggregatedHome instead.
                        mNavigationManager.goToAggregatedHome();
                    }
                }));

        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_arena),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_ARENA,
                new Runnable() {
                    @Override
                    public void run() {
                        // The fragment is created only when the entry is clicked. The id passed to
                        // showPage must equal the one in this entry's active check, or opening the
                        // page would never mark the entry as active.
                        mNavigationManager.showPage(NavigationManager.SCREEN_ID_ARENA,
                                new ArenaFragment(),
                                false,
                                null);
                    }
                }));

        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_time_rift),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_TIME_RIFT,
                new Runnable() {
                    @Override
                    public void run() {
                        // Same pattern as the arena entry: matching id, new fragment, false and
                        // null.
                        mNavigationManager.showPage(NavigationManager.SCREEN_ID_TIME_RIFT,
                                new TimeRiftFragment(),
                                false,
                                null);
                    }
                }));

        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_trial),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_HERO_TRIAL,
                new Runnable() {
                    @Override
                    public void run() {
                        // The trial entry uses SCREEN_ID_HERO_TRIAL both for its active check and
                        // for showPage.
                        mNavigationManager.showPage(NavigationManager.SCREEN_ID_HERO_TRIAL,
                                new TrialFragment(),
                                false,
                                null);
                    }
                }));

        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_medal),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_MEDAL,
                new Runnable() {
                    @Override
                    public void run() {
                        mNavigationManager.showPage(NavigationManager.SCREEN_ID_MEDAL,
                                new MedalsFragment(),
                                false,
                                null);
                    }
                }));

        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_outland),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_OUTLAND,
                new Runnable() {
                    @Override
                    public void run() {
                        mNavigationManager.showPage(NavigationManager.SCREEN_ID_OUTLAND,
                                new OutlandsFragment(),
                                false,
                                null);
                    }
                }));

        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_guild_raid),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_GUILD,
                new Runnable() {
                    @Override
                    public void run() {
                        // Labelled screen_guild_raid and keyed by SCREEN_ID_GUILD, which is the id
                        // ActionBarHelper maps to that same title.
                        mNavigationManager.showPage(NavigationManager.SCREEN_ID_GUILD,
                                new GuildFragment(),
                                false,
                                null);
                    }
                }));

        primaryActions.add(new SuDrawerPrimaryAction(
                getResources().getString(R.string.screen_news),
                0,
                0,
                0,
                pageType == NavigationManager.SCREEN_ID_NEWS,
                new Runnable() {
                    @Override
                    public void run() {
                        // The news entry follows the same showPage pattern; being added last, it
                        // appears last in the drawer.
                        mNavigationManager.showPage(NavigationManager.SCREEN_ID_NEWS,
                                new NewsFragment(),
                                false,
                                null);
                    }
                }));
    }

    /**
     * Create secondary actions for the drawer.
     *
     * @param secondaryActions The list of secondary actions to populate.
     */
    private void createSecondaryActions(List<SuDrawerSecondaryAction> secondaryActions) {
        // Secondary entries open separate activities through static helpers that take
        // mMainActivity, which is set only by configure; they appear in the order added: more
        // apps, then feedback.
        secondaryActions.add(new SuDrawerSecondaryAction(
                getResources().getString(R.string.more_app),
                new Runnable() {
                    @Override
                    public void run() {
                        MoreAppActivity.startActivity(mMainActivity);
                    }
                }));
        secondaryActions.add(new SuDrawerSecondaryAction(
                getResources().getString(R.string.screen_feedback),
                new Runnable() {
                    @Override
                    public void run() {
                        // Starting an activity leaves the fragment back stack unchanged, so this
                        // click does not trigger a drawer refresh.
                        FeedbackActivity.startActivity(mMainActivity);
                    }
                }));
    }
}
