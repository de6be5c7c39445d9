// Stand-in for the app's own servers (which can't be had): a small HTTP server on 127.0.0.1 that answers each path
// from the JSON record stubs/backend/records/<path>.json, or <path>.<METHOD>.json where one path answers
// each method differently (see pick for records that depend on the parameters sent; "{{server}}" in a
// record stands for this server's own URL, for links it hands out), and logs every request (method, path, query and form
// parameters, headers, body) so that a test can read what the app sent. Test-side only, not part of the app.
package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class StubBackend {

    /** The system property the app reads for its server (ACServer.getCurrentServer). */
    public static final String SERVER_PROPERTY = "welnelia.server";

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        /** Header names in lower case. */
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> form,
                Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " query=" + query + " form=" + form + " headers=" + headers + " body=" + body;
        }
    }

    private static StubBackend shared;

    private final HttpServer server;
    private final Path records;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();

    /**
     * The one backend of this JVM, started on first use, with the app's server setting pointed at it
     * (URLConstant reads that setting once, so every test shares the one address).
     */
    public static synchronized StubBackend shared() {
        if (shared == null) {
            try {
                shared = new StubBackend(Paths.get(System.getProperty("welnelia.backend.records", "stubs/backend/records")));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(SERVER_PROPERTY, shared.url());
            System.setProperty("welnelia.pay.server", shared.url());
            System.setProperty("welnelia.ola.server", shared.url());
            System.setProperty("welnelia.flipkart.server", shared.url());
            System.setProperty("welnelia.amazon.server", shared.url().substring("http://".length()));
            System.setProperty("welnelia.nearbuy.server", shared.url());
            System.setProperty("welnelia.insurance.server", shared.url());
            System.setProperty("welnelia.paysense.server", shared.url());
            System.setProperty("welnelia.recharge.server", shared.url());
            System.setProperty("welnelia.tracking.server", shared.url());
        }
        return shared;
    }

    public StubBackend(Path records) throws IOException {
        this.records = records;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers path with this status and body instead of its record, until reset. */
    public void answer(String path, int status, String body) {
        answers.put(path, new Object[]{status, body});
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request to path, or null. */
    public Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    /** Forgets the logged requests and the answers set by tests. */
    public void reset() {
        requests.clear();
        answers.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), String.join(",", values)));
        String contentType = headers.getOrDefault("content-type", "");
        Map<String, String> form = contentType.startsWith("application/x-www-form-urlencoded")
                ? decode(body) : new LinkedHashMap<>();
        requests.add(new Request(exchange.getRequestMethod(), path, decode(exchange.getRequestURI().getRawQuery()),
                form, headers, body));

        int status = 200;
        String answer;
        Object[] set = answers.get(path);
        Path record = records.resolve(path.substring(1) + (path.endsWith(".json") ? "" : ".json"));
        Path methodRecord = records.resolve(path.substring(1) + "." + exchange.getRequestMethod() + ".json");
        if (Files.isRegularFile(methodRecord)) record = methodRecord;
        if (set != null) {
            status = (Integer) set[0];
            answer = (String) set[1];
        } else if (Files.isRegularFile(record)) {
            answer = new String(Files.readAllBytes(record), StandardCharsets.UTF_8).replace("{{server}}", url());
            JsonElement json = JsonParser.parseString(answer);
            if (json.isJsonObject() && json.getAsJsonObject().has("stub_cases")) {
                Map<String, String> sent = new LinkedHashMap<>(decode(exchange.getRequestURI().getRawQuery()));
                sent.putAll(form);
                JsonObject chosen = pick(json.getAsJsonObject(), sent);
                status = chosen.has("status") ? chosen.get("status").getAsInt() : 200;
                answer = chosen.get("body").toString();
            }
        } else {
            status = 404;
            answer = "{\"success\":false,\"error\":\"no record for " + path + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A record {"stub_cases": [{"params": {...}, "status": 200, "body": {...}}, ...], "otherwise": {...}}
     * answers with the first case whose params the request carries (query or form), else with otherwise.
     */
    private static JsonObject pick(JsonObject record, Map<String, String> sent) {
        for (JsonElement element : record.getAsJsonArray("stub_cases")) {
            JsonObject option = element.getAsJsonObject();
            boolean matches = true;
            for (Map.Entry<String, JsonElement> param : option.getAsJsonObject("params").entrySet()) {
                matches &= param.getValue().getAsString().equals(sent.get(param.getKey()));
            }
            if (matches) return option;
        }
        return record.getAsJsonObject("otherwise");
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
