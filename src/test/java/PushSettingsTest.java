/*
 * Checks push registration against the stub server's device map, which the tests read as
 * registration id to "1" or "0". Installing the Play services package makes the app register at
 * start, and the server then holds "1" for the stored id. The first test opens settings from the
 * toolbar menu and turns the notification switch off. After the screen is destroyed, it expects
 * "0" for the same id and the id kept in preferences. The second test starts the app without that
 * package and expects the device map to be unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import java.util.HashMap;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import su.welvarel.heroescharge.wiki.HCSharedPreference;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.activities.SettingsActivity;

/** Push registration at start and the notification setting sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {
    private static WikiStubServer server;

    @BeforeClass
    public static void startServer() {
        // One server serves both tests.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Installs Play services' package; the app checks for them once it has started. */
    static void installPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        // The package is added to the shadow package manager, so a lookup by this package name
        // succeeds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    @Test
    public void registersAtStartAndSettingsSendsTheSwitchOnLeaving() {
        installPlayServices();
        MainActivity main = TestSupport.startApp();
        // Registration runs off the main thread, so the test polls until the server stores "1" for
        // the id saved in preferences.
        TestSupport.idleUntil(() -> "1".equals(server.devices().get(HCSharedPreference.getNotificationRegId())));
        // The id is kept to check that turning notifications off does not replace it.
        String regId = HCSharedPreference.getNotificationRegId();

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The menu item exists only after the options menu is built, so the test waits for it.
        TestSupport.idleUntil(() -> toolbar.getMenu().findItem(R.id.action_settings) != null);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent, so the settings screen is built with that
        // intent.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SwitchCompat notification = settings.get().findViewById(R.id.switchNotification);
        assertTrue("on until switched off", notification.isChecked());
        notification.performClick();
        // The click must log a Tracker hit from SettingsActivity with category Notification and
        // label false.
        assertTrue("switch tracked", ShadowLog.getLogsForTag("Tracker").stream().anyMatch(hit ->
                hit.msg.contains("screen=SettingsActivity") && hit.msg.contains("category=Notification")
                        && hit.msg.contains("label=false")));
        settings.pause().stop().destroy();
        // The test waits for "0" for the same id only after the screen has been paused, stopped
        // and destroyed.
        TestSupport.idleUntil(() -> "0".equals(server.devices().get(regId)));

        // A new settings screen must read the saved switch state as off.
        notification = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.switchNotification);
        assertFalse(notification.isChecked());
        assertEquals(regId, HCSharedPreference.getNotificationRegId());
    }

    @Test
    public void withoutPlayServicesTheAppDoesNotRegister() {
        // A copy is taken so that later changes to the server's map cannot alter the comparison.
        Map<String, String> before = new HashMap<>(server.devices());
        TestSupport.startApp();
        // Nothing signals that no registration happened, so the looper is idled for a fixed
        // second.
        TestSupport.idleFor(1000);
        assertEquals("", HCSharedPreference.getNotificationRegId());
        assertEquals(before, server.devices());
    }
}
