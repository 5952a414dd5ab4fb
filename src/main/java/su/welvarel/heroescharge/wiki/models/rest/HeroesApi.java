/*
 * Fetches the full hero list by a parameterless GET on a Volley queue, passing the HeroResponse or
 * error to the caller's listeners.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import su.welvarel.heroescharge.wiki.models.rest.objects.HeroResponse;

public class HeroesApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/heroes.php";

    public void getListHeroes(RequestQueue queue, Response.Listener<HeroResponse> listener,
                              Response.ErrorListener errorListener) {
        GsonRequest request = new GsonRequest(Request.Method.GET, URL_API, HeroResponse.class,
                listener, errorListener);
        // Enqueue only; the method returns before any network result.
        queue.add(request);
    }
}
