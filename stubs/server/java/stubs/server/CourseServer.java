// Stand-in for the course server (this product's server can't be had here): a small HTTPS server on 127.0.0.1:443.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the course server: HTTPS on 127.0.0.1:443 for courses.example, learning.example,
 * shop.example, api-host.example and lessons.example (names mapped by stubs/hosts). Serves /api/...,
 * made-up media (/media/NAME.mp4, with ranges) and images (/img/NAME.png), and a pay page that never pays.
 */
public final class CourseServer {
    private static final char[] PASSWORD = "stubpass".toCharArray();
    private static Api api;

    public static synchronized void startOnce() {
        if (api != null || System.getProperty("stubs.server.started") != null) return;
        try {
            Path dir = Paths.get(System.getProperty("stubs.dir", "stubs"), "server");
            Api state = new Api(JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject());
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(dir.resolve("stub.p12"))) {
                keys.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            // Sets up the TLS classes now, while the security providers are still the JDK's own.
            ssl.createSSLEngine();
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", CourseServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server-worker");
                t.setDaemon(true);
                return t;
            }));
            api = state;
            // The dispatcher thread inherits the daemon flag of the thread that starts the server.
            Thread starter = new Thread(server::start, "stub-server");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty("stubs.server.started", "true");
            System.out.println("[stub] course server listening on https://127.0.0.1:443");
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** The one-time code last sent to this phone, as its SMS would carry it. */
    public static String lastCode(String phone) {
        return System.getProperty("stubs.code." + phone);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                JsonObject answer = api.answer(path.substring(5), query(ex.getRequestURI().getRawQuery()),
                        body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(),
                        auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
                int code = answer == null ? 404 : 200;
                if (answer == null) answer = JsonParser.parseString("{\"status\":false,\"error\":\"not found\"}").getAsJsonObject();
                System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> "
                        + (answer.get("status").getAsBoolean() ? "ok" : "refused: " + answer.get("error").getAsString()));
                send(ex, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/") && path.endsWith(".mp4") && api.media.contains(path.substring(7, path.length() - 4))) {
                media(ex, path.substring(7, path.length() - 4));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
                Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
                for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) image.setRGB(x, y, color.getRGB());
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(ex, 200, "image/png", png.toByteArray());
            } else if (path.startsWith("/pay/") && api.payments.containsKey(path.substring(5))) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>درگاه پرداخت</h3>"
                        + "<p>در انتظار پاسخ بانک...</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Deterministic made-up bytes; honours "Range: bytes=N-" and "bytes=N-M" with 206. */
    private static void media(HttpExchange ex, String token) throws IOException {
        long size = Api.mediaSize(token), start = 0, end = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        int code = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", 2);
            start = Long.parseLong(r[0].trim());
            if (r.length > 1 && !r[1].isBlank()) end = Math.min(end, Long.parseLong(r[1].trim()));
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + size);
        }
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long length = end - start + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, length);
        int seed = token.hashCode();
        byte[] buffer = new byte[8192];
        try (OutputStream out = ex.getResponseBody()) {
            for (long pos = start; pos <= end; ) {
                int n = (int) Math.min(buffer.length, end - pos + 1);
                for (int i = 0; i < n; i++) buffer[i] = (byte) ((pos + i) * 31 + seed + (pos + i) / 4096);
                out.write(buffer, 0, n);
                pos += n;
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }
}
