/*
 * Keeps section navigation in step with the support FragmentManager: each showPage call replaces
 * the fragment in R.id.content_frame, adds a named fragment back-stack entry and pushes a matching
 * NavigationState onto mBackStack. popBackStack, goBack and clear remove from both stacks
 * together, so getCurrentPageType can read the current section from the top of mBackStack.
 * serialize and deserialize carry only mBackStack through a Bundle under STATE. Every method reads
 * mFragmentManager or mActivity, so init must have run first.
 */
package su.welvarel.heroescharge.wiki.views.navigationmanager;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.utils.MainThreadStack;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.heroescharge.wiki.views.fragments.HeroesFragment;
import su.welvarel.heroescharge.wiki.views.fragments.PageFragment;

/**
 * Navigation manager used for root navigation (navigation between sections).
 */
public class NavigationManager {
    public static final int SCREEN_ID_HERO = 1;
    public static final int SCREEN_ID_ARENA = 2;
    public static final int SCREEN_ID_MEDAL = 3;
    public static final int SCREEN_ID_OUTLAND = 4;
    public static final int SCREEN_ID_GUILD = 5;
    public static final int SCREEN_ID_NEWS = 6;
    public static final int SCREEN_ID_TIME_RIFT = 7;
    public static final int SCREEN_ID_HERO_TRIAL = 8;

    public static final String STATE = "nm_state";

    /**
     * Mirror of the fragment back stack, with one NavigationState for each entry added by
     * showPage; the top element is the visible section.
     */
    private final Stack<NavigationState> mBackStack = new MainThreadStack<>();

    private MainActivity mActivity;
    private FragmentManager mFragmentManager;

    public NavigationManager(MainActivity activity) {
        init(activity);
    }

    /**
     * The constructor delegates here. It can be called again later to point the manager at another
     * activity, replacing both the activity that canNavigate and goBack check and the
     * FragmentManager that every other call uses.
     */
    public void init(MainActivity activity) {
        mActivity = activity;
        mFragmentManager = mActivity.getSupportFragmentManager();
    }

    public void addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener listener) {
        mFragmentManager.addOnBackStackChangedListener(listener);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void showPage(int pageType, Fragment fragment, boolean shouldClearBackstack, View... sharedElements) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // If transitions are enabled, apply them.
        if (areTransitionsEnabled() && sharedElements != null) {
            for (View v : sharedElements) {
                String sharedElementName = v != null ? v.getTransitionName() : null;
                if (!TextUtils.isEmpty(sharedElementName)) {
                    transaction.addSharedElement(v, sharedElementName);
                }
            }
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        transaction.replace(R.id.content_frame, fragment);

        // The pop is requested before this transaction is committed, so the entry currently on top
        // is removed and the new page takes its place instead of stacking above it.
        if (shouldClearBackstack) {
            popBackStack();
        }

        NavigationState state = new NavigationState(pageType);
        transaction.addToBackStack(state.backstackName);
        mBackStack.push(state);

        transaction.commit();
    }

    /**
     * Pops one entry from each stack. On an empty mBackStack the fragment pop is still requested.
     */
    public void popBackStack() {
        if (!mBackStack.isEmpty()) {
            mBackStack.pop();
        }
        mFragmentManager.popBackStack();
    }

    /**
     * Shared-element transitions are used only from API 22 (LOLLIPOP_MR1) upward.
     */
    public static boolean areTransitionsEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    private boolean canNavigate() {
        return mActivity != null && !mActivity.isStateSaved();
    }

    /**
     * Stack iterates from bottom to top, so the list keeps the oldest state first.
     */
    public void serialize(Bundle out) {
        out.putParcelableArrayList(STATE, new ArrayList<>(mBackStack));
    }

    public void deserialize(Bundle in) {
        final List<NavigationState> pendingBackstack = in.getParcelableArrayList(STATE);

        // Nothing to restore without saved states or without an active page.
        if (pendingBackstack == null || pendingBackstack.size() == 0 || getActivePage() == null) {
            return;
        }

        // States are pushed in saved order, so the saved top ends up on top again. They are added
        // onto whatever mBackStack already holds.
        for (final NavigationState state : pendingBackstack) {
            mBackStack.push(state);
        }
    }

    public PageFragment getActivePage() {
        return (PageFragment) mFragmentManager.findFragmentById(R.id.content_frame);
    }

    public int getCurrentPageType() {
        // With nothing on the stack the hero screen (1) is reported, which is the page
        // goToAggregatedHome opens.
        return mBackStack.isEmpty() ? SCREEN_ID_HERO : mBackStack.peek().pageType;
    }

    /**
     * @return true if pages remain on the back stack after going back.
     */
    public boolean goBack() {
        if (mActivity == null || mActivity.isStateSaved()) {
            return false;
        }
        // With two states, one pop leaves one and the method returns true. With one state, it pops
        // and returns false. With none, pop throws EmptyStackException before the fragment pop is
        // requested, so neither stack changes and false is returned.
        try {
            mBackStack.pop();
            mFragmentManager.popBackStack();
        } catch (EmptyStackException exc) {
            return false;
        }
        return !mBackStack.isEmpty();
    }

    public void clear(){
        mBackStack.removeAllElements();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every fragment back-stack entry, matching
        // the emptied mBackStack.
        mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void goToAggregatedHome() {
        if (!canNavigate()) {
            return;
        }

        // After clear empties both stacks, the pop inside showPage finds mBackStack empty and only
        // requests another fragment pop. The hero page then becomes the only state in mBackStack.
        clear();

        showPage(
                NavigationManager.SCREEN_ID_HERO,
                new HeroesFragment(),
                true,
                null
        );
    }
}
