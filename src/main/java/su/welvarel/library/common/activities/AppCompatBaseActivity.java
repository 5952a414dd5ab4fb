/*
 * Gives subclass screens a shared progress dialog, built in onCreate, and a flag raised in
 * onDestroy so that late asynchronous callbacks can check isDestroy() before touching the screen.
 */
package su.welvarel.library.common.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import su.welvarel.library.common.dialog.progress.SuProgressDialog;

/**
 * BaseActivity.class for child activity to inherit function of base activity
 */
public abstract class AppCompatBaseActivity extends AppCompatActivity {

    /**
     * Starts false and only onDestroy sets it, to true; nothing in this class sets it back.
     */
    private boolean isDestroy = false;
    private SuProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mProgressDialog = new SuProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The null check makes this do nothing if called before onCreate has built the dialog;
     * hideProgressDialog guards the same way.
     */
    protected void showProgressDialog(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.showProgressDialog(msg);
        }
    }

    protected void showProgressDialog() {
        showProgressDialog("Loading. Please wait.");
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProgressDialog();
        }
    }

    public boolean isDestroy() {
        return isDestroy;
    }

}
