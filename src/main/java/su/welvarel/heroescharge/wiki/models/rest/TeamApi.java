/*
 * Fetches arena team data by a parameterless GET through Volley, giving the ArenaTeamResponse or
 * error to the listeners passed in.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.ArenaTeamResponse;

public class TeamApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/arena_team.php";

    public void get(RequestQueue queue, Response.Listener<ArenaTeamResponse> listener,
                       Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API, ArenaTeamResponse.class,
                listener, errorListener);
        // Enqueue only; results arrive later through the listeners.
        queue.add(request);
    }
}
