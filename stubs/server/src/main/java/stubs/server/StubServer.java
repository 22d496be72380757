/*
 * Stand-in for the restaurant's server and the portal, written from the app's callers (WaiterApi, Api,
 * ApiHelper and their interfaces). It is NOT the real server: a small JDK HttpServer on 127.0.0.1
 * that answers /api/ and /beta/api/ in the app's JSON envelope from the state kept by ServerData.
 * Run: stubs.server.StubServer [--port N] [--access-key K] [--portal-access-key K]
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StubServer {

    public static final String WAITER_ACCESS_KEY = "<WAITER_ACCESS_KEY>";
    public static final String PORTAL_ACCESS_KEY = "<ACCESS_KEY>";

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    private final ServerData state;
    private final String accessKey;
    private final String portalAccessKey;

    private StubServer(int port, String accessKey, String portalAccessKey) throws IOException {
        this.accessKey = accessKey;
        this.portalAccessKey = portalAccessKey;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/data.json")) {
            state = new ServerData(mapper, mapper.readTree(in));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        return start(port, WAITER_ACCESS_KEY, PORTAL_ACCESS_KEY);
    }

    public static StubServer start(int port, String accessKey, String portalAccessKey) {
        try {
            return new StubServer(port, accessKey, portalAccessKey);
        } catch (IOException e) {
            throw new IllegalStateException("Не удалось запустить сервер: " + e.getMessage(), e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> q = new HashMap<>();
        String mode = "";

        ObjectNode answer = mapper.createObjectNode();
        ObjectNode meta = answer.putObject("meta");
        try {
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            mode = q.getOrDefault("mode", "");
            JsonNode data = answer(path, mode, q, body.toString(StandardCharsets.UTF_8));
            meta.put("status", "SUCCESS").put("code", 0).put("message", "");
            answer.set("data", data);
        } catch (ServerData.Fail e) {
            meta.put("status", "FAILED").put("code", e.code).put("message", e.getMessage());
            answer.putNull("data");
        } catch (RuntimeException e) {
            e.printStackTrace();
            meta.put("status", "FAILED").put("code", 5).put("message", "Внутренняя ошибка сервера");
            answer.putNull("data");
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " mode=" + mode + " -> " + meta.get("code"));

        byte[] bytes = mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ServerData.Fail(1, "Неверная строка запроса");
        }
    }

    private synchronized JsonNode answer(String path, String mode, Map<String, String> q, String body) {
        boolean portal = path.equals("/beta/api");
        if (!portal && !path.equals("/api")) {
            throw new ServerData.Fail(1, "Неизвестный адрес " + path);
        }
        if (!(portal ? portalAccessKey : accessKey).equals(q.get("access_key"))) {
            throw new ServerData.Fail(1, "Неверный ключ доступа");
        }
        return portal ? state.portalApi(mode, q, body) : state.waiterApi(mode, q, body);
    }

    public static void main(String[] args) {
        int port = 8080;
        String key = WAITER_ACCESS_KEY;
        String portalKey = PORTAL_ACCESS_KEY;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("--access-key")) {
                key = args[i + 1];
            } else if (args[i].equals("--portal-access-key")) {
                portalKey = args[i + 1];
            } else {
                throw new IllegalArgumentException("Неизвестный параметр " + args[i]);
            }
        }
        StubServer server = start(port, key, portalKey);
        System.out.println("Сервер-заглушка работает: " + server.url() + " (остановить: Ctrl+C)");
    }
}
