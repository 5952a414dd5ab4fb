/*
 * Feedback form screen. onCreate inflates the layout, records the package name and binds the
 * toolbar and fields. Tapping submit runs validateData, which stops at the first empty or
 * malformed field; if all pass, onClick builds a Feedback from the fields and postFeedback sends
 * it through the application's shared request queue. Both reply listeners check isDestroy() first,
 * so a reply that arrives late leaves the closed screen alone.
 */
package su.welvarel.library.common.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import su.welvarel.library.common.BaseApplication;
import su.welvarel.library.common.R;
import su.welvarel.library.common.api.CommonFeedbackApi;
import su.welvarel.library.common.api.model.Feedback;
import su.welvarel.library.common.dialog.alert.AlertDialogHelper;
import su.welvarel.library.common.layout.toolbar.SuToolbar;

/**
 * Feedback screen class show feedback for user
 */
public class SuFeedbackActivity extends AppCompatBaseActivity implements View.OnClickListener {

    protected SuToolbar mToolbar;
    protected TextView mLblName;
    protected EditText mEdtName;
    protected TextView mLblEmail;
    protected EditText mEdtEmail;
    protected TextView mLblContent;
    protected EditText mEdtContent;
    protected Button mBtnSubmit;

    /**
     * Read once in onCreate from the application context and sent as the app name of every
     * Feedback.
     */
    private String mPackageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_su_feedback);

        mPackageName = getApplicationContext().getPackageName();

        // Both must run before any click, because onClick and validateData read the bound fields
        // directly.
        initToolbar();
        initContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy(), so isDestroy() already returns true by the time the view
        // references are dropped.
        clearViews();
    }

    // <editor-fold desc="Initial">
    protected void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.screen_feedback);
    }

    protected void initContent() {
        mLblName = findViewById(R.id.lbl_name);
        mEdtName = findViewById(R.id.edt_name);

        mLblEmail = findViewById(R.id.lbl_email);
        mEdtEmail = findViewById(R.id.edt_email);

        mLblContent = findViewById(R.id.lbl_content);
        mEdtContent = findViewById(R.id.edt_content);

        mBtnSubmit = findViewById(R.id.btn_submit);
        mBtnSubmit.setOnClickListener(this);
    }

    /**
     * Pending reply listeners check isDestroy() before doing anything and never read these fields,
     * so clearing them here does not affect a late reply.
     */
    protected void clearViews() {
        mLblEmail = null;
        mEdtEmail = null;

        mLblContent = null;
        mEdtContent = null;

        mBtnSubmit = null;

        mToolbar = null;
    }
    // </editor-fold>

    protected boolean validateData() {
        // Checks name, then email presence, email format and content, and shows an alert only for
        // the first failure. For example, an empty name and an empty email give only the name
        // alert. TextUtils.isEmpty only tests for zero length, so a name of a single space passes.
        boolean result = false;
        // check name
        String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AlertDialogHelper.showAlert(this, "Alert", "Please enter your name.", "OK");
        } else {
            // check email
            String email = mEdtEmail.getText().toString();
            if (TextUtils.isEmpty(email)) {
                AlertDialogHelper.showAlert(this, "Alert", "Please enter Email Address", "OK");
            } else {
                // check validate email
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    AlertDialogHelper.showAlert(this, "Alert", "Please enter valid Email Address", "OK");
                } else {
                    // check content
                    String content = mEdtContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        AlertDialogHelper.showAlert(this, "Alert", "Please enter Feedback Content", "OK");
                    } else {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    protected void postFeedback(Feedback feedback) {

        // Hidden in both the success and the error listener, so either outcome clears it while
        // the screen is open.
        showProgressDialog("Posting...");

        // The cast requires the app's Application class to extend BaseApplication, whose onCreate
        // built the request queue used below.
        BaseApplication application = (BaseApplication) getApplication();

        CommonFeedbackApi api = new CommonFeedbackApi();

        api.post(application.getRequestQueue(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A reply that comes after the screen was closed shows nothing.
                if (isDestroy()) return;
                // show alert inform user
                AlertDialogHelper.showAlert(SuFeedbackActivity.this, "Alert", "Your feedback has been sent.", "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The screen closes only when the alert's click listener fires, not as
                        // soon as the reply arrives.
                        finish();
                    }
                });
                hideProgressDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the screen stays open with the entered text intact, so the user can
                // submit again.
                if (isDestroy()) return;
                // show alert inform error
                AlertDialogHelper.showAlert(SuFeedbackActivity.this, "Alert", "An error occurred, please try again later.", "OK");
                hideProgressDialog();
            }
        }, feedback);
    }

    // <editor-fold desc="Event Listener of view">
    @Override
    public void onClick(View v) {
        // Compares by reference with the bound submit button; clicks from any other view are
        // ignored.
        if (v == mBtnSubmit) {
            if (validateData()) {

                // The text is read again here rather than taken from validateData; both reads
                // happen during the same click.
                Feedback feedback = new Feedback();
                feedback.setAppName(mPackageName);
                feedback.setContent(mEdtContent.getText().toString());
                feedback.setEmail(mEdtEmail.getText().toString());
                feedback.setUserName(mEdtName.getText().toString());

                postFeedback(feedback);
            }
        }
    }
    // </editor-fold>
}
