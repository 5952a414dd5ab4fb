/*
 * Shows the news list page. After the host activity exists, the fragment reports its screen id,
 * binds and configures the recycler view, records a screen-tracking hit and fetches news through
 * the application's Volley queue. Each successful reply builds a new adapter over that reply's
 * news items. Tapping an item opens its title and content in a web view screen and sends a click
 * event. The progress dialog is shown before the request and hidden when the reply or an error
 * arrives.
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
import su.welvarel.heroescharge.wiki.models.News;
import su.welvarel.heroescharge.wiki.models.rest.NewsApi;
import su.welvarel.heroescharge.wiki.models.rest.objects.NewsResponse;
import su.welvarel.heroescharge.wiki.views.activities.WebviewActivity;
import su.welvarel.heroescharge.wiki.views.adapters.RecyclerNewsAdapter;
import su.welvarel.heroescharge.wiki.views.decorations.SimpleDividerItemDecoration;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;
import su.welvarel.heroescharge.wiki.views.navigationmanager.NavigationManager;

public class NewsFragment extends PageFragment {

    public static final String TAG = NewsFragment.class.getSimpleName();

    /**
     * Usable only between ButterKnife.inject in onActivityCreated and ButterKnife.reset in
     * onDestroyView.
     */
    @InjectView(R.id.recycler_news)
    RecyclerView mRecyclerNews;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super sets mPageFragmentHost for rebindActionBar. Injection must precede initRecycler,
        // which reads mRecyclerNews.
        super.onActivityCreated(savedInstanceState);
        rebindActionBar();
        ButterKnife.inject(this, getView());
        initRecycler();
        sendTracking();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void sendTracking() {
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        application.sendTrackerScreen(TAG);
    }

    /**
     * Configures only the layout and dividers. The adapter is attached later, in showData.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerNews.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getActivity());
        mRecyclerNews.addItemDecoration(dividerItemDecoration);
    }

    private void rebindActionBar() {
        mPageFragmentHost.updateCurrentBackendId(NavigationManager.SCREEN_ID_NEWS);
    }

    /**
     * The click handler calls getNews() again and indexes it with the row position. Both calls on
     * this response must therefore give the same list order as the adapter's: row 0 maps to
     * getNews().get(0).
     */
    private void showData(final NewsResponse newsResponse) {
        RecyclerNewsAdapter adapter = new RecyclerNewsAdapter(newsResponse.getNews(), getActivity());
        adapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onElementClick(int position) {
                News news = newsResponse.getNews().get(position);
                // The title is passed both as the screen's title and, below, as the tracking
                // label.
                WebviewActivity.startActivity(getActivity(), news.getTitle(), news.getContent());
                HeroApplication application = (HeroApplication) getActivity().getApplication();
                application.sendTrackerEvent(TAG, TAG, "Click", news.getTitle());
            }
        });
        mRecyclerNews.setAdapter(adapter);
    }

    private void requestData() {
        showProgressDialog();
        HeroApplication application = (HeroApplication) getActivity().getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        NewsApi newsApi = new NewsApi();
        newsApi.get(requestQueue, new Response.Listener<NewsResponse>() {

            @Override
            public void onResponse(NewsResponse newsResponse) {
                // Skips the update when the fragment is no longer attached, since getActivity() is
                // then null.
                if (getActivity() != null && isAdded()) {
                    hideProgressDialog();
                    showData(newsResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        });
    }
}
