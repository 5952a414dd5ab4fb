package su.welvarel.library.common.dialog.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows a simple alert with a title, a message and one button.
 */
public class AlertDialogHelper {

    public static void showAlert(Activity activity, String title, String message, String button) {
        showAlert(activity, title, message, button, null);
    }

    /**
     * @param listener called when the button is clicked; may be null.
     */
    public static void showAlert(Activity activity, String title, String message, String button,
                                 DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }
}
