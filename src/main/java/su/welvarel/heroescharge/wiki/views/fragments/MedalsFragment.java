/*
 * Shows the medal list page. After the host activity exists, the fragment reports its screen id to
 * the host, binds and configures the recycler view, sends a screen-tracking hit and asks the
 * application's Volley queue for the medal list. Each successful reply gets a fresh adapter over
 * that reply's list, with a click handler that opens the medal detail screen and sends a click
 * event. The progress dialog is shown before the request and hidden on success or error, but only
 * while the fragment is still attached.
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

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.HeroMedal;
import su.welvarel.heroescharge.wiki.models.rest.HeroMedalApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.MedalResponse;
import su.welvarel.heroescharge.wiki.views.activities.MedalDetailActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerMedalAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class MedalsFragment extends PageFragment {

    public static final String TAG = MedalsFragment.class.getSimpleName();

    /**
     * ButterKnife.inject assigns this field in onActivityCreated and ButterKnife.reset clears it
     * in onDestroyView.
     */
    @InjectView(R.id.recycler_medal)
    RecyclerView mRecyclerMedals;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medals, container, false);
    }

    /**
     * Same order as the other pages. super sets the host before rebindActionBar uses it, and
     * injection comes before initRecycler reads mRecyclerMedals.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rebindActionBar();
        ButterKnife.inject(this, getView());
        initRecycler();
        sendTracking();
        requestMedals();
    }

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void sendTracking() {
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    /**
     * Sets only the layout manager and dividers. No adapter is attached until the first reply
     * reaches showMedals.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerMedals.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerMedals.addItemDecoration(dividerItemDecoration);
    }

    private void rebindActionBar() {
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_MEDAL);
    }

    /**
     * Replaces the whole adapter on each call. The click handler indexes the same heroMedals list
     * the adapter was given, so a tap on the third row reads heroMedals.get(2).
     */
    private void showMedals(final ArrayList<HeroMedal> heroMedals) {
        RecyclerMedalAdapter adapter = new RecyclerMedalAdapter(getActivity(), heroMedals);
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                HeroMedal medal = heroMedals.get(position);
                MedalDetailActivity.startActivity(getActivity(), medal);
                HeroApplication application = (HeroApplication) getActivity().getApplication();
                // The tracking label is the name of the medal held inside the HeroMedal, so
                // getMedal() must not be null for any listed entry.
                application.sendTrackerEvent(TAG, TAG, "Click", medal.getMedal().getName());
            }
        });
        mRecyclerMedals.setAdapter(adapter);
    }

    private void requestMedals() {
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        HeroMedalApi heroMedalApi = new HeroMedalApi();
        heroMedalApi.getListMedals(requestQueue, new Response.Listener<MedalResponse>() {
            public void onResponse(MedalResponse response) {
                // The reply may arrive after the fragment was detached, when getActivity() is
                // null. Touching the dialog or building an adapter then would fail, so the result
                // is ignored.
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                    showMedals(response.getHeroMedals());
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden only if the fragment is still attached. An error while
                // detached is dropped.
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                }
            }
        });
    }
}
