/*
 * Answers the app's HTTP and HTTPS requests by matching Host, method and path. GET lists and
 * detail posts are served from JSON files under dataDir, any request to an image host gets one
 * fixed PNG, and posted push registrations, feedback and crash reports are stored in thread-safe
 * collections that tests read through devices, feedbacks and crashReports. Unmatched requests get
 * 404.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's web servers: the wiki API and image hosts over HTTP (port 80) and the
 * studio host over HTTPS (port 443), on the addresses the hosts file gives those names. JSON comes
 * from files in dataDir; what the app posts is kept for the tests to read.
 */
public final class WikiStubServer {
    private static final String API = "/heroes_charge/server/apis/";
    private static final List<String> LISTS =
            Arrays.asList("heroes", "arena", "arena_team", "time_rift", "trial", "outlands", "news");
    private static final Map<String, String> DETAIL_IDS = new HashMap<>();
    private static final List<String> IMAGE_HOSTS =
            Arrays.asList("images.example", "assets.example", "heroes-wiki.example");
    private static final byte[] PNG = solidPng(8, 8, 0x3366cc);

    static {
        DETAIL_IDS.put("herodetails", "hero_id");
        DETAIL_IDS.put("outland_detail", "outland_id");
        DETAIL_IDS.put("guild_detail", "raid_id");
    }

    private final Path dataDir;
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    private final List<String> feedbacks = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> crashReports = new CopyOnWriteArrayList<>();

    private WikiStubServer(Path dataDir) throws Exception {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("wiki-api.example"), 80), 50);
        http.createContext("/", this::handleHttp);
        http.setExecutor(executor);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("studio.example"), 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::handleHttps);
        https.setExecutor(executor);
    }

    /** Starts both servers, serving JSON files from dataDir. */
    public static WikiStubServer start(Path dataDir) {
        try {
            WikiStubServer server = new WikiStubServer(dataDir);
            server.http.start();
            server.https.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    /** device_id -> enable, from posts to register_push_device.php. */
    public Map<String, String> devices() {
        return devices;
    }

    /** Raw JSON bodies posted to the feedback API. */
    public List<String> feedbacks() {
        return feedbacks;
    }

    /** Form fields of each crash report post. */
    public List<Map<String, String>> crashReports() {
        return crashReports;
    }

    private void handleHttp(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            if (IMAGE_HOSTS.contains(host)) {
                // Every path on an image host returns the same 8x8 single-colour PNG, built once
                // at class load, so the app is never sent a distinct picture for each image it
                // asks for.
                send(ex, 200, "image/png", PNG);
            } else if (!post && "/gcm/apis/get_playstore.php".equals(path)) {
                sendFile(ex, dataDir.resolve("get_playstore.json"));
            } else if (post && "/gcm/apis/register_push_device.php".equals(path)) {
                Map<String, String> form = form(ex);
                // Always answers success without checking any posted field; a repeated device_id
                // overwrites its earlier enable value.
                devices.put(form.get("device_id"), form.get("enable"));
                sendJson(ex, "{\"success\":1}");
            } else if (path.startsWith(API) && path.endsWith(".php")) {
                String name = path.substring(API.length(), path.length() - 4);
                if (!post && LISTS.contains(name)) {
                    sendFile(ex, dataDir.resolve(name + ".json"));
                } else if (post && name.equals("guild_raids")) {
                    sendFile(ex, dataDir.resolve("guild_raids.json"));
                } else if (post && name.equals("heromedal")) {
                    String id = form(ex).get("medal_id");
                    sendFile(ex, id == null ? dataDir.resolve("heromedal.json") : detail(name, id));
                } else if (post && DETAIL_IDS.containsKey(name)) {
                    sendFile(ex, detail(name, form(ex).get(DETAIL_IDS.get(name))));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void handleHttps(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            // Feedback and crash reports are stored as posted and always acknowledged with
            // success, with no validation of their content.
            if (post && "/sustudio/common/apis/feedback/feedback".equals(path)) {
                feedbacks.add(new String(body(ex), StandardCharsets.UTF_8));
                sendJson(ex, "\"success\"");
            } else if (post && "/gcm/apis/crash_report.php".equals(path)) {
                crashReports.add(form(ex));
                sendJson(ex, "{\"success\":1}");
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** dataDir/name/id.json, or null (404) for an id that is missing or not a plain name. */
    private Path detail(String name, String id) {
        // Only ids made of letters, digits, underscore and hyphen map to a file, so a detail
        // request with any other id, or with no id, returns 404.
        return id != null && id.matches("[A-Za-z0-9_-]+") ? dataDir.resolve(name).resolve(id + ".json") : null;
    }

    private static void sendFile(HttpExchange ex, Path file) throws IOException {
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=UTF-8", Files.readAllBytes(file));
        }
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Parses an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(body(ex), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return Collections.unmodifiableMap(fields);
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** A width x height PNG of one RGB colour. */
    private static byte[] solidPng(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] zipped = Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", zipped);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
