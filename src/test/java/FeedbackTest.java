/*
 * Drives the feedback screen under Robolectric against a stub server that is started once for the
 * class and shared by every test, and checks the crash report handler against the same server. The
 * success test reaches the screen through the main drawer, posts a valid form, inspects the stored
 * JSON body and closes the screen from the result alert. Other tests cover validation alerts, a
 * stopped server, and replies that arrive after the screen is destroyed. Any test that stops the
 * server starts a new one in its finally block, so later tests and stopServer still find a running
 * instance. The helpers read alerts through ShadowAlertDialog's latest dialog, so each check
 * depends on which dialog was created last.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.FeedbackActivity;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.library.common.Config;
import su.welvarel.library.common.exceptions.handler.SuCrashReport;

/** The feedback job and the crash report of the common library. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Both messages are compared with the text of the latest showing alert to tell which outcome
     * the post produced.
     */
    private static final String SENT = "Your feedback has been sent.";
    private static final String ERROR = "An error occurred, please try again later.";
    /**
     * Reassigned whenever a test stops the server and starts a fresh one.
     */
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
    public void feedbackFromDrawerIsPostedAndScreenClosesOnOk() {
        MainActivity main = TestSupport.startApp();
        // Row 11 of the drawer is the Feedback entry; it starts an activity instead of showing a
        // page, so the started intent is rebuilt into a FeedbackActivity below.
        TestSupport.openDrawerEntry(main, 11);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertEquals("Feedback", String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        // The server keeps feedbacks from earlier tests, so the count is taken first and the new
        // entry is expected at index before.
        int before = server.feedbacks().size();

        fill(activity, "Ann Lee", "ann@mail.example", "Nice guide");
        activity.findViewById(R.id.btn_submit).performClick();
        // Read right after the click with no idling, so the progress alert is already showing
        // while the post is still pending.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        assertEquals("Posting...", String.valueOf(shadowOf(progress).getMessage()));

        // Polls until the result alert shows SENT; the progress alert must be dismissed by then.
        TestSupport.idleUntil(() -> SENT.equals(shownMessage()));
        assertFalse(progress.isShowing());
        assertEquals(before + 1, server.feedbacks().size());
        JsonObject body = JsonParser.parseString(server.feedbacks().get(before)).getAsJsonObject();
        assertEquals("su.welvarel.heroescharge.wiki", body.get("appName").getAsString());
        assertEquals("Ann Lee", body.get("userName").getAsString());
        assertEquals("ann@mail.example", body.get("email").getAsString());
        assertEquals("Nice guide", body.get("content").getAsString());

        // The screen stays open until the user confirms the success alert; idling the main looper
        // runs the click's posted work.
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachMissingOrBadFieldShowsItsAlertAndPostsNothing() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        int before = server.feedbacks().size();

        // Each call rewrites all three fields, so exactly one field is bad per check; "ann@" is
        // not empty but still fails the address check.
        assertEquals("Please enter your name.", submitForAlert(activity, "", "ann@mail.example", "Hi"));
        assertEquals("Please enter Email Address", submitForAlert(activity, "Ann", "", "Hi"));
        assertEquals("Please enter valid Email Address", submitForAlert(activity, "Ann", "ann@", "Hi"));
        assertEquals("Please enter Feedback Content", submitForAlert(activity, "Ann", "ann@mail.example", ""));

        // Leaves 300 ms for any stray post to reach the server before the count is compared.
        TestSupport.idleFor(300);
        assertEquals(before, server.feedbacks().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void serverGoneShowsErrorAndScreenStays() {
        // With the server stopped the post fails and the error alert replaces the progress alert.
        server.stop();
        try {
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            fill(activity, "Ann", "ann@mail.example", "Hi");
            activity.findViewById(R.id.btn_submit).performClick();
            AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();

            TestSupport.idleUntil(() -> ERROR.equals(shownMessage()));
            assertFalse(progress.isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Unlike the success alert, confirming the error alert leaves the screen open so the
            // user can retry.
            assertFalse(activity.isFinishing());
        } finally {
            server = TestSupport.startServer();
        }
    }

    @Test
    public void replyOrErrorAfterTheScreenIsClosedShowsNoAlert() {
        int before = server.feedbacks().size();
        // The screen is destroyed before its reply arrives.
        AlertDialog progress = submitAndClose();
        TestSupport.idleUntil(() -> server.feedbacks().size() == before + 1);
        TestSupport.idleFor(300);
        // Still the progress dialog, so no result alert was created for the destroyed screen.
        assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());

        server.stop();
        try {
            // Same check on the error path; the longer idle gives the failed post time to
            // complete.
            progress = submitAndClose();
            TestSupport.idleFor(1000);
            assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            server = TestSupport.startServer();
        }
    }

    @Test
    public void uncaughtExceptionIsPostedThenHandedOn() throws Exception {
        // The application (created for this test) registered the crash report in onCreate.
        Thread thread = new Thread(() -> {
            // The exception leaves run uncaught, so it reaches the default handler the application
            // registered.
            throw new IllegalStateException("crash marker 42");
        });
        thread.start();
        // The join is bounded at 15 s; the thread must have ended within it.
        thread.join(15000);
        assertFalse(thread.isAlive());

        Map<String, String> report = null;
        // Reports from other crashes may be stored, so every report is scanned for this marker.
        for (Map<String, String> r : server.crashReports()) {
            if (r.get("stack_trace").contains("IllegalStateException: crash marker 42")) report = r;
        }
        assertNotNull("crash report posted", report);
        // The stack trace must include the frame of this test's lambda.
        assertTrue(report.get("stack_trace").contains("at FeedbackTest.lambda$"));
        assertEquals("su.welvarel.heroescharge.wiki", report.get("package_name"));
        // Only containment is checked, so the reported model may carry more text than Build.MODEL.
        assertTrue(report.get("phone_model").contains(Build.MODEL));
        assertEquals(Build.VERSION.RELEASE, report.get("android_version"));

        // Posted first, then handed to the handler that was there before the registration.
        Thread.UncaughtExceptionHandler registered = Thread.getDefaultUncaughtExceptionHandler();
        // Records the exception and the number of stored reports at the moment the previous
        // handler runs.
        List<Object> handedOn = new ArrayList<>();
        try {
            // A recording handler becomes the default, then a new registration wraps it as the
            // handler to hand on to.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.addAll(Arrays.asList(e, server.crashReports().size())));
            SuCrashReport.register(RuntimeEnvironment.getApplication(), Config.CRASH_REPORT_SERVER);
            int reports = server.crashReports().size();
            RuntimeException second = new RuntimeException("second crash");
            // Called directly on the current thread so no thread has to die.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), second);
            // reports + 1 shows the report was already stored when the previous handler ran.
            assertEquals(Arrays.asList(second, reports + 1), handedOn);
        } finally {
            // Restores the handler from the application's registration for later tests.
            Thread.setDefaultUncaughtExceptionHandler(registered);
        }
    }

    /** Submits a valid form, closes the screen before the reply and returns the progress dialog. */
    private static AlertDialog submitAndClose() {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        fill(controller.get(), "Ann", "ann@mail.example", "Hi");
        controller.get().findViewById(R.id.btn_submit).performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // Pause, stop and destroy run before any idling, so the reply can only arrive after
        // destruction.
        controller.pause().stop().destroy();
        return progress;
    }

    /**
     * Replaces the text of all three fields, clearing anything left from earlier calls.
     */
    private static void fill(FeedbackActivity activity, String name, String email, String content) {
        ((EditText) activity.findViewById(R.id.edt_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_content)).setText(content);
    }

    /** Submits and returns the message of the new alert, dismissed again. */
    private static String submitForAlert(FeedbackActivity activity, String name, String email, String content) {
        // Kept so the assertion below proves a new alert appeared rather than reading a stale one.
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        fill(activity, name, email, content);
        activity.findViewById(R.id.btn_submit).performClick();
        // Runs the click's posted work so the validation alert is shown.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(previous, alert);
        String message = shownMessage();
        // Dismissed so the next call starts with no alert showing.
        alert.dismiss();
        return message;
    }

    /** The message of the latest alert while it shows, else null. */
    private static String shownMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Null while no alert exists or the latest one is hidden, which lets idleUntil keep
        // polling.
        return alert != null && alert.isShowing() ? String.valueOf(shadowOf(alert).getMessage()) : null;
    }
}
