/*
 * Fetches the outland portal list by a parameterless GET; the OutlandPortalResponse, or a Volley
 * error, is delivered later to the listeners passed in.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.OutlandPortalResponse;

public class OutlandPortalApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/outlands.php";

    public void getListOutlandPortals(RequestQueue queue, Response.Listener<OutlandPortalResponse> listener,
                                Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API,
                OutlandPortalResponse.class, listener, errorListener);
        // Queuing is the last step; nothing here waits for or keeps the result.
        queue.add(request);
    }
}
