/*
 * Posts a hero id to the hero detail endpoint; callers make the map with generateParams and pass
 * it to getListHeroes, whose listener receives a HeroDetailResponse.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.HashMap;

import su.welvarel.heroescharge.wiki.models.rest.objects.HeroDetailResponse;

public class HeroDetailApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/herodetails.php";

    public void getListHeroes(RequestQueue queue, Response.Listener<HeroDetailResponse> listener,
                              Response.ErrorListener errorListener, HashMap<String, String> params) {
        GsonRequest request = new GsonRequest(Request.Method.POST, URL_API,
                HeroDetailResponse.class, listener, errorListener);
        // Params are attached before enqueueing, since the queue may send the request as soon as
        // add returns.
        request.setParams(params);
        queue.add(request);
    }

    /**
     * Builds a new single-entry map, e.g. id 7 gives {hero_id=7}.
     */
    public static HashMap<String, String> generateParams(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("hero_id", String.valueOf(id));
        return params;
    }
}
