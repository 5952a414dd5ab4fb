/*
 * Shows two lists of teams on one page, filled from the tidals and dwarfs parts of a single server
 * response. Once the activity is created, the page marks the time rift screen as current in its
 * host, gives both lists a vertical layout with dividers and records a screen view. It then sends
 * one network request while a progress dialog is shown. On success both lists get adapters that
 * open a team's video on tap; on error the dialog is only hidden.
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
import su.welvarel.heroescharge.wiki.models.rest.TimeRiftApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.TimeRiftResponse;
import su.welvarel.heroescharge.wiki.views.activities.YoutubeActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerTimeRiftAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.layout.LinearLayoutManager;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class TimeRiftFragment extends PageFragment {

    public static final String TAG = TimeRiftFragment.class.getSimpleName();

    /**
     * Set by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset in onDestroyView,
     * so they can be used only while the view exists.
     */
    @InjectView(R.id.recycler_time_rift)
    RecyclerView mRecycler;
    @InjectView(R.id.recycler_dwarf)
    RecyclerView mRecyclerDwarf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_timerift, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists get their layout manager and divider before the request is sent, so showData
        // only has to attach adapters.
        rebindActionBar();
        initRecycler();
        initRecyclerDwarf();
        sendTracking();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases mRecycler and mRecyclerDwarf along with the destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    private void sendTracking() {
        // The activity's application is cast to HeroApplication; this runs from onActivityCreated,
        // when an activity is attached.
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecycler.addItemDecoration(itemDecoration);
    }

    private void initRecyclerDwarf() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerDwarf.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerDwarf.addItemDecoration(itemDecoration);
    }

    private void rebindActionBar() {
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_TIME_RIFT);
    }

    /**
     * Builds one adapter per list. Each click listener looks up the team in the same list its
     * adapter was built from, so the tapped position indexes the right list. A team with a null or
     * empty video id does nothing on tap.
     */
    private void showData(final TimeRiftResponse response) {
        RecyclerTimeRiftAdapter adapter = new RecyclerTimeRiftAdapter(response.getTidals(), getActivity());
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                TimeRiftTeam team = response.getTidals().get(position);
                if (!TextUtils.isEmpty(team.getYoutube())) {
                    YoutubeActivity.startActivity(getActivity(), team.getYoutube());
                }
            }
        });
        mRecycler.setAdapter(adapter);

        RecyclerTimeRiftAdapter dwarfAdapter = new RecyclerTimeRiftAdapter(response.getDwarfs(), getActivity());
        dwarfAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                TimeRiftTeam team = response.getDwarfs().get(position);
                if (!TextUtils.isEmpty(team.getYoutube())) {
                    YoutubeActivity.startActivity(getActivity(), team.getYoutube());
                }
            }
        });
        mRecyclerDwarf.setAdapter(dwarfAdapter);
    }

    private void requestData() {
        // The dialog is hidden by whichever callback runs, but only if the fragment is still added
        // at that time.
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        TimeRiftApi api = new TimeRiftApi();
        api.get(requestQueue, new Response.Listener<TimeRiftResponse>() {
            @Override
            public void onResponse(TimeRiftResponse response) {
                // The reply can arrive after the user has left this page; returning here keeps a
                // detached fragment from using getActivity or its lists.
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
                // On failure the lists stay without adapters and nothing else is shown.
                hideProgressDialog();
            }
        });
    }

}
