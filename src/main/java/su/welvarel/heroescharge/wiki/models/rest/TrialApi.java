/*
 * Fetches trial data with a parameterless GET through Volley, handing the TrialResponse or error
 * to the caller's listeners.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.TrialResponse;

public class TrialApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/trial.php";

    public void get(RequestQueue queue, Response.Listener<TrialResponse> listener,
                       Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API, TrialResponse.class,
                listener, errorListener);
        // Only enqueues; get returns before the response arrives.
        queue.add(request);
    }
}
