/*
 * Loads the expected apps from the stub data file once, skipping id 3, and checks that the More
 * apps screen lists those names in file order. Each test opens the screen from the drawer, checks
 * the toolbar menu size, taps the last row and returns the VIEW intent it starts. With Play
 * services installed the URI uses the market scheme and the menu has one item; without it, the web
 * store URL is used and the menu is empty.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.activities.MoreAppActivity;

/** More apps: the served apps minus this one; a tap opens the market link or, without Play services, the web link. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private static final int DRAWER_ROW_MORE_APPS = 10;
    private static WikiStubServer server;
    /**
     * Filled in parallel in file order, so index i of links belongs to index i of names.
     */
    private static List<String> names = new ArrayList<>();
    private static List<String> links = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
        // The data directory comes from the stub.data system property, defaulting to stubs/data.
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stub.data", "stubs/data"), "get_playstore.json"))) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("result")) {
                JsonObject app = e.getAsJsonObject();
                // The entry with id 3 is left out because the screen does not list it.
                if (app.get("id").getAsInt() != 3) {
                    names.add(app.get("name").getAsString());
                    links.add(app.get("link").getAsString());
                }
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void withPlayServicesATapOpensTheMarketLink() {
        // Installed before the app starts so the screen sees Play services.
        PushSettingsTest.installPlayServices();
        Intent view = tapLastApp(1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The last app's link is appended to the market details prefix.
        assertEquals("market://details?id=" + links.get(links.size() - 1), view.getDataString());
    }

    @Test
    public void withoutPlayServicesATapOpensTheWebLink() {
        Intent view = tapLastApp(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + links.get(links.size() - 1), view.getDataString());
    }

    /** Opens More apps from the drawer, checks the list and its menu, taps the last app. */
    private static Intent tapLastApp(int menuItems) {
        MainActivity main = TestSupport.startApp();
        TestSupport.openDrawerEntry(main, DRAWER_ROW_MORE_APPS);
        Intent intent = shadowOf(main).getNextStartedActivity();
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class, intent).setup().get();
        // One menu item with Play services, none without.
        assertEquals(menuItems, ((Toolbar) more.findViewById(R.id.toolbar)).getMenu().size());

        RecyclerView list = more.findViewById(R.id.recycler_more_app);
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        // The extra 100 ms lets rows bind and lay out, so view holders exist for each position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            shown.add(((TextView) row.itemView.findViewById(R.id.item_name)).getText().toString());
        }
        assertEquals(names, shown);

        // The last row maps to the last entry of links, which the tests build their expected URI
        // from.
        list.findViewHolderForAdapterPosition(names.size() - 1).itemView.performClick();
        return shadowOf(more).getNextStartedActivity();
    }
}
