import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;

/** Shared test helpers: the stub server, idling the main looper while Volley answers, app start and drawer. */
final class TestSupport {
    private TestSupport() {}

    /** Starts the stub server on the data directory given by the system property stub.data. */
    static WikiStubServer startServer() {
        return WikiStubServer.start(Paths.get(System.getProperty("stub.data", "stubs/data")));
    }

    /** Starts the app as Android starts it and waits until the heroes page lists its heroes. */
    static MainActivity startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> {
            RecyclerView heroes = main.findViewById(R.id.recycler_hero);
            return heroes != null && heroes.getAdapter() != null && heroes.getAdapter().getItemCount() > 0;
        });
        return main;
    }

    /** Clicks drawer row {@code row}: 0 separator, 1..8 Heroes..News, 9 separator, 10 More apps, 11 Feedback. */
    static void openDrawerEntry(MainActivity main, int row) {
        ListView drawer = main.findViewById(R.id.su_drawer_list);
        drawer.getAdapter().getView(row, null, drawer).performClick();
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            sleep();
        }
    }

    /** Idles the main looper for the given time. */
    static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
