/*
 * Fetches news by a parameterless GET through Volley, returning the NewsResponse or error to the
 * given listeners asynchronously.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.NewsResponse;

public class NewsApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/news.php";

    /**
     * Has no return value; the listener receives the result and the error listener receives
     * failures.
     */
    public void get(RequestQueue queue, Response.Listener<NewsResponse> listener,
                       Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API, NewsResponse.class,
                listener, errorListener);
        queue.add(request);
    }
}
