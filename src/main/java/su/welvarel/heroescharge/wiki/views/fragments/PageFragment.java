/*
 * Base class for the app's list pages. A progress dialog is created when the fragment attaches.
 * Once the activity exists, the activity is taken as the PageFragmentHost and its action bar
 * controller is cached. A fade exit transition is set when navigation transitions are on.
 * Subclasses call super.onActivityCreated before using mPageFragmentHost.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.transition.Fade;

import su.welvarel.heroescharge.wiki.views.layout.actionbar.ActionBarController;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;
import su.welvarel.library.common.dialog.progress.SuProgressDialog;

public abstract class PageFragment extends Fragment {

    /**
     * Null until onActivityCreated runs. The activity must implement PageFragmentHost, or the cast
     * there fails.
     */
    protected PageFragmentHost mPageFragmentHost;
    protected ActionBarController mActionBarController;

    private SuProgressDialog mProgressDialog;

    /**
     * Needs onAttach to have run first, since the dialog is created there.
     */
    protected void showProgressDialog() {
        mProgressDialog.showProgressDialog();
    }

    protected void hideProgressDialog() {
        mProgressDialog.hideProgressDialog();
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mProgressDialog = new SuProgressDialog(activity);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Refetches the host and controller only when the activity differs from the cached host,
        // for example on the first call or after moving to a new activity instance.
        if (getActivity() != mPageFragmentHost) {
            mPageFragmentHost = (PageFragmentHost)getActivity();
            mActionBarController = mPageFragmentHost.getActionBarController();
        }

        // The exit fade is only set when transitions are enabled.
        if (NavigationManager.areTransitionsEnabled()) {
            setExitTransition(new Fade().setDuration(400));
        }
    }

}
