/*
 * Posts an outland id, plus an optional type, to the outland detail endpoint; callers build the
 * map with generateParams and hand it to getOutlandPortal, which delivers an
 * OutlandPortalDetailResponse through the listener.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.HashMap;

import su.welvarel.heroescharge.wiki.models.rest.objects.OutlandPortalDetailResponse;

public class OutlandPortalDetailApi {
    public static final String URL_API = "http://wiki-api.example/heroes_charge/server/apis/outland_detail.php";

    public void getOutlandPortal(RequestQueue queue, Response.Listener<OutlandPortalDetailResponse> listener,
                                       Response.ErrorListener errorListener, HashMap<String, String> params) {
        GsonRequest request = new GsonRequest(Request.Method.POST, URL_API,
                OutlandPortalDetailResponse.class, listener, errorListener);
        request.setParams(params);
        queue.add(request);
    }

    public static HashMap<String, String> generateParams(int id, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("outland_id", String.valueOf(id));
        // -1 means no type: id 3 with type -1 gives {outland_id=3}, while id 3 with type 2 gives
        // {outland_id=3, type=2}.
        if (type != -1) {
            params.put("type", String.valueOf(type));
        }
        return params;
    }
}
