/*
 * Posts a raid id to the guild detail endpoint via Volley; callers build the parameter map with
 * generateParams and pass it to getLists, whose listener receives a GuildDetailResponse.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.HashMap;

import su.welvarel.heroescharge.wiki.models.rest.objects.GuildDetailResponse;

public class GuildDetailApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/guild_detail.php";

    public void getLists(RequestQueue queue, Response.Listener<GuildDetailResponse> listener,
                         Response.ErrorListener errorListener, HashMap<String, String> params) {
        GsonRequest request = new GsonRequest(Request.Method.POST, URL_API,
                GuildDetailResponse.class, listener, errorListener);
        // Params are attached before enqueueing, since the queue may dispatch the request as soon
        // as add returns.
        request.setParams(params);
        queue.add(request);
    }

    /**
     * Returns a fresh single-entry map on each call, e.g. id 12 gives {raid_id=12}.
     */
    public static HashMap<String, String> generateParams(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("raid_id", String.valueOf(id));
        return params;
    }
}
