/*
 * Shows the guild raid list fetched from the server and opens a detail screen for the tapped raid.
 * Unlike the arena fragments, onCreateView only inflates the layout. View binding happens in
 * onActivityCreated, which then sets up the list, reports the screen and sends the request. The
 * success callback fills the list from the reply. Tapping a row starts GuildDetailActivity with
 * that raid and then logs an analytics event.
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

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.GuildRaid;
import su.welvarel.heroescharge.wiki.models.rest.GuildRaidApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.GuildResponse;
import su.welvarel.heroescharge.wiki.views.activities.GuildDetailActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerGuildsAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class GuildFragment extends PageFragment {

    public static final String TAG = GuildFragment.class.getSimpleName();

    @InjectView(R.id.recycler_guilds)
    RecyclerView mRecyclerGuilds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the layout unbound; mRecyclerGuilds stays null until onActivityCreated runs
        // ButterKnife.inject.
        return inflater.inflate(R.layout.fragment_guilds, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells the host that the guild section is now current.
        rebindActionBar();
        // getView() returns the view made in onCreateView. This must run before
        // initRecycler, which uses mRecyclerGuilds.
        ButterKnife.inject(this, getView());
        initRecycler();
        // Analytics
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);

        requestGuilds();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRecyclerGuilds; the next onActivityCreated binds it again through getView().
        ButterKnife.reset(this);
    }

    private void initRecycler() {
        // With only a context, the support library's LinearLayoutManager lays rows out vertically
        // and not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerGuilds.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerGuilds.addItemDecoration(itemDecoration);
    }

    private void rebindActionBar() {
        // Backend id of the guilds section
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_GUILD);
    }

    private void showGuildData(final GuildResponse response) {
        RecyclerGuildsAdapter adapter = new RecyclerGuildsAdapter(getActivity(), response.getGuildRaids());
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int pos) {
                // The adapter and the listener share response.getGuildRaids(), so pos indexes the
                // raid shown in that row: tapping the second row gives pos 1 and
                // getGuildRaids().get(1).
                GuildRaid item = response.getGuildRaids().get(pos);
                // The raid object is handed to the detail activity first; the analytics event with
                // its chapter name follows.
                GuildDetailActivity.startActivity(getActivity(), item);

                // Analytics
                HeroApplication application = (HeroApplication) getActivity().getApplication();
                application.sendTrackerEvent(TAG, TAG, "Click", item.getChapterName());
            }
        });
        mRecyclerGuilds.setAdapter(adapter);
    }

    private void requestGuilds() {
        // The dialog stays up until one of the callbacks below hides it.
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        GuildRaidApi api = new GuildRaidApi();
        api.getLists(requestQueue, new Response.Listener<GuildResponse>() {
            @Override
            public void onResponse(final GuildResponse response) {
                // Work runs only while the fragment is attached to an activity; otherwise the
                // reply is dropped. There is no try block here, unlike the arena screens, so an
                // exception from showGuildData is not caught in this callback.
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                    showGuildData(response);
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
}
