/*
 * Fetches time rift data by a parameterless GET through Volley, giving the TimeRiftResponse or
 * error to the listeners passed in.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.TimeRiftResponse;

public class TimeRiftApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/time_rift.php";

    public void get(RequestQueue queue, Response.Listener<TimeRiftResponse> listener,
                       Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API, TimeRiftResponse.class,
                listener, errorListener);
        // Enqueue only; results arrive later through the listeners.
        queue.add(request);
    }
}
