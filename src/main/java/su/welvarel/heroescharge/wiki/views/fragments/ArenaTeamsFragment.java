/*
 * Shows the list of arena teams fetched from the server. onCreateView inflates the layout and
 * binds the list view. onActivityCreated gives the list a vertical layout with dividers, reports
 * the screen and requests the teams; the success callback sets an adapter built from the reply. A
 * progress dialog stays up from the request until either callback runs, and both callbacks skip
 * all work once the fragment is no longer added. Tapping a team sends an analytics event naming
 * its creator.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import su.welvarel.heroescharge.wiki.models.ArenaTeam;
import su.welvarel.heroescharge.wiki.models.rest.TeamApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.ArenaTeamResponse;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerArenaTeamAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.layout.LinearLayoutManager;

public class ArenaTeamsFragment extends PageFragment {

    public static final String TAG = ArenaTeamsFragment.class.getSimpleName();

    @InjectView(R.id.recycler_arena_team)
    RecyclerView mRecyclerArenaTeam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arena_teams, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecycler();

        sendTracking();

        // Runs last, after initRecycler, so the layout manager and divider are already in place
        // when showData sets the adapter.
        requestData();
    }

    private void sendTracking() {
        // Analytics
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRecyclerArenaTeam so the fragment keeps no reference to the destroyed layout;
        // onCreateView binds it again.
        ButterKnife.reset(this);
    }

    private void initRecycler() {
        // Vertical orientation, not reversed
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        mRecyclerArenaTeam.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerArenaTeam.addItemDecoration(itemDecoration);
    }

    private void requestData() {
        // Shown here and hidden in whichever of the two callbacks runs.
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        TeamApi api = new TeamApi();
        api.get(requestQueue, new Response.Listener<ArenaTeamResponse>() {
            @Override
            public void onResponse(ArenaTeamResponse response) {
                if (isAdded()) {
                    try {
                        // The dialog is hidden before showData runs, so it goes away even if
                        // building the list throws and the exception is caught below.
                        hideProgressDialog();
                        showData(response);
                    } catch (Exception ex) {
                        // rendering failures are ignored
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isAdded()) {
                    hideProgressDialog();
                }
            }
        });
    }

    private void showData(final ArenaTeamResponse response) {
        // response.getTeams() feeds both the adapter and the click listener, so pos from a row
        // indexes the same list: the first row gives pos 0 and getTeams().get(0).
        RecyclerArenaTeamAdapter adapter = new RecyclerArenaTeamAdapter(response.getTeams(), getActivity());
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int pos) {
                ArenaTeam team = response.getTeams().get(pos);

                // Analytics
                HeroApplication application = (HeroApplication) getActivity().getApplication();
                // Only an analytics Click event is sent, labelled with the team's creator.
                application.sendTrackerEvent(TAG, TAG, "Click", team.getCreator());
            }
        });
        mRecyclerArenaTeam.setAdapter(adapter);
    }
}
