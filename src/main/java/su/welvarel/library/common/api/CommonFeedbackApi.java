/*
 * Posts user feedback to the server: the Feedback is turned into a JSON string with Gson and
 * passed with a POST GsonRequest to the feedback endpoint, and the caller's listeners get the
 * outcome.
 */
package su.welvarel.library.common.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;

import su.welvarel.library.common.Config;
import su.welvarel.library.common.api.model.Feedback;

public class CommonFeedbackApi {

    public final static String URL_API = Config.Server.SERVER + "/feedback/feedback";

    public void post(RequestQueue requestQueue, Response.Listener<String> mListener, Response.ErrorListener mErrorListener, Feedback feedback) {
        GsonRequest<String> myReq = new GsonRequest<String>(Request.Method.POST,
                URL_API,
                paramToString(feedback),
                String.class,
                mListener,
                mErrorListener);

        // This only enqueues the request; Volley sends it later and then calls one of the two
        // listeners.
        requestQueue.add(myReq);
    }

    private static String paramToString(Feedback feedback) {
        Gson gson = new Gson();
        return gson.toJson(feedback);
    }
}
