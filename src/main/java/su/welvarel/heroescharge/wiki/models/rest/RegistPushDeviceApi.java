/*
 * Posts a device id and an enable flag, built by generateParams, to the push device endpoint
 * through Volley, and reports the SimpleResponse or error through the listeners.
 */
package su.welvarel.heroescharge.wiki.models.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.HashMap;

import su.welvarel.heroescharge.wiki.models.rest.objects.SimpleResponse;

public class RegistPushDeviceApi {
    public static final String URL_API = "http://wiki-api.example/gcm/apis/register_push_device.php";

    public void registDevice(RequestQueue queue, Response.Listener<SimpleResponse> listener,
                             Response.ErrorListener errorListener, HashMap<String, String> params) {
        GsonRequest request = new GsonRequest(Request.Method.POST, URL_API, SimpleResponse.class,
                listener, errorListener);
        request.setParams(params);
        queue.add(request);
    }

    /**
     * status goes out as its decimal string, e.g. ("abc", 1) gives {device_id=abc, enable=1};
     * deviceId is stored as given, so a null id goes into the map as null.
     */
    public static HashMap<String, String> generateParams(String deviceId, int status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("device_id", deviceId);
        params.put("enable", String.valueOf(status));
        return params;
    }
}
