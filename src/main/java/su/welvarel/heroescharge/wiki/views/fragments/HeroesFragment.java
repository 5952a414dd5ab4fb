/*
 * Shows the hero list page. Once the host activity exists, the fragment reports its screen id to
 * the host, binds and configures the recycler view, sends a screen-tracking hit and requests the
 * hero list through the application's Volley queue. The adapter is built once around the mHeroes
 * list, and each successful reply refills that same list in place, so the adapter reads the new
 * data. Tapping a row opens the detail screen for that hero and sends a click event. The progress
 * dialog shown before the request is hidden only if the fragment is still attached when the reply
 * or error arrives.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.rest.HeroesApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.HeroResponse;
import su.welvarel.heroescharge.wiki.views.activities.HeroDetailActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerHeroesAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class HeroesFragment extends PageFragment {

    public static final String TAG = HeroesFragment.class.getSimpleName();

    /**
     * ButterKnife.inject fills this field in onActivityCreated and ButterKnife.reset nulls it in
     * onDestroyView, so it can only be used between those two calls.
     */
    @InjectView(R.id.recycler_hero)
    RecyclerView mRecyclerHeroes;

    RecyclerHeroesAdapter mAdapter;
    /**
     * Shared with mAdapter, which was built with this reference. showHeroes therefore changes this
     * instance rather than assigning a new list.
     */
    List<Hero> mHeroes;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_heroes, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super must run first because it sets mPageFragmentHost, which rebindActionBar reads.
        // Injection must come before initRecyclerHeroes touches mRecyclerHeroes. The adapter must
        // exist before the request is sent, because a reply goes straight into showHeroes.
        super.onActivityCreated(savedInstanceState);
        rebindActionBar();
        ButterKnife.inject(this, getView());
        initRecyclerHeroes();
        sendTracking();
        requestHeroes();
    }

    private void sendTracking() {
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void initRecyclerHeroes() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerHeroes.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerHeroes.addItemDecoration(dividerItemDecoration);
        mHeroes = new ArrayList<>();
        // The click handler reads the hero through mAdapter rather than through mHeroes, so the
        // row position is resolved by the adapter.
        mAdapter = new RecyclerHeroesAdapter(mHeroes, getActivity(), new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                Hero hero = mAdapter.getItemAtIndex(position);
                // If the adapter returns null for the position, nothing is opened or tracked.
                if (hero != null) {
                    HeroDetailActivity.startActivity(getActivity(), hero);
                    HeroApplication application = (HeroApplication) getActivity().getApplication();
                    application.sendTrackerEvent(TAG, TAG, "Click", hero.getName());
                }
            }
        });
        mRecyclerHeroes.setAdapter(mAdapter);
    }

    private void rebindActionBar() {
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_HERO);
    }


    /**
     * Clears the list before adding, so a second reply replaces the rows instead of appending to
     * them. For example, 10 shown heroes and a reply of 12 leave 12 rows, not 22.
     */
    private void showHeroes(ArrayList<Hero> heroes) {
        mHeroes.clear();
        mHeroes.addAll(heroes);
        mAdapter.notifyDataSetChanged();
    }

    private void requestHeroes() {
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        HeroesApi heroesApi = new HeroesApi();
        heroesApi.getListHeroes(requestQueue, new Response.Listener<HeroResponse>() {

            @Override
            public void onResponse(HeroResponse response) {
                // A reply can arrive after the fragment has left its activity. getActivity() would
                // then be null, the dialog and list must not be touched, and so the result is
                // dropped.
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                    showHeroes(response.heroes);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Does nothing until initRecyclerHeroes has created the adapter, for example when called
     * before onActivityCreated.
     */
    public void updateFilter(int position) {
        if (mAdapter != null) {
            mAdapter.filter(position);
        }
    }
}
