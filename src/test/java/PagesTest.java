/*
 * Copies the stub data directory into a temporary directory and serves that copy through
 * WikiStubServer for the whole class; the tests change the copy, and the whole copy is deleted
 * afterwards. Each page test opens its page through page, which starts MainActivity and clicks a
 * drawer row except for the start page. It then calls list, which waits for the RecyclerView's
 * adapter to fill and checks the row count before rows are read. A tap is checked by taking the
 * next started Intent from the Robolectric shadow and collecting its extra values. The last test
 * calls the app's request classes directly against the same server.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.GuildRaid;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.HeroMedal;
import su.welvarel.heroescharge.wiki.models.OutlandPortal;
import su.welvarel.heroescharge.wiki.models.rest.HeroDetailApi;
import su.welvarel.heroescharge.wiki.models.rest.HeroMedalApi;
import su.welvarel.heroescharge.wiki.utils.DateUtils;
import su.welvarel.heroescharge.wiki.views.activities.GuildDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.HeroDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.activities.MedalDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.OutlandDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.WebviewActivity;
import su.welvarel.heroescharge.wiki.views.activities.YoutubeActivity;

/**
 * The eight list pages, reached through the drawer from the app start, on a copy of stubs/data
 * (the news rule writes posts dated relative to now into it); then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * The same pattern as the fixed date in the news test, 2023-05-04 10:00:00, used to write
     * created_at values relative to now.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Started once for all tests in startServer and stopped in stopServer.
     */
    private static WikiStubServer server;
    /**
     * Temporary copy of the stub data; tests write here, so the source directory stays unchanged.
     */
    private static Path data;

    @BeforeClass
    public static void startServer() throws IOException {
        // The stub.data system property can name another source directory; otherwise stubs/data is
        // read relative to the working directory.
        Path source = Paths.get(System.getProperty("stub.data", "stubs/data"));
        data = Files.createTempDirectory("pages-data");
        // Files.walk visits a directory before its contents, so each target directory exists
        // before files are copied into it.
        try (Stream<Path> files = Files.walk(source)) {
            // Turning the stream into an Iterable lets a plain loop call Files.copy, so its
            // IOException leaves this method instead of needing handling inside a lambda.
            for (Path p : (Iterable<Path>) files::iterator) {
                // The path relative to source is resolved under data as a string, which also works
                // if the two paths come from different file systems.
                Path target = data.resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // A truncated JSON body for hero 98; the request test expects this reply to end in a
        // VolleyError.
        write("herodetails/98.json", "{\"hero\": [1, 2");
        // The server starts only after the copy and the broken file are in place.
        server = WikiStubServer.start(data);
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The server stops before the data it serves is deleted.
        server.stop();
        try (Stream<Path> files = Files.walk(data)) {
            // Reverse order puts children before their parents, because Files.delete fails on a
            // directory that still has entries.
            for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    @Test
    public void heroesPageListsHeroesAndTapOpensHeroDetail() {
        // Page 1 is the start page, so no drawer row is clicked.
        MainActivity a = page(1);
        // list fails unless exactly six heroes are shown.
        RecyclerView list = list(a, R.id.recycler_hero, 6);
        assertEquals("Ironhide", text(row(list, 0), R.id.item_name));
        assertEquals("A stubborn guard who holds the front line.", text(row(list, 0), R.id.item_introduction));
        // resId compares the resource the image drawable was loaded from, so each attribute type
        // maps to its own mipmap.
        assertEquals(R.mipmap.attr_agility, resId(row(list, 1), R.id.item_type));
        assertEquals(R.mipmap.attr_intelligent, resId(row(list, 2), R.id.item_type));

        // get(0) takes the first extra value in key-set order, so the cast holds only while the
        // hero is the first or only extra.
        row(list, 1).performClick();
        Hero hero = (Hero) extras(started(a, HeroDetailActivity.class)).get(0);
        assertEquals(2, hero.getId());
    }

    @Test
    public void arenaPageShowsHeroesTabWithRatingsAndTeamsTabWithLevelBrackets() {
        MainActivity a = page(2);
        TabLayout tabs = a.findViewById(R.id.arena_tab_page);
        // Joining both tab titles checks them in one assertion.
        assertEquals("Heroes Teams", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        // The heroes list is found through the activity without selecting a tab; the teams list is
        // found the same way further down.
        RecyclerView heroes = list(a, R.id.recycler_arena_hero, 3);
        assertEquals("Heroes that do well in the arena this season.",
                ((TextView) a.findViewById(R.id.description)).getText().toString());
        assertEquals("Swiftwind", text(row(heroes, 1), R.id.item_hero_name));
        assertEquals("Fragile.", text(row(heroes, 1), R.id.weaknesses));
        float[] rates = new float[3];
        int[] ids = {R.id.rate1, R.id.rate2, R.id.rate3};
        // The three ratings of the second hero row are read in the order rate1, rate2, rate3.
        for (int i = 0; i < 3; i++) rates[i] = ((RatingBar) row(heroes, 1).findViewById(ids[i])).getRating();
        // Arrays.toString prints floats as 4.0 and 4.5, so this one string compares all three
        // ratings.
        assertEquals("[4.0, 4.5, 3.0]", Arrays.toString(rates));

        RecyclerView teams = list(a, R.id.recycler_arena_team, 3);
        // The brackets are 0-52, then 52-71, then 72-90; 52 appears in two brackets, and the
        // second and third brackets do not meet.
        assertEquals("Level 0 - Level 52", text(row(teams, 0), R.id.item_level_rank));
        assertEquals("Level 52 - Level 71", text(row(teams, 1), R.id.item_level_rank));
        assertEquals("Level 72 - Level 90", text(row(teams, 2), R.id.item_level_rank));
        // A delta of zero asks for an exact match; 3.5 is exact in a float.
        assertEquals(3.5f, ((RatingBar) row(teams, 1).findViewById(R.id.rate)).getRating(), 0f);
    }

    @Test
    public void timeRiftRowWithVideoOpensItAndRowWithoutDoesNothing() {
        MainActivity a = page(3);
        RecyclerView tidal = list(a, R.id.recycler_time_rift, 3);
        RecyclerView dwarf = list(a, R.id.recycler_dwarf, 3);
        assertEquals("Level 45+", text(row(tidal, 1), R.id.hero_level));
        // This row has no video, so its icon is gone, and tapping it starts nothing;
        // getNextStartedActivity then returns null.
        assertEquals(View.GONE, row(tidal, 1).findViewById(R.id.img_youtube).getVisibility());
        row(tidal, 1).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        // The second row of the second list has a video, so its icon shows and a tap opens
        // YoutubeActivity with the video id as the extra.
        assertEquals(View.VISIBLE, row(dwarf, 1).findViewById(R.id.img_youtube).getVisibility());
        row(dwarf, 1).performClick();
        assertEquals("dwarfVid002", extras(started(a, YoutubeActivity.class)).get(0));
    }

    @Test
    public void trialPageShowsThreeListsAndVideoRowsOpenTheirVideo() {
        MainActivity a = page(4);
        RecyclerView hill = list(a, R.id.recycler_crash_hill, 3);
        RecyclerView city = list(a, R.id.recycler_cursed_city, 3);
        RecyclerView valkyrie = list(a, R.id.recycler_valkyrie_showdown, 3);
        assertEquals("Rush the left side.", text(row(hill, 0), R.id.info));
        // time_rift_level is checked as text, so the second row of the second list must show
        // exactly 2.
        assertEquals("2", text(row(city, 1), R.id.time_rift_level));
        // The third row of the third list opens its own video.
        row(valkyrie, 2).performClick();
        assertEquals("valkVid003", extras(started(a, YoutubeActivity.class)).get(0));
    }

    @Test
    public void medalsPageShowsUpToFiveHeroesWithPlaceholderAndTapOpensMedalDetail() {
        MainActivity a = page(5);
        // The medals list has three rows.
        RecyclerView list = list(a, R.id.recycler_medal, 3);
        assertEquals("Giant", text(row(list, 0), R.id.item_name));
        assertEquals(R.mipmap.medal_giant, resId(row(list, 0), R.id.item_medal));
        int[] slots = {R.id.item_hero1, R.id.item_hero2, R.id.item_hero3, R.id.item_hero4, R.id.item_hero5};
        StringBuilder shown = new StringBuilder();
        for (int r = 0; r < 2; r++) {
            // Each slot adds V when it is visible and a dash when it is either GONE or INVISIBLE;
            // a space ends each row.
            for (int s : slots) shown.append(row(list, r).findViewById(s).getVisibility() == View.VISIBLE ? 'V' : '-');
            shown.append(' ');
        }
        // six heroes show five; two heroes leave three slots hidden
        assertEquals("VVVVV VV--- ", shown.toString());
        // the third medal's first hero has no avatar
        assertEquals(R.mipmap.skill5, resId(row(list, 2), R.id.item_hero1));

        // The extra is a HeroMedal that wraps the medal, so its name is read through getMedal.
        row(list, 1).performClick();
        HeroMedal medal = (HeroMedal) extras(started(a, MedalDetailActivity.class)).get(0);
        assertEquals("Archery", medal.getMedal().getName());
    }

    @Test
    public void outlandsPageListsPortalsAndTapOpensOutlandDetail() {
        MainActivity a = page(6);
        RecyclerView list = list(a, R.id.recycler_outland, 3);
        assertEquals("Ash Hollow", text(row(list, 1), R.id.item_name));
        assertEquals("A burning cave full of imps.", text(row(list, 1), R.id.item_description));
        // The third portal is tapped, and the extra is expected to carry its id, 3.
        row(list, 2).performClick();
        OutlandPortal portal = (OutlandPortal) extras(started(a, OutlandDetailActivity.class)).get(0);
        assertEquals(3, portal.getId());
    }

    @Test
    public void guildRaidsPageListsRaidsAndTapOpensGuildDetail() {
        MainActivity a = page(7);
        RecyclerView list = list(a, R.id.recycler_guilds, 3);
        assertEquals("Queen of Cinders", text(row(list, 1), R.id.item_name));
        assertEquals("Chapter 2: The Furnace", text(row(list, 1), R.id.item_description));
        // The raid in the second row, id 2, is tapped.
        row(list, 1).performClick();
        GuildRaid raid = (GuildRaid) extras(started(a, GuildDetailActivity.class)).get(0);
        assertEquals(2, raid.getId());
    }

    @Test
    public void newsPageListsPostsAndTapOpensWebviewWithTitleAndContent() {
        MainActivity a = page(8);
        RecyclerView list = list(a, R.id.recycler_news, 3);
        assertEquals("Two new heroes", text(row(list, 1), R.id.item_title));
        row(list, 1).performClick();
        // Extras are compared by content, not position, because key-set order is not fixed; both
        // the title and the HTML content must be passed.
        List<Object> extras = extras(started(a, WebviewActivity.class));
        assertTrue(extras.contains("Two new heroes"));
        assertTrue(extras.contains("<p>Mistral and Runeseer join the roster.</p>"));
    }

    @Test
    public void newsUnderADayOldIsHighlightedAndShowsItsAge() throws IOException {
        // The dates are built from this moment. The app reads the clock later, so each post looks
        // a little older when it is shown.
        long now = System.currentTimeMillis();
        Path news = data.resolve("news.json");
        // The served bytes are kept so that the file can be put back for the other news test.
        byte[] served = Files.readAllBytes(news);
        // The posts are 2 h 5 min old, 10 min 30 s old, and a fixed old date. By the assertions
        // below, the first two get the highlight and an age, and the third gets the plain
        // background and its date.
        write("news.json", "{\"result\":["
                + post("Patch notes", DateUtils.toString(now - 2 * DateUtils.HOUR - 5 * DateUtils.MINUTE, FORMAT))
                + "," + post("Weekend event", DateUtils.toString(now - 10 * DateUtils.MINUTE - 30 * DateUtils.SECOND, FORMAT))
                + "," + post("Old notice", "2023-05-04 10:00:00") + "]}");
        MainActivity a;
        RecyclerView list;
        // The page is loaded while the rewritten file is served. finally restores the original
        // bytes even if loading fails.
        try {
            a = page(8);
            list = list(a, R.id.recycler_news, 3);
        } finally {
            Files.write(news, served);
        }
        int highlight = a.getResources().getColor(R.color.news_bg_highlight);
        int plain = a.getResources().getColor(R.color.news_bg);
        assertEquals(highlight, background(row(list, 0)));
        // 2 h 5 min is shown in whole hours as 2hrs ago.
        assertEquals("2hrs ago.", text(row(list, 0), R.id.item_date));
        assertEquals(highlight, background(row(list, 1)));
        String age = text(row(list, 1), R.id.item_date);
        // The pattern accepts 10 to 19 minutes, so a slow run between writing the file and showing
        // the page still passes; the actual text is given as the failure message.
        assertTrue(age, age.matches("1\\dminutes ago\\."));
        assertEquals(plain, background(row(list, 2)));
        // A post older than a day shows only its yyyy-MM-dd date.
        assertEquals("2023-05-04", text(row(list, 2), R.id.item_date));
    }

    @Test
    public void gsonRequestPostsItsParamsAndReportsMissingOrBrokenReplies() {
        // The application's own RequestQueue is used, so the replies are delivered through the
        // main looper that idleUntil runs.
        RequestQueue queue = ((HeroApplication) RuntimeEnvironment.getApplication()).getRequestQueue();
        List<Object> got = new ArrayList<>();
        // the same URL answers the medal list without medal_id and one medal with it
        new HeroMedalApi().getListMedals(queue, r -> got.add(r.getHeroMedals().size()), got::add);
        new HeroMedalApi().getListHeroes(queue, r -> got.add(r.getMedal().getName()),
                got::add, HeroMedalApi.generateParams(6));
        TestSupport.idleUntil(() -> got.size() == 2);
        // contains is used because the two replies may arrive in either order; 3 is the size of
        // the medal list.
        assertTrue(got.toString(), got.contains(3) && got.contains("Archery"));

        got.clear();
        HeroDetailApi api = new HeroDetailApi();
        // Both hero ids are expected to fail; 98 is the truncated body written in startServer.
        api.getListHeroes(queue, r -> got.add(r), got::add, HeroDetailApi.generateParams(97));
        api.getListHeroes(queue, r -> got.add(r), got::add, HeroDetailApi.generateParams(98));
        TestSupport.idleUntil(() -> got.size() == 2);
        // Each of the two results must be a VolleyError, not a parsed reply.
        for (Object o : got) assertTrue(o.toString(), o instanceof VolleyError);
    }

    /**
     * The JSON is built without escaping, so a title or date must not contain quotes or
     * backslashes.
     */
    private static String post(String title, String date) {
        return "{\"title\":\"" + title + "\",\"content\":\"\",\"created_at\":\"" + date + "\"}";
    }

    private static void write(String name, String json) throws IOException {
        // The file is written as UTF-8 under the temporary copy, replacing any file already there.
        Files.write(data.resolve(name), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the app and opens drawer row {@code row} (1 Heroes .. 8 News). */
    private static MainActivity page(int row) {
        // startApp already waits until the heroes list has rows.
        MainActivity a = TestSupport.startApp();
        settle();
        if (row != 1) {
            TestSupport.openDrawerEntry(a, row);
            // A second settle lets the page chosen from the drawer be shown and laid out.
            settle();
        }
        return a;
    }

    private static RecyclerView list(MainActivity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        // Waits until the adapter is attached and not empty; the next settle lays out the rows so
        // that their view holders exist.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        settle();
        // The adapter count must equal the expected rows, so extra or missing stub entries fail
        // here.
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be read.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int resId(View row, int id) {
        // Robolectric's shadow gives the resource id the drawable was created from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int background(View row) {
        // The cast requires the row background to be a plain ColorDrawable.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    private static Intent started(MainActivity a, Class<?> screen) {
        // getNextStartedActivity takes the intent off the queue, so each tap is checked only once.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<Object> extras(Intent intent) {
        List<Object> values = new ArrayList<>();
        // Collects every extra value in key-set order.
        for (String key : intent.getExtras().keySet()) values.add(intent.getExtras().get(key));
        return values;
    }

    /** Runs posted work, including layout frames. */
    private static void settle() {
        // Advances the paused main looper's clock by 500 ms, running delayed posts that fall due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
