/*
 * Drives MainActivity under Robolectric with a shared stub server, treating the drawer list as the
 * fixed row layout described at the top of the class. Most tests click drawer rows, press back or
 * change the hero filter, then call assertPage, which checks the fragment in the content frame,
 * the action bar title, the single active drawer entry and the filter's visibility together.
 * Because Robolectric draws no frames, settle and slide advance the main looper clock by hand, and
 * every step that posts work is followed by one of them. The settings test installs a Play
 * services package into the shadow package manager, which affects every activity started after it
 * in the same test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import su.melvono.drawer.SuDrawerPrimaryAction;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.FeedbackActivity;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.activities.MoreAppActivity;
import su.welvarel.heroescharge.wiki.views.activities.SettingsActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerHeroesAdapter;
import su.welvarel.heroescharge.wiki.views.fragments.ArenaFragment;
import su.welvarel.heroescharge.wiki.views.fragments.GuildFragment;
import su.welvarel.heroescharge.wiki.views.fragments.HeroesFragment;
import su.welvarel.heroescharge.wiki.views.fragments.MedalsFragment;
import su.welvarel.heroescharge.wiki.views.fragments.NewsFragment;
import su.welvarel.heroescharge.wiki.views.fragments.OutlandsFragment;
import su.welvarel.heroescharge.wiki.views.fragments.TimeRiftFragment;
import su.welvarel.heroescharge.wiki.views.fragments.TrialFragment;
import su.welvarel.heroescharge.wiki.views.layout.drawer.HeroDrawerLayout;

/** Main screen: drawer navigation, titles, hero filter, back, recreation and the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    // Drawer rows: 0 separator, 1..8 pages in this order, 9 separator, 10 More apps, 11 Feedback.
    private static final Class<?>[] PAGES = {HeroesFragment.class, ArenaFragment.class,
            TimeRiftFragment.class, TrialFragment.class, MedalsFragment.class, OutlandsFragment.class,
            GuildFragment.class, NewsFragment.class};
    /**
     * Indexed in parallel with PAGES; assertPage looks up both with the same index.
     */
    private static final int[] TITLES = {R.string.screen_hero, R.string.screen_arena,
            R.string.screen_time_rift, R.string.screen_trial, R.string.screen_medal,
            R.string.screen_outland, R.string.screen_guild_raid, R.string.screen_news};

    private static WikiStubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void drawerShowsEachPageWithTitleAndActiveEntryAndOpensMoreAppsAndFeedback() {
        MainActivity a = start();
        assertPage(a, 0);
        // A page's drawer row is its index plus one because row 0 is a separator; index 0 is
        // skipped since the heroes page shows at start.
        for (int i = 1; i < PAGES.length; i++) {
            clickDrawer(a, i + 1);
            assertPage(a, i);
        }
        clickDrawer(a, 1);
        assertPage(a, 0);

        // Rows 10 and 11 start activities rather than replacing the page.
        clickDrawer(a, 10);
        assertStarted(a, MoreAppActivity.class);
        clickDrawer(a, 11);
        assertStarted(a, FeedbackActivity.class);
    }

    @Test
    public void drawerRowsKeepTheirKindWhenTheListRecyclesThem() {
        ListView list = start().findViewById(R.id.su_drawer_list);
        int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        // A 150 px high list shows only a few rows, so scrolling forces row views to be recycled.
        list.measure(width, View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 150);
        // Twenty steps of 40 px down, then twenty back up.
        for (int step : new int[] {40, -40}) {
            for (int i = 0; i < 20; i++) {
                list.scrollListBy(step);
                for (int c = 0; c < list.getChildCount(); c++) {
                    Object item = list.getAdapter().getItem(list.getFirstVisiblePosition() + c);
                    // A row with a non-null adapter item must be a TextView and a row with a null
                    // item must not, whatever view was recycled into it.
                    assertEquals("separators are plain rows", item != null, list.getChildAt(c) instanceof TextView);
                }
            }
        }
    }

    @Test
    public void filterNarrowsHeroesByTypeAndAllRestoresThem() {
        MainActivity a = start();
        RecyclerView list = a.findViewById(R.id.recycler_hero);
        // The hero list fills asynchronously, so this waits until it has items before taking the
        // full count.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerHeroesAdapter adapter = (RecyclerHeroesAdapter) list.getAdapter();
        int all = adapter.getItemCount();
        Spinner filter = a.findViewById(R.id.spinner_hero_type);

        // Strength, Agility, Intelligence are types 0, 1, 2 and split the list between them.
        int sum = 0;
        // Spinner positions 1 to 3 map to types 0 to 2; position 0 is All.
        for (int p = 1; p <= 3; p++) {
            filter.setSelection(p);
            settle();
            int n = adapter.getItemCount();
            // Each type must show some heroes but not all of them.
            assertTrue("type " + (p - 1) + " shown", n > 0 && n < all);
            for (int i = 0; i < n; i++) {
                assertEquals(p - 1, adapter.getItemAtIndex(i).getType());
            }
            sum += n;
        }
        // Counts summing to the full list show no hero falls outside the three types.
        assertEquals(all, sum);

        filter.setSelection(0);
        settle();
        assertEquals(all, adapter.getItemCount());

        // The heroes page shown again lists all heroes, and the filter says All.
        filter.setSelection(3);
        settle();
        // Row 2 leaves the heroes page with type 2 selected; back returns to it.
        clickDrawer(a, 2);
        a.onBackPressed();
        settle();
        // Returning to the heroes page resets the filter to All.
        assertEquals(0, filter.getSelectedItemPosition());
    }

    @Test
    public void backClosesDrawerThenReturnsToPreviousPagesThenFinishes() {
        MainActivity a = start();
        clickDrawer(a, 2);
        // Rows 2 and 5 are pages 1 and 4, so the back stack holds pages 0, 1, 4.
        clickDrawer(a, 5);
        HeroDrawerLayout drawer = a.findViewById(R.id.drawer_layout);

        // The toolbar's home button toggles the drawer.
        navigationButton(a).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen());
        // The first back only closes the drawer; the page stays at index 4.
        a.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen());
        assertPage(a, 4);

        a.onBackPressed();
        settle();
        assertPage(a, 1);
        a.onBackPressed();
        settle();
        assertPage(a, 0);
        assertFalse(a.isFinishing());

        // Back on the first page with an empty back stack finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void recreatedActivityKeepsPageAndItsBackStack() {
        // A controller is kept so the same activity can be recreated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        clickDrawer(controller.get(), 2);
        clickDrawer(controller.get(), 5);

        // Page and back stack must both survive destruction and rebuild.
        controller.recreate();
        settle();
        MainActivity a = controller.get();
        assertPage(a, 4);
        a.onBackPressed();
        settle();
        assertPage(a, 1);
    }

    @Test
    public void settingsMenuOnlyWithPlayServicesAndOpensSettings() {
        MainActivity without = start();
        // Without a Play services package the toolbar has no settings item.
        assertNull(toolbar(without).getMenu().findItem(R.id.action_settings));

        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        // A package under the Play services name makes later activities treat Play services as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);

        MainActivity a = start();
        assertNotNull(toolbar(a).getMenu().findItem(R.id.action_settings));
        toolbar(a).getMenu().performIdentifierAction(R.id.action_settings, 0);
        assertStarted(a, SettingsActivity.class);
    }

    private static MainActivity start() {
        MainActivity a = TestSupport.startApp();
        settle();
        return a;
    }

    /** Runs posted work, including frames (layout, drawer animation, menu population). */
    private static void settle() {
        // Advancing the clock 500 ms also runs delayed posts, such as layout and menu population.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the drawer's slide: Robolectric draws no frames, so its scroll step is called per frame. */
    private static void slide(HeroDrawerLayout drawer) {
        // Forty 16 ms frames give the drawer 640 ms of simulated time; computeScroll advances its
        // scroller once per frame.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static void clickDrawer(MainActivity a, int row) {
        TestSupport.openDrawerEntry(a, row);
        settle();
    }

    /** The page shown, its title, the active drawer entry and the filter's visibility. */
    private static void assertPage(MainActivity a, int index) {
        assertEquals(PAGES[index],
                a.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        // The heroes page shows the filter in place of its title.
        String title = a.getString(TITLES[index]);
        CharSequence shown = a.getSupportActionBar().getTitle();
        // The heroes page expects no title, since the filter takes its place.
        assertEquals(index == 0 ? null : title, shown == null ? null : shown.toString());
        ListView list = a.findViewById(R.id.su_drawer_list);
        String active = null;
        // Only SuDrawerPrimaryAction items can be active; assertNull fails on a second active
        // entry.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof SuDrawerPrimaryAction && ((SuDrawerPrimaryAction) item).isActive) {
                assertNull("one active entry", active);
                active = ((SuDrawerPrimaryAction) item).actionText;
            }
        }
        // The active entry's text must equal the page title, so both use the same string.
        assertEquals(title, active);
        assertEquals(index == 0 ? View.VISIBLE : View.GONE,
                a.findViewById(R.id.spinner_hero_type).getVisibility());
    }

    private static void assertStarted(MainActivity a, Class<?> screen) {
        // Consumes the next started intent, so each call checks the next activity started after
        // the previous check.
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static Toolbar toolbar(MainActivity a) {
        return a.findViewById(R.id.toolbar);
    }

    private static View navigationButton(MainActivity a) {
        Toolbar t = toolbar(a);
        // The first ImageButton child of the toolbar is taken as the navigation button.
        for (int i = 0; i < t.getChildCount(); i++) {
            if (t.getChildAt(i) instanceof ImageButton) return t.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }
}
