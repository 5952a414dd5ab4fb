/*
 * Robolectric tests that walk from a list page into each detail screen and check what it shows
 * from the stub data. page starts the app, opens a drawer row other than the heroes row, and waits
 * for the list to fill. open taps a row and builds the activity from the Intent that the tap
 * recorded. list waits for an adapter and checks its row count, and settle advances the main
 * looper so posted work and layout run. Tests that open a page start the app afresh through page.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.GuildDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.HeroDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.activities.MedalDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.OutlandDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.WebviewActivity;
import su.welvarel.heroescharge.wiki.views.activities.YoutubeActivity;
import su.welvarel.heroescharge.wiki.views.dialogs.SkillDetailDialog;

/**
 * The detail screens, each opened by tapping a row of its list page (drawer rows: 1 Heroes,
 * 5 Medals, 6 Outlands, 7 Guild raids, 8 News), on stubs/data; then the branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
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
    public void heroFromHeroesPageShowsInfoEvolutionAndSkills() {
        // Row 0 of the heroes page is the first hero in the stub data, and its skill list must
        // hold exactly 3 rows.
        HeroDetailActivity hero = open(HeroDetailActivity.class, page(1, R.id.recycler_hero), 0);
        assertEquals("Ironhide", title(hero));
        assertEquals("A stubborn guard who holds the front line.", text(hero, R.id.hero_introduction));
        RecyclerView skills = list(hero, R.id.recycler_skill, 3);
        assertEquals("Ironhide Guard", text(row(skills, 1), R.id.item_name));
        assertEquals("Raises armor for a few seconds.", text(row(skills, 1), R.id.item_description));

        // level 1 shows its figures, a zero as "--"; another rating shows that level's
        assertEquals("-- 13 -- 11", evolution(hero));
        ((RatingBar) hero.findViewById(R.id.view_evolution_rate)).setRating(3);
        // Read right after setRating with no settle, so the rating change has to update the four
        // values at once; rating 3 gives 60, 19, 13 and 13.
        assertEquals("60 19 13 13", evolution(hero));
    }

    @Test
    public void tappedSkillShowsDialogWithItsLevelsOnTheWheelAndNoWheelWithoutLevels() {
        HeroDetailActivity hero = open(HeroDetailActivity.class, page(1, R.id.recycler_hero), 0);
        RecyclerView skills = list(hero, R.id.recycler_skill, 3);
        // dialog() settles before the lookup, so the fragment transaction started by the tap has
        // run and the dialog's view exists.
        row(skills, 0).performClick();
        View dialog = dialog(hero);
        assertEquals("Ironhide Strike", ((Toolbar) dialog.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Hits one enemy for heavy damage.", text(dialog, R.id.skill_description));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.group_skill_detail).getVisibility());
        // the wheel shows the levels around the first one
        ViewGroup wheel = dialog.findViewById(R.id.skill_picker);
        List<String> levels = new ArrayList<>();
        // The wheel's children are the items laid out at this moment, each read as level:value, so
        // the check also fixes how many levels are visible.
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View item = wheel.getChildAt(i);
            levels.add(text(item, R.id.item_skill_level) + ":" + text(item, R.id.item_skill_value));
        }
        assertEquals("[1:115, 10:250, 20:400]", levels.toString());

        ((DialogFragment) hero.getSupportFragmentManager().findFragmentByTag(SkillDetailDialog.TAG)).dismiss();
        // Lets the dismissal finish, so the next lookup by tag finds the new dialog and not the
        // old one.
        settle();
        row(skills, 2).performClick();
        // Skill 2 has no levels, so the detail group holding the wheel is hidden.
        assertEquals(View.GONE, dialog(hero).findViewById(R.id.group_skill_detail).getVisibility());
    }

    @Test
    public void medalFromMedalsPageListsItsHeroesAndTapOpensThatHero() {
        // Medals is drawer row 5; position 1 there is the second medal in the stub data.
        MedalDetailActivity medal = open(MedalDetailActivity.class, page(5, R.id.recycler_medal), 1);
        assertEquals("Archery", title(medal));
        assertEquals("Heroes who fight from range.", text(medal, R.id.medal_description));
        RecyclerView heroes = list(medal, R.id.recycler_medal_detail, 2);
        assertEquals("Swiftwind", text(row(heroes, 0), R.id.item_name));

        row(heroes, 1).performClick();
        // A hero opened from a medal is built from the Intent that the medal screen recorded, and
        // must load its 3 skills like one opened from the heroes page.
        HeroDetailActivity hero = build(HeroDetailActivity.class, started(medal, HeroDetailActivity.class));
        assertEquals("Mistral", title(hero));
        list(hero, R.id.recycler_skill, 3);
    }

    @Test
    public void outlandShowsHeroesTankersAndBestTeamsAndAVideoTeamPlaysItsVideo() {
        OutlandDetailActivity outland = open(OutlandDetailActivity.class, page(6, R.id.recycler_outland), 0);
        assertEquals("Frost Gate", title(outland));
        assertEquals("Bring fire damage and one tank.", text(outland, R.id.txt_strategy));
        // list() asserts 2 rows before row 1 is read, so a short list fails with a count mismatch
        // rather than a null row.
        assertEquals("Swiftwind", text(row(list(outland, R.id.recycler_recommended_hero, 2), 1), R.id.item_name));
        assertEquals(View.VISIBLE, outland.findViewById(R.id.group_recommended_tankers).getVisibility());
        assertEquals("Stonepaw", text(row(list(outland, R.id.recycler_recommended_tanker, 2), 1), R.id.item_name));
        RecyclerView teams = list(outland, R.id.recycler_best_teams, 2);
        // The first team has a video, so its YouTube mark is visible.
        assertEquals(View.VISIBLE, row(teams, 0).findViewById(R.id.img_youtube).getVisibility());

        row(teams, 0).performClick();
        YoutubeActivity video = build(YoutubeActivity.class, started(outland, YoutubeActivity.class));
        WebView web = video.findViewById(R.id.webview);
        // The shadow records the last URL loaded: the embed prefix plus the video id carried by
        // the tap's Intent.
        assertEquals("https://www.youtube.com/embed/frostTeam01", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void outlandWithoutTankersHidesThemAndATeamWithoutVideoOpensNothing() {
        // Outland position 2 is one without tankers in the stub data.
        OutlandDetailActivity outland = open(OutlandDetailActivity.class, page(6, R.id.recycler_outland), 2);
        RecyclerView teams = list(outland, R.id.recycler_best_teams, 2);
        assertEquals(View.GONE, outland.findViewById(R.id.group_recommended_tankers).getVisibility());
        // With no tankers the tanker list gets no adapter at all, not an empty one.
        assertNull(((RecyclerView) outland.findViewById(R.id.recycler_recommended_tanker)).getAdapter());
        assertEquals(View.GONE, row(teams, 1).findViewById(R.id.img_youtube).getVisibility());
        row(teams, 1).performClick();
        // Null means the tap recorded no started activity.
        assertNull(shadowOf(outland).getNextStartedActivity());
    }

    @Test
    public void guildRaidShowsHeroesAndBestTeamsAndATeamOpensItsVideo() {
        GuildDetailActivity guild = open(GuildDetailActivity.class, page(7, R.id.recycler_guilds), 0);
        assertEquals("Old Tusk", title(guild));
        assertEquals("Keep moving; his charge hits the back row.", text(guild, R.id.txt_strategy));
        assertEquals("Emberwise", text(row(list(guild, R.id.recycler_recommended_hero, 2), 1), R.id.item_name));
        row(list(guild, R.id.recycler_best_teams, 2), 0).performClick();
        Intent video = started(guild, YoutubeActivity.class);
        // Reads the value under the first key the extras hold, without naming the key; it must be
        // the team's video id.
        assertEquals("tuskTeam01", video.getExtras().get(video.getExtras().keySet().iterator().next()));
    }

    @Test
    public void newsPostShowsItsTitleAndContent() {
        WebviewActivity news = open(WebviewActivity.class, page(8, R.id.recycler_news), 1);
        assertEquals("Two new heroes", title(news));
        WebView web = news.findViewById(R.id.webview);
        // The shadow keeps the last loadDataWithBaseURL call, and its data is the raw HTML of the
        // news post.
        assertEquals("<p>Mistral and Runeseer join the roster.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void detailScreensFinishWithoutTheirItem() {
        // Each screen is built from an Intent with no extras and must mark itself finishing during
        // setup.
        Class<?>[] screens = {HeroDetailActivity.class, MedalDetailActivity.class,
                OutlandDetailActivity.class, GuildDetailActivity.class};
        for (Class<?> screen : screens) {
            Intent bare = new Intent(RuntimeEnvironment.getApplication(), screen);
            Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class), bare).setup().get();
            // The class name is the failure message, naming the screen that stayed open.
            assertTrue(screen.getSimpleName(), a.isFinishing());
        }
    }

    /** Starts the app, opens drawer row {@code row} and waits for its list {@code id}. */
    private static RecyclerView page(int row, int id) {
        MainActivity a = TestSupport.startApp();
        settle();
        // Row 1 is the heroes page the app opens on, so no drawer tap is needed for it.
        if (row != 1) {
            TestSupport.openDrawerEntry(a, row);
            settle();
        }
        RecyclerView list = a.findViewById(id);
        // Waits until data from the stub server fills the adapter; the settle after it lets layout
        // create the row views that row() reads.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        settle();
        return list;
    }

    /** Taps row {@code position} of a list page and builds the screen it starts. */
    private static <T extends Activity> T open(Class<T> screen, RecyclerView list, int position) {
        row(list, position).performClick();
        // The list's context is the MainActivity, whose shadow recorded the Intent that the tap
        // started.
        return build(screen, started((Activity) list.getContext(), screen));
    }

    private static <T extends Activity> T build(Class<T> screen, Intent intent) {
        // setup runs the lifecycle through create, start, resume and visible, and the settle then
        // lets the screen's posted work and loading run.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    private static Intent started(Activity a, Class<?> screen) {
        // Takes the next recorded Intent off the shadow's queue, so each started screen can be
        // read only once; none recorded gives null and fails on getComponent.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        settle();
        // The count is checked after the settle, so rows that arrive after the adapter is set are
        // counted.
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    private static View dialog(HeroDetailActivity hero) {
        settle();
        // Found by SkillDetailDialog.TAG; getView is the dialog's content view, which holds the
        // toolbar, description and wheel.
        return ((DialogFragment) hero.getSupportFragmentManager().findFragmentByTag(SkillDetailDialog.TAG)).getView();
    }

    private static String evolution(Activity a) {
        // The four values are joined as soul stone, strength, intelligent and agility with single
        // spaces, giving strings like "60 19 13 13".
        return text(a, R.id.view_soul_stone) + " " + text(a, R.id.view_strength) + " "
                + text(a, R.id.view_intelligent) + " " + text(a, R.id.view_agility);
    }

    private static View row(RecyclerView list, int position) {
        // Only holders already laid out are found; a position with no laid-out row gives null and
        // fails on itemView.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Runs posted work, including layout frames. */
    private static void settle() {
        // Advances the main looper's clock by 500 ms, running every task due within that time,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
