/*
 * Volley request that sends an optional string body as UTF-8 JSON and turns the reply into an
 * instance of the given class with Gson. Volley calls getBodyContentType and getBody when sending,
 * parseNetworkResponse to build the result together with its cache entry, and deliverResponse to
 * hand the parsed object to the listener. An unknown charset or malformed JSON becomes a
 * ParseError, which goes to the error listener instead.
 */
package su.welvarel.library.common.api;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * Volley request that sends a JSON body and reads the reply with Gson into the given class.
 */
public class GsonRequest<T> extends Request<T> {

    private static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * One Gson per request, used only in parseNetworkResponse.
     */
    private final Gson mGson = new Gson();
    private final String mBody;
    private final Class<T> mClass;
    private final Response.Listener<T> mListener;

    public GsonRequest(int method, String url, String body, Class<T> clazz,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mBody = body;
        mClass = clazz;
        mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body sends no body at all. Otherwise the string is encoded as UTF-8, matching
            // the charset declared in getBodyContentType.
            return mBody == null ? null : mBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the response's Content-Type header, falling back
            // to UTF-8 when the header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // parseCacheHeaders builds Volley's cache entry from the response headers, so the
            // parsed reply can be cached with it.
            return Response.success(mGson.fromJson(json, mClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
