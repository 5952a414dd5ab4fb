/*
 * Uncaught exception handler that reports a crash and then passes the exception on. register
 * installs it as the process-wide default and keeps the handler that was the default before. On a
 * crash, uncaughtException collects the package name, stack trace, device maker and model, and
 * Android release into an ordered map. It posts them as a URL-encoded form from a separate thread,
 * waits for that thread at most twice the network timeout, then calls the previous handler if
 * there is one.
 */
package su.welvarel.library.common.exceptions.handler;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uncaught exception handler that posts the crash (app package, stack trace, device and Android
 * version) as a form to a server, then hands the exception to the handler that was there before.
 */
public class SuCrashReport implements Thread.UncaughtExceptionHandler {

    private static final String TAG = SuCrashReport.class.getSimpleName();
    /**
     * Connect and read timeouts of 5000 ms each. The crashing thread waits up to 2 × 5000 = 10000
     * ms for the sender.
     */
    private static final int TIMEOUT = 5000;

    private final String mPackageName;
    private final String mUrl;
    private final Thread.UncaughtExceptionHandler mPreviousHandler;

    private SuCrashReport(String packageName, String url, Thread.UncaughtExceptionHandler previousHandler) {
        mPackageName = packageName;
        mUrl = url;
        mPreviousHandler = previousHandler;
    }

    /**
     * From now on every uncaught exception, on any thread, is posted to url.
     */
    public static void register(Context context, String url) {
        // The handler found here is kept as the previous one, so the report is chained in front of
        // it rather than replacing it.
        Thread.setDefaultUncaughtExceptionHandler(new SuCrashReport(context.getPackageName(), url,
                Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A LinkedHashMap keeps insertion order, so the form fields go out in the order they are
        // put below.
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("package_name", mPackageName);
        params.put("stack_trace", getStackTrace(ex));
        params.put("phone_model", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("android_version", Build.VERSION.RELEASE);

        // Posted on its own thread (the crash may be on the main thread), waiting for it before
        // the process goes down.
        Thread sender = new Thread(new Runnable() {
            @Override
            public void run() {
                post(params);
            }
        });
        sender.start();
        try {
            // A bounded wait: if the server hangs, the crash still moves on to the previous
            // handler after 10 seconds.
            sender.join(2 * TIMEOUT);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that join cleared, then goes on to the previous handler.
            Thread.currentThread().interrupt();
        }

        // Without a previous handler, the exception goes no further than the report.
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(thread, ex);
        }
    }

    private void post(Map<String, String> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Pairs are joined as key=value with '&' between them, and each side is
                // URL-encoded as UTF-8.
                if (body.length() > 0) body.append('&');
                // String.valueOf turns a null value into the text "null" instead of failing the
                // encode.
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            byte[] data = body.toString().getBytes("UTF-8");

            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The fixed length equals the encoded byte count, so the body streams without
            // buffering and the declared length is exact.
            connection.setFixedLengthStreamingMode(data.length);
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            // getResponseCode waits for the server's reply, which completes the exchange before
            // the connection is closed.
            Log.d(TAG, "Crash report sent: " + connection.getResponseCode());
        } catch (IOException e) {
            // A network failure is only logged; uncaughtException still goes on to the previous
            // handler.
            Log.e(TAG, "Crash report not sent", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String getStackTrace(Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
