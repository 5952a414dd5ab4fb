/*
 * Lists other apps fetched over the network and opens the tapped one in a store app or a browser.
 * onCreate binds views, sets up the toolbar and list, logs the screen and calls requestData.
 * requestData shows a progress dialog and sends a PlaystoreApi request through the application's
 * shared Volley queue. On success showData filters the response and attaches an adapter; on error
 * only the dialog is hidden, leaving the list empty. Both callbacks check isDestroy first, because
 * a response can arrive after the activity is gone.
 */
package su.welvarel.heroescharge.wiki.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.PlayStore;
import su.welvarel.heroescharge.wiki.models.rest.PlaystoreApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.PlayStoreResponse;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerPlayStoreAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class MoreAppActivity extends BaseActivity {

    /**
     * Entries whose id equals this value are dropped from the list in showData.
     */
    public static final int APP_ID = 3;
    public static final String TAG = MoreAppActivity.class.getSimpleName();

    @InjectView (R.id.recycler_more_app)
    RecyclerView mRecycler;
    @InjectView (R.id.toolbar)
    Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        ButterKnife.inject(this);

        initToolBar();
        initRecycler();
        HeroApplication app = (HeroApplication) getApplication();
        app.sendTrackerScreen(TAG);
        requestData();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public void onBackPressed()
    {
        // Back press goes straight to the default handling; this screen does not consult
        // AdsLoader, unlike the detail screens.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolBar()
    {
        // The title is a fixed string resource; the menu and its click listener are added only
        // when checkGooglePlayService passes.
        mToolBar.setTitle(getString(R.string.screen_more_app));

        HeroApplication app = (HeroApplication) getApplication();
        if (app.checkGooglePlayService()) {
            mToolBar.inflateMenu(R.menu.menu_main);
            mToolBar.setOnMenuItemClickListener(mMenuClickListner);
        }
    }

    private void initRecycler()
    {
        RecyclerView.LayoutManager layouManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layouManager);
        RecyclerView.ItemDecoration decoration = new SimpleDividerItemDecoration(this);
        mRecycler.addItemDecoration(decoration);
    }

    private void showData(PlayStoreResponse response)
    {
        // The filtered copy, not the response list, backs both the adapter and the click handler,
        // so a position means the same entry in each. For ids 1, 3 and 5, listApp holds 1 and 5,
        // and position 1 means id 5.
        final List<PlayStore> listApp = new ArrayList<>();
        for (PlayStore app : response.getPlayStores()) {
            if (app.getId() != APP_ID) {
                listApp.add(app);
            }
        }
        RecyclerPlayStoreAdapter adapter = new RecyclerPlayStoreAdapter(listApp, this);
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position)
            {
                HeroApplication app = (HeroApplication) getApplication();
                PlayStore application = listApp.get(position);
                // An entry with an empty link opens nothing, but the click is still tracked below.
                if (!TextUtils.isEmpty(application.getLink())) {
                    Uri uri;
                    // The emptiness test is on getLink, while the URI comes from getMarketPlayLink
                    // when checkGooglePlayService passes and from getWebLink otherwise.
                    if (app.checkGooglePlayService())
                        uri = Uri.parse(application.getMarketPlayLink());
                    else
                        uri = Uri.parse(application.getWebLink());

                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                app.sendTrackerEvent(TAG, TAG, "Click", application.getName());
            }
        });
        mRecycler.setAdapter(adapter);
    }

    private void requestData()
    {
        // The dialog is hidden again in both the success and the error callback, as long as the
        // activity is still alive.
        showProgressDialog();
        HeroApplication app = (HeroApplication) getApplication();
        RequestQueue queue = app.getRequestQueue();

        PlaystoreApi api = new PlaystoreApi();
        api.getAll(queue, new Response.Listener<PlayStoreResponse>() {
            @Override
            public void onResponse(PlayStoreResponse response)
            {
                // Skips all view work once isDestroy is true; ButterKnife.reset in onDestroy has
                // nulled mRecycler by then, so showData could not run.
                if (!isDestroy()) {
                    hideProgressDialog();
                    showData(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Errors only close the dialog; no message or retry is offered, and the list stays
                // without an adapter.
                if (!isDestroy()) hideProgressDialog();
            }
        });
    }

    /**
     * Start activity
     */
    public static void startActivity(Activity activity)
    {
        // No extras are passed, because the screen loads its own data in onCreate.
        Intent intent = new Intent(activity, MoreAppActivity.class);
        activity.startActivity(intent);
    }
}
