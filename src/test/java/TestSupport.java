import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Shared test helpers: the stub server and idling the main looper while Volley answers. */
final class TestSupport {
    private TestSupport() {}

    /** Starts the stub server on the data directory given by the system property stub.data. */
    static WikiStubServer startServer() {
        return WikiStubServer.start(Paths.get(System.getProperty("stub.data", "stubs/data")));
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
