/*
 * Requests the guild raid list by POST with no parameters set, delivering a GuildResponse or a
 * Volley error to the given listeners.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.GuildResponse;

public class GuildRaidApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/guild_raids.php";

    public void getLists(RequestQueue queue, Response.Listener<GuildResponse> listener,
                         Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.POST, URL_API,
                GuildResponse.class, listener, errorListener);
        // The request is only queued here; results arrive later through the listeners.
        queue.add(request);
    }
}
