/*
 * Wraps one endpoint used two ways: getListMedals posts with no parameters and expects a
 * MedalResponse, while getListHeroes posts a medal id from generateParams and expects a
 * HeroMedalResponse. Both only enqueue on the given Volley queue and report through the caller's
 * listeners.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.HashMap;

import su.welvarel.heroescharge.wiki.models.rest.objects.HeroMedalResponse;
import su.welvarel.heroescharge.wiki.models.rest.objects.MedalResponse;

public class HeroMedalApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/heromedal.php";

    public void getListHeroes(RequestQueue queue, Response.Listener<HeroMedalResponse> listener,
                              Response.ErrorListener errorListener, HashMap<String, String> params) {
        GsonRequest request = new GsonRequest(Request.Method.POST, URL_API,
                HeroMedalResponse.class, listener, errorListener);
        request.setParams(params);
        queue.add(request);
    }

    /**
     * Same endpoint as getListHeroes, but with no params set and MedalResponse as the expected
     * type.
     */
    public void getListMedals(RequestQueue queue, Response.Listener<MedalResponse> listener,
                              Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.POST, URL_API,
                MedalResponse.class, listener, errorListener);
        queue.add(request);
    }

    /**
     * Builds a new single-entry map, e.g. 4 gives {medal_id=4}.
     */
    public static HashMap<String, String> generateParams(int medalId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("medal_id", String.valueOf(medalId));
        return params;
    }
}
