/*
 * Holds one lazily created, non-cancelable ProgressDialog for its context. Each show call sets the
 * message and shows the dialog only when it is not already up, and hide dismisses it only when
 * showing.
 */
package su.welvarel.library.common.dialog.progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog with a message, shown and hidden again by the screen that owns it.
 */
public class SuProgressDialog {

    private final Context mContext;
    private ProgressDialog mProgressDialog;

    public SuProgressDialog(Context context) {
        mContext = context;
    }

    public void showProgressDialog() {
        showProgressDialog("Loading. Please wait.");
    }

    public void showProgressDialog(String message) {
        // Created on the first show and then reused, so repeated shows only change the text.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
