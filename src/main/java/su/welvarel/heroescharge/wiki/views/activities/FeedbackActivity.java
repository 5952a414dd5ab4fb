/*
 * Feedback screen built wholly on the library's SuFeedbackActivity; the static startActivity
 * helper launches it with a plain intent that carries no extras.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.app.Activity;
import android.content.Intent;

import su.welvarel.library.common.activities.SuFeedbackActivity;

public class FeedbackActivity extends SuFeedbackActivity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }
}
