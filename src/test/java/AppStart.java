/*
 * Robolectric test that starts the app against a stub server and checks the first screen. The
 * toolbar and hero-type filter must be shown, with "All" selected. The drawer must list its ten
 * entries in order with Heroes active. The hero list must show exactly the names in the stub
 * heroes.json, in the file's order. The server is started once before the class and stopped after
 * it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;

/** The start job: the app starts as Android starts it and shows toolbar, drawer and heroes. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static WikiStubServer server;

    @BeforeClass
    public static void startServer() {
        // Started once for the class and shared by its test.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startShowsToolbarDrawerAndHeroes() throws Exception {
        MainActivity activity = TestSupport.startApp();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        Spinner filter = activity.findViewById(R.id.spinner_hero_type);
        // The heroes page hides the toolbar title and shows the hero-type filter in its place.
        CharSequence title = toolbar.getTitle() == null ? "(hidden)" : toolbar.getTitle();
        System.out.println("Toolbar title: " + title + ", filter: " + filter.getSelectedItem());
        assertTrue(toolbar.isShown());
        assertTrue(filter.isShown());
        assertEquals("All", String.valueOf(filter.getSelectedItem()));

        ListView drawerList = activity.findViewById(R.id.su_drawer_list);
        ListAdapter drawerAdapter = drawerList.getAdapter();
        List<String> entries = new ArrayList<>();
        String active = null;
        // Each drawer row is built straight from the adapter, so rows are read whether or not they
        // fit on screen.
        for (int i = 0; i < drawerAdapter.getCount(); i++) {
            View row = drawerAdapter.getView(i, null, drawerList);
            // Rows that are not TextViews are skipped, so they count neither as entries nor as the
            // active one.
            if (!(row instanceof TextView)) continue;
            entries.add(((TextView) row).getText().toString());
            // The row with view type 0 is taken as active; if several rows have type 0, the last
            // one wins.
            if (drawerAdapter.getItemViewType(i) == 0) active = entries.get(entries.size() - 1);
        }
        System.out.println("Drawer: " + entries + ", active: " + active);
        assertEquals("Heroes", active);
        assertEquals(Arrays.asList("Heroes", "Arena", "Time Rift", "Trial", "Medals", "Outlands",
                "Guild raids", "News", "More apps", "Feedback"), entries);

        RecyclerView heroList = activity.findViewById(R.id.recycler_hero);
        RecyclerView.Adapter adapter = heroList.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound directly through the adapter rather than read from the
            // screen, so rows beyond the visible area are included.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(heroList, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            shown.add(((TextView) holder.itemView.findViewById(R.id.item_name)).getText().toString());
        }
        System.out.println("Heroes: " + shown);
        List<String> expected = new ArrayList<>();
        // Expected names come from heroes.json in the directory named by the stub.data system
        // property, or stubs/data when it is unset, so the test follows that file's contents.
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stub.data", "stubs/data"), "heroes.json"))) {
            for (JsonElement hero : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("heroes")) {
                expected.add(hero.getAsJsonObject().get("name").getAsString());
            }
        }
        // A list comparison, so order and any duplicates must match as well as the names.
        assertEquals(expected, shown);
    }
}
