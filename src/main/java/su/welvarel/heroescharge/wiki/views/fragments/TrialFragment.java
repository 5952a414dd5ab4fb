/*
 * Shows three lists of teams on one trial page, one for each part of the server response: crashed
 * hill, cursed city and valkyrie showdown. Once the activity is created, the page marks the hero
 * trial screen as current in its host, gives each list a vertical layout with dividers and records
 * a screen view. It then sends one network request while a progress dialog is shown. A successful
 * reply fills all three lists with adapters that open a team's video on tap; an error only hides
 * the dialog.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.TimeRiftTeam;
import su.welvarel.heroescharge.wiki.models.rest.TrialApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.TrialResponse;
import su.welvarel.heroescharge.wiki.views.activities.YoutubeActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerTimeRiftAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.layout.LinearLayoutManager;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class TrialFragment extends PageFragment {

    public static final String TAG = TrialFragment.class.getSimpleName();

    /**
     * All three are set by ButterKnife.inject from the inflated fragment_trial layout and nulled
     * by ButterKnife.reset, so they are valid only while the view exists.
     */
    @InjectView(R.id.recycler_crash_hill)
    RecyclerView mRecyclerCrashHill;
    @InjectView(R.id.recycler_cursed_city)
    RecyclerView mRecyclerCursedCity;
    @InjectView(R.id.recycler_valkyrie_showdown)
    RecyclerView mRecyclerValkyrieShowdown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_trial, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rebindActionBar();
        // Each list gets its layout manager and divider before the request starts, so showData
        // only has to attach the adapters.
        initRecyclerCrashHill();
        initRecyclerCursedCity();
        initRecyclerValkyrieShowdown();
        sendTracking();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the three lists together with the destroyed view.
        ButterKnife.reset(this);
    }

    private void sendTracking() {
        // Reports this screen to the application's tracker under TAG, which is the class's simple
        // name.
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    /**
     * The three init methods differ only in the field they set up, and each creates a new layout
     * manager and a new divider for its own list.
     */
    private void initRecyclerCrashHill() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerCrashHill.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerCrashHill.addItemDecoration(itemDecoration);
    }

    private void initRecyclerCursedCity() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerCursedCity.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerCursedCity.addItemDecoration(itemDecoration);
    }

    private void initRecyclerValkyrieShowdown() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerValkyrieShowdown.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerValkyrieShowdown.addItemDecoration(itemDecoration);
    }

    private void rebindActionBar() {
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_HERO_TRIAL);
    }

    /**
     * Builds one adapter per section. Every listener looks up the tapped team in the same list its
     * adapter was built from, so a position in one section never indexes another. Teams whose
     * video id is null or empty do nothing on tap.
     */
    private void showData(final TrialResponse response) {
        RecyclerTimeRiftAdapter crashHillAdapter = new RecyclerTimeRiftAdapter(response.getCrashedHill(), getActivity());
        crashHillAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                TimeRiftTeam team = response.getCrashedHill().get(position);
                if (!TextUtils.isEmpty(team.getYoutube())) {
                    YoutubeActivity.startActivity(getActivity(), team.getYoutube());
                }
            }
        });
        mRecyclerCrashHill.setAdapter(crashHillAdapter);

        RecyclerTimeRiftAdapter cursedCityAdapter = new RecyclerTimeRiftAdapter(response.getCursedCity(), getActivity());
        cursedCityAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                TimeRiftTeam team = response.getCursedCity().get(position);
                if (!TextUtils.isEmpty(team.getYoutube())) {
                    YoutubeActivity.startActivity(getActivity(), team.getYoutube());
                }
            }
        });
        mRecyclerCursedCity.setAdapter(cursedCityAdapter);

        RecyclerTimeRiftAdapter valkyrieShowdownAdapter = new RecyclerTimeRiftAdapter(response.getValkyrieShowdown(), getActivity());
        valkyrieShowdownAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                TimeRiftTeam team = response.getValkyrieShowdown().get(position);
                if (!TextUtils.isEmpty(team.getYoutube())) {
                    YoutubeActivity.startActivity(getActivity(), team.getYoutube());
                }
            }
        });
        mRecyclerValkyrieShowdown.setAdapter(valkyrieShowdownAdapter);
    }

    private void requestData() {
        // The dialog stays up until one of the two callbacks runs while the fragment is still
        // added.
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        TrialApi api = new TrialApi();
        api.get(requestQueue, new Response.Listener<TrialResponse>() {
            @Override
            public void onResponse(TrialResponse response) {
                // The reply can arrive after the fragment has been removed; returning early keeps
                // a detached page from using getActivity or its lists.
                if (!isAdded()) {
                    return;
                }
                hideProgressDialog();
                showData(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) {
                    return;
                }
                // On failure the three lists stay without adapters and no message is shown.
                hideProgressDialog();
            }
        });
    }

}
