// Stand-in for the app's servers (the game list API, the file CDN and the licence/login check),
// on a free port of this machine, with the JDK's HTTP server. The games and files come from the
// data folder (stubs/data): games.json names them; sizes and MD5 sums are computed from the files.
// The licence check is a sign-in service: it refuses every key.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Listens on the loopback address at a port the system picks, so url reads that port back from the
 * bound address, and startShared creates one instance per JVM and writes its URLs into system
 * properties. File requests honour one "bytes=from-to" range: the end is clamped to the last byte,
 * and a start at or past the file length gets a 416 answer. Each game-list request reads
 * games.json again and adds the apk and obb sizes and MD5 sums. An empty body is sent with no
 * response body at all.
 */
public final class StubServer {
    /** The licence answer's code: LocalizedStrings knows it as LICENCE_REFUSED. */
    public static final int LICENCE_REFUSED = 1003;
    public static final int MISSING_KEY = 401;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static StubServer shared;

    public final File dataDir;
    public final HttpServer http;

    public StubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/cdn/", this::serveFile);
        http.createContext("/api/games", this::serveGames);
        http.createContext("/api/login", this::refuseLogin);
        http.start();
    }

    /**
     * Starts one server for this JVM and points the app's URL settings (loader.api, loader.cdn)
     * at it; call before the app's Constants class is first used.
     */
    public static synchronized StubServer startShared() throws IOException {
        if (shared == null) {
            shared = new StubServer(new File(System.getProperty("loader.data", "stubs/data")));
            System.setProperty("loader.api", shared.url("/api"));
            System.setProperty("loader.cdn", shared.url("/cdn"));
        }
        return shared;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    public void stop() {
        http.stop(0);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getPath().substring("/cdn/".length()), StandardCharsets.UTF_8);
        File file = new File(dataDir, name);
        if (name.contains("..") || !file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        long length = file.length();
        long from = 0;
        long to = length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches()) {
                from = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) {
                    to = Math.min(to, Long.parseLong(m.group(2)));
                }
                if (from >= length) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                    send(exchange, 416, new byte[0]);
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
            }
        }
        byte[] body = new byte[(int) (to - from + 1)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(from);
            in.readFully(body);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(exchange, status, body);
    }

    private void serveGames(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String key = query == null ? null : query.replaceAll("(^|.*&)key=([^&]*).*", "$2");
        if (key == null || key.isEmpty() || !query.contains("key=")) {
            sendJson(exchange, 401, error(MISSING_KEY, "missing key"));
            return;
        }
        JsonArray games = new Gson().fromJson(
                new String(Files.readAllBytes(new File(dataDir, "games.json").toPath()), StandardCharsets.UTF_8),
                JsonArray.class);
        for (int i = 0; i < games.size(); i++) {
            JsonObject game = games.get(i).getAsJsonObject();
            describe(game, "apk");
            describe(game, "obb");
        }
        JsonObject data = new JsonObject();
        data.add("items", games);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("data", data);
        sendJson(exchange, 200, answer);
    }

    private void describe(JsonObject game, String kind) throws IOException {
        File file = new File(dataDir, game.get(kind + "_name").getAsString());
        game.addProperty(kind + "_size", file.length());
        game.addProperty(kind + "_md5", md5(file));
    }

    private void refuseLogin(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        sendJson(exchange, 403, error(LICENCE_REFUSED, "licence refused"));
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    public static String md5(File file) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
