/*
 * Shows the arena section as a row of tabs above a swipeable pager. onCreateView inflates the
 * layout and binds the fields. Once the activity exists, onActivityCreated tells the host which
 * section is current, fills the pager and reports the screen to analytics. The fields stay bound
 * until onDestroyView clears them.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.adapters.ArenaPagerAdapter;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class ArenaFragment extends PageFragment {

    public static final String TAG = ArenaFragment.class.getSimpleName();
    /**
     * Created anew in initViewPager each time onActivityCreated runs, and supplies the pager's
     * pages.
     */
    ArenaPagerAdapter mPagerAdapter;

    @InjectView(R.id.arena_tab_page)
    TabLayout mTabPageIndicator;

    @InjectView(R.id.arena_view_pager)
    ViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arena, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rebindActionBar();
        initViewPager();
        sendTracking();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment keeps no reference to the destroyed layout;
        // the next onCreateView binds them again.
        ButterKnife.reset(this);
    }

    private void sendTracking() {
        // Analytics
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    private void initViewPager() {
        // The child fragment manager makes the pages nested fragments of this one, so they follow
        // its lifecycle.
        mPagerAdapter = new ArenaPagerAdapter(getChildFragmentManager(), getActivity());
        mViewPager.setAdapter(mPagerAdapter);
        // The tabs are taken from the pager's adapter, so the adapter has to be set before this
        // call.
        mTabPageIndicator.setupWithViewPager(mViewPager);
    }

    private void rebindActionBar() {
        // Backend id of the arena section
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_ARENA);
    }
}
