/*
 * Shows the arena heroes list fetched from the server, with an optional description text above it.
 * onCreateView inflates the layout and binds the views. onActivityCreated sets up the empty list,
 * reports the screen and starts the request. A progress dialog covers the wait, and the success
 * callback fills in the description and the list. Both callbacks first check isAdded, so a reply
 * that arrives after the fragment was detached touches nothing, and tapping a row only sends an
 * analytics event.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.ArenaHero;
import su.welvarel.heroescharge.wiki.models.rest.ArenaApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.ArenaResponse;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerArenaHeroAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.layout.LinearLayoutManager;

public class ArenaHeroesFragment extends PageFragment {

    public static final String TAG = ArenaHeroesFragment.class.getSimpleName();

    @InjectView(R.id.recycler_arena_hero)
    RecyclerView mRecyclerArenaHero;

    @InjectView(R.id.description)
    TextView mDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arena_heroes, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initRecycler comes first because showArena only sets an adapter and relies on the layout
        // manager and divider added here.
        initRecycler();
        sendTracking();
        requestArena();
    }

    private void sendTracking() {
        // Analytics
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment keeps no reference to the destroyed layout;
        // onCreateView binds them again.
        ButterKnife.reset(this);
    }

    private void initRecycler() {
        // Vertical orientation, not reversed
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        mRecyclerArenaHero.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerArenaHero.addItemDecoration(itemDecoration);
    }

    private void requestArena() {
        // The dialog is hidden in both callbacks, so it stays up until the request either succeeds
        // or fails.
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        ArenaApi api = new ArenaApi();
        api.get(requestQueue, new Response.Listener<ArenaResponse>() {
            @Override
            public void onResponse(final ArenaResponse response) {
                // isAdded is false once the fragment has left its activity; the reply is then
                // dropped, and neither the dialog nor the views are touched.
                if (isAdded()) {
                    try {
                        // The dialog is hidden before showArena runs, so it goes away even if
                        // building the list throws and the exception is caught below.
                        hideProgressDialog();
                        showArena(response);
                    } catch (Exception err) {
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

    private void showArena(final ArenaResponse response) {
        // TextUtils.isEmpty treats null and "" alike. The description is shown only for non-empty
        // text; otherwise GONE removes it from the layout instead of leaving blank space.
        if (!TextUtils.isEmpty(response.getDescription())) {
            mDescription.setVisibility(View.VISIBLE);
            mDescription.setText(response.getDescription());
        } else {
            mDescription.setVisibility(View.GONE);
        }

        // The adapter and the click listener read the same list from response, so a row position
        // maps directly to a hero: tapping the third row gives pos 2 and getHeroes().get(2).
        RecyclerArenaHeroAdapter adapter = new RecyclerArenaHeroAdapter(response.getHeroes(), getActivity());
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int pos) {
                ArenaHero hero = response.getHeroes().get(pos);

                // Analytics
                HeroApplication application = (HeroApplication) getActivity().getApplication();
                // Logs a Click event with the hero's name as its label; the tap does nothing else.
                application.sendTrackerEvent(TAG, TAG, "Click", hero.getHeroName());
            }
        });
        mRecyclerArenaHero.setAdapter(adapter);
    }
}
