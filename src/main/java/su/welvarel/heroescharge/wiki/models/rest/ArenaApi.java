/*
 * Fetches arena data with a parameterless GET through a Volley queue, handing the ArenaResponse or
 * the error to the caller's listeners.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.ArenaResponse;

public class ArenaApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/arena.php";

    public void get(RequestQueue queue, Response.Listener<ArenaResponse> listener,
                       Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API, ArenaResponse.class,
                listener, errorListener);
        // add only enqueues; the call returns at once and a listener fires later.
        queue.add(request);
    }
}
