/*
 * Fetches a PlayStoreResponse with a parameterless GET through Volley, handing it or any error to
 * the caller's listeners.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.PlayStoreResponse;

public class PlaystoreApi {
    public static final String URL_API = "http://wiki-api.example/gcm/apis/get_playstore.php";

    public void getAll(RequestQueue queue, Response.Listener<PlayStoreResponse> listener,
                       Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API, PlayStoreResponse.class,
                listener, errorListener);
        // Only enqueues; getAll returns before the response arrives.
        queue.add(request);
    }
}
