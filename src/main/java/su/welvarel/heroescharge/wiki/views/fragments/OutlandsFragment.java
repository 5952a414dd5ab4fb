/*
 * Shows the outland portal list page. After the host activity exists, the fragment reports its
 * screen id, binds and sets up the recycler view, sends a screen-tracking hit and requests the
 * portal list through the application's Volley queue. Each successful reply gets its own adapter
 * over that reply's portals, and a click handler that opens the portal detail screen and sends a
 * click event named after the portal. The progress dialog is shown before the request and is
 * hidden on reply or error only while the fragment is still attached.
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
import su.welvarel.heroescharge.wiki.models.OutlandPortal;
import su.welvarel.heroescharge.wiki.models.rest.OutlandPortalApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.OutlandPortalResponse;
import su.welvarel.heroescharge.wiki.views.activities.OutlandDetailActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerOutlandAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class OutlandsFragment extends PageFragment {

    public static final String TAG = OutlandsFragment.class.getSimpleName();
    /**
     * Assigned by ButterKnife.inject in onActivityCreated and set to null by ButterKnife.reset in
     * onDestroyView.
     */
    @InjectView(R.id.recycler_outland)
    RecyclerView mRecyclerOutlands;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_outlands, container, false);
    }

    /**
     * super sets the host before rebindActionBar; injection precedes initRecycler, which
     * reads mRecyclerOutlands.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rebindActionBar();
        ButterKnife.inject(this, getView());
        initRecycler();
        sendTracking();
        requestOutlands();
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
     * Sets only the layout manager and dividers. The adapter comes with the first reply, in
     * showOutlandData.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerOutlands.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerOutlands.addItemDecoration(dividerItemDecoration);
    }

    private void rebindActionBar() {
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_OUTLAND);
    }

    /**
     * The click handler re-reads response.getOutlands() and indexes it with the row position. For
     * example, a tap on the first row opens getOutlands().get(0), the same portal the adapter
     * shows there.
     */
    private void showOutlandData(final OutlandPortalResponse response) {
        RecyclerOutlandAdapter adapter = new RecyclerOutlandAdapter(getActivity(), response.getOutlands());
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                OutlandPortal portal = response.getOutlands().get(position);
                OutlandDetailActivity.startActivity(getActivity(), portal);
                HeroApplication application = (HeroApplication) getActivity().getApplication();
                application.sendTrackerEvent(TAG, TAG, "Click", portal.getName());
            }
        });
        mRecyclerOutlands.setAdapter(adapter);
    }

    private void requestOutlands() {
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        OutlandPortalApi outlandPortalApi = new OutlandPortalApi();
        outlandPortalApi.getListOutlandPortals(requestQueue, new Response.Listener<OutlandPortalResponse>() {

            @Override
            public void onResponse(OutlandPortalResponse outlandPortalResponse) {
                // Drops the reply if the fragment has been detached, because getActivity() would
                // then be null for the adapter and the dialog.
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                    showOutlandData(outlandPortalResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden only while attached. An error arriving after detachment is
                // ignored.
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                }
            }
        });
    }
}
