/*
 * Stands in for the app's backend, which can't be had: a small working server on the JDK's HttpServer, listening on
 * 127.0.0.1 at a free port. Every endpoint is named after the NetUtils method that calls it; the app posts its
 * arguments as a form and gets {"code":"200","msg":"...","model":...} back (other codes are refusals; "2", "4" and
 * "5" end the session). State lives in memory (State), starting from the hand-written files in stubs/server/data.
 * Endpoints are added one file per job area: each class in package stubserver.routes that implements Routes is
 * found and registered at start, so no part edits a shared table. Files put here (the OSS SDK's uploads) are served
 * back at the same address. Payment endpoints answer unpaid; only test code may set State.paid.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {

    /** The system property NetUtils reads the server address from. */
    public static final String SERVER_PROPERTY = "koalaflight.server";

    /** One job area's endpoints; implementations in stubserver.routes are registered at start. */
    public interface Routes {
        void register(StubServer server);
    }

    /** Handles one endpoint: returns the reply's model (or a Reply), or throws a Reply to refuse. */
    public interface Endpoint {
        Object handle(Call call);
    }

    private static StubServer running;

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final State state;
    private final HttpServer http;
    private final String baseUrl;

    private StubServer(State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Starts the server once per JVM (later calls return the running one), points the app at it and returns its
     * base URL.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubServer(State.load(new File("stubs/server/data")));
                running.registerRoutes();
                running.http.start();
            } catch (IOException e) {
                throw new IllegalStateException("stub server: " + e, e);
            }
        }
        System.setProperty(SERVER_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** The running server's state (tests look at it and change it). */
    public static State state() {
        start();
        return running.state;
    }

    public void route(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    private void registerRoutes() throws IOException {
        URL dir = StubServer.class.getResource("routes");
        File[] files = dir == null ? null : new File(URLDecoder.decode(dir.getPath(), "UTF-8")).listFiles();
        if (files == null) {
            throw new IOException("no routes in " + dir);
        }
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".class") || name.contains("$")) {
                continue;
            }
            try {
                Class<?> type = Class.forName("stubserver.routes." + name.substring(0, name.length() - 6));
                if (Routes.class.isAssignableFrom(type)) {
                    ((Routes) type.getDeclaredConstructor().newInstance()).register(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException("routes " + name + ": " + e, e);
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        // OSS uploads (the SDK, pointed here by the same setting, puts each file to /<bucket>/<key>)
        if ("PUT".equals(exchange.getRequestMethod())) {
            synchronized (state) {
                // As OSS, a put signed with the credential getOSSToken gave is refused once its expiration has passed.
                if (Instant.parse(state.section("oss").get("expiration").getAsString()).isBefore(Instant.now())) {
                    byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>SecurityTokenExpired</Code>"
                            + "<Message>The security token you provided has expired.</Message><RequestId>stub-" + name.hashCode()
                            + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
                    readAll(exchange.getRequestBody());
                    System.out.println("stub server: upload " + name + " refused, credential expired");
                    exchange.getResponseHeaders().set("Content-Type", "application/xml");
                    exchange.getResponseHeaders().set("x-oss-request-id", "stub-" + name.hashCode());
                    exchange.sendResponseHeaders(403, error.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(error);
                    }
                    return;
                }
                state.uploads.put(name, readAll(exchange.getRequestBody()));
            }
            System.out.println("stub server: upload " + name);
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(name.hashCode()) + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Reply reply;
        Endpoint endpoint = endpoints.get(name);
        // An uploaded file is served back at the address it was put to (/<bucket>/<key>).
        byte[] uploaded;
        synchronized (state) {
            uploaded = state.uploads.get(name);
        }
        if (endpoint == null && uploaded != null && "GET".equals(exchange.getRequestMethod())) {
            String type = URLConnection.guessContentTypeFromName(name);
            endpoint = call -> Reply.raw(type == null ? "application/octet-stream" : type, uploaded);
        }
        // What no named endpoint takes goes to the one named after the request's method, if any ("GET": files a
        // route serves under a path of its own).
        if (endpoint == null) {
            endpoint = endpoints.get(exchange.getRequestMethod());
        }
        if (endpoint == null) {
            reply = Reply.fail("404", "暂无数据");
        } else {
            try {
                synchronized (state) {
                    Call call = new Call(state, params);
                    call.path = name;
                    Object result = endpoint.handle(call);
                    reply = result instanceof Reply ? (Reply) result : Reply.ok(result);
                }
            } catch (Reply refused) {
                reply = refused;
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.fail("500", "服务器错误：" + e);
            }
        }
        System.out.println("stub server: " + name + " -> " + reply.code);
        byte[] body;
        String contentType;
        if (reply.raw != null) {
            body = reply.raw;
            contentType = reply.contentType;
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("code", reply.code);
            json.addProperty("msg", reply.msg);
            json.add("model", gson.toJsonTree(reply.model));
            for (Map.Entry<String, Object> extra : reply.extras.entrySet()) {
                json.add(extra.getKey(), gson.toJsonTree(extra.getValue()));
            }
            body = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
