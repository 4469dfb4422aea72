package server;

import com.fensanix.sdk.socket.JivoWebSocketService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;

import okio.Okio;

/**
 * Stand-in for the support chat's service (not rebuilt here): a plain in-memory chat server on
 * loopback. HTTP: GET /widget/KEY/config gives the widget config, whose hosts point at this server;
 * GET /operator/answer?name=NAME&text=TEXT lets the operator answer the latest visitor (a typing
 * frame, then, a moment later, the text); POST /operator/file?name=NAME&file=FILE with the file as
 * the body sends it to the latest visitor as a file message; GET /visitors lists each visitor's
 * messages and contact details. Files: GET /upload/access?site_id=SITE&visitor_id=ID&name=NAME gives
 * an upload access (the url to post to, a key ending in the name, and a policy and signature that
 * the upload must bring back); POST /files with those fields and the file as a form uploads it
 * (refused when it is larger than maxUploadBytes); it is kept in memory and GET /files/KEY serves
 * it back. Websocket /atom/SITE/VISITOR: each visitor text or file message is kept and confirmed
 * with its id, acks and contact details are kept. start() points the app's config request at it
 * through the "chat.config.url" system property. The frame types are the app's
 * (JivoWebSocketService).
 */
public final class ChatServer {
    private static ChatServer instance;

    private final HttpServer http;
    private final Sockets sockets;
    private final Map<String, Visitor> visitors = new LinkedHashMap<>();
    private final Map<String, String> signatures = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Uploads larger than this are refused. */
    public volatile long maxUploadBytes = 10 * 1024 * 1024;
    private long lastTime;
    private int sequence;

    /** One visitor of the chat: the socket, the texts, the acked message ids and contact details. */
    public static final class Visitor {
        public final String id;
        public final List<String> messages = new ArrayList<>();
        public final List<String> acked = new ArrayList<>();
        public String name = "";
        public String email = "";
        public String description = "";
        WebSocket socket;

        Visitor(String id) {
            this.id = id;
        }
    }

    /** An uploaded file: its name, type, bytes and who sent it. */
    public static final class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;
        public final String from;

        StoredFile(String name, String contentType, byte[] bytes, String from) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
            this.from = from;
        }
    }

    private ChatServer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        sockets = new Sockets(new InetSocketAddress(loopback, 0));
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/widget/", this::config);
        http.createContext("/operator/answer", this::answerCall);
        http.createContext("/visitors", this::visitorsCall);
        http.createContext("/upload/access", this::accessCall);
        http.createContext("/files", this::filesCall);
        http.createContext("/operator/file", this::operatorFileCall);
    }

    public static synchronized ChatServer start() throws IOException, InterruptedException {
        if (instance == null) {
            ChatServer server = new ChatServer();
            server.sockets.setReuseAddr(true);
            server.sockets.start();
            server.sockets.started.await(10, TimeUnit.SECONDS);
            server.http.start();
            instance = server;
        }
        System.setProperty("chat.config.url", instance.baseUrl() + "/widget/");
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            try {
                instance.sockets.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            instance = null;
        }
        System.clearProperty("chat.config.url");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + sockets.getPort();
    }

    public synchronized List<Visitor> visitors() {
        return new ArrayList<>(visitors.values());
    }

    /** The uploaded files by their keys. */
    public synchronized Map<String, StoredFile> files() {
        return new LinkedHashMap<>(files);
    }

    /** The operator NAME answers the latest visitor: typing, then after delayMillis the text. */
    public void answer(String name, String text, long delayMillis) {
        Visitor visitor = latestVisitor();
        String agentId = "1";
        send(visitor, frame(JivoWebSocketService.TYPE_AGENT_ADD, name, "id", agentId));
        send(visitor, frame(JivoWebSocketService.TYPE_AGENT_TYPING, "", "id", agentId));
        new Thread(() -> {
            try {
                Thread.sleep(delayMillis);
                send(visitor, frame(JivoWebSocketService.TYPE_TEXT, text, "from", agentId).put("id", nextId()));
            } catch (InterruptedException | JSONException e) {
                Thread.currentThread().interrupt();
            }
        }, "chat-operator").start();
    }

    /** The operator NAME sends the latest visitor the file FILENAME: an image message or a file message with its link. */
    public void sendFile(String name, String fileName, byte[] bytes) {
        Visitor visitor = latestVisitor();
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        String key = "operator/" + UUID.randomUUID() + "/" + fileName;
        synchronized (this) {
            files.put(key, new StoredFile(fileName, contentType, bytes, "1"));
        }
        String type = contentType != null && contentType.startsWith("image/")
                ? JivoWebSocketService.TYPE_IMAGE : JivoWebSocketService.TYPE_FILE;
        send(visitor, frame(JivoWebSocketService.TYPE_AGENT_ADD, name, "id", "1"));
        try {
            send(visitor, frame(type, baseUrl() + "/files/" + key, "from", "1").put("id", nextId()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Visitor latestVisitor() {
        List<Visitor> all = new ArrayList<>(visitors.values());
        Visitor visitor = all.isEmpty() ? null : all.get(all.size() - 1);
        if (visitor == null || visitor.socket == null) {
            throw new IllegalStateException("No visitor is connected");
        }
        return visitor;
    }

    private synchronized String nextId() {
        // "<time in milliseconds>.<sequence>": the app reads the first part as the message's time
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime + "." + (++sequence);
    }

    private static JSONObject frame(String type, String data, String key, String value) {
        try {
            return new JSONObject().put("type", type).put("data", data).put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(Visitor visitor, JSONObject frame) {
        WebSocket socket = visitor.socket;
        if (socket != null && socket.isOpen()) {
            socket.send(frame.toString());
        }
    }

    private synchronized void received(Visitor visitor, String text) throws JSONException {
        JSONObject frame = new JSONObject(text);
        String type = frame.optString("type");
        String data = frame.optString("data", "");
        if (JivoWebSocketService.TYPE_TEXT.equals(type) || JivoWebSocketService.TYPE_IMAGE.equals(type)
                || JivoWebSocketService.TYPE_FILE.equals(type)) {
            visitor.messages.add(data);
            String context = frame.optString("context", "");
            if (!context.isEmpty()) {
                send(visitor, frame(JivoWebSocketService.TYPE_MESSAGE_ID, nextId(), "context", context));
            }
        } else if (JivoWebSocketService.TYPE_ACK.equals(type)) {
            visitor.acked.add(data);
        } else if (JivoWebSocketService.TYPE_USER_NAME.equals(type)) {
            visitor.name = data;
        } else if (JivoWebSocketService.TYPE_USER_EMAIL.equals(type)) {
            visitor.email = data;
        } else if (JivoWebSocketService.TYPE_USER_DESCRIPTION.equals(type)) {
            visitor.description = data;
        }
    }

    private void config(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // /widget/KEY/config
        if (parts.length != 4 || !"config".equals(parts[3])) {
            reply(exchange, 404, "{\"ok\":false}");
            return;
        }
        try {
            reply(exchange, 200, new JSONObject().put("ok", true).put("site_id", parts[2])
                    .put("chatserver_host", socketUrl()).put("api_host", baseUrl()).put("files_host", baseUrl()).toString());
        } catch (JSONException e) {
            reply(exchange, 500, "{\"ok\":false}");
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private void accessCall(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String name = query.getOrDefault("name", "");
        if (name.isEmpty() || name.contains("/")) {
            reply(exchange, 400, "{\"ok\":false}");
            return;
        }
        String key = query.getOrDefault("visitor_id", "") + "/" + UUID.randomUUID() + "/" + name;
        String date = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(ZonedDateTime.now(ZoneOffset.UTC));
        String policy = Base64.getEncoder().encodeToString(("{\"key\":\"" + key + "\",\"max_size\":" + maxUploadBytes + "}")
                .getBytes(StandardCharsets.UTF_8));
        String signature = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            signatures.put(key, signature);
        }
        try {
            reply(exchange, 200, new JSONObject().put("ok", true).put("url", baseUrl() + "/files").put("key", key)
                    .put("date", date).put("policy", policy).put("credential", query.getOrDefault("site_id", "") + "/" + date)
                    .put("algorithm", "stand-in").put("signature", signature).toString());
        } catch (JSONException e) {
            reply(exchange, 500, "{\"ok\":false}");
        }
    }

    private void filesCall(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            StoredFile file;
            synchronized (this) {
                file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            }
            if (file == null) {
                reply(exchange, 404, "");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", file.contentType == null ? "application/octet-stream" : file.contentType);
            exchange.sendResponseHeaders(200, file.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file.bytes);
            }
            return;
        }
        Matcher boundary = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(
                String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!"POST".equals(exchange.getRequestMethod()) || !boundary.find()) {
            reply(exchange, 400, "");
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] bytes = null;
        String fileName = null;
        String contentType = null;
        try (InputStream in = exchange.getRequestBody();
             MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(in)), boundary.group(2))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                Matcher field = Pattern.compile("name=\"([^\"]*)\"").matcher(disposition);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                if (!field.find()) {
                    continue;
                }
                if ("file".equals(field.group(1))) {
                    bytes = part.body().readByteArray();
                    fileName = file.find() ? file.group(1) : null;
                    contentType = part.headers().get("Content-Type");
                } else {
                    fields.put(field.group(1), part.body().readUtf8());
                }
            }
        }
        String key = fields.getOrDefault("key", "");
        String signature;
        synchronized (this) {
            signature = signatures.get(key);
        }
        if (bytes == null || signature == null || !signature.equals(fields.get("signature"))) {
            reply(exchange, 403, "");
        } else if (bytes.length > maxUploadBytes) {
            reply(exchange, 413, "");
        } else {
            synchronized (this) {
                signatures.remove(key);
                files.put(key, new StoredFile(fileName, contentType, bytes, key.substring(0, key.indexOf('/'))));
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        }
    }

    private void operatorFileCall(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        try {
            sendFile(query.getOrDefault("name", "Operator"), query.getOrDefault("file", "file"), bytes);
            reply(exchange, 200, "sent\n");
        } catch (IllegalStateException e) {
            reply(exchange, 409, e.getMessage() + "\n");
        }
    }

    private void answerCall(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        try {
            answer(query.getOrDefault("name", "Operator"), query.getOrDefault("text", ""), 1000);
            reply(exchange, 200, "sent\n");
        } catch (IllegalStateException e) {
            reply(exchange, 409, e.getMessage() + "\n");
        }
    }

    private void visitorsCall(HttpExchange exchange) throws IOException {
        JSONArray list = new JSONArray();
        try {
            for (Visitor visitor : visitors()) {
                list.put(new JSONObject().put("id", visitor.id).put("name", visitor.name).put("email", visitor.email)
                        .put("description", visitor.description).put("messages", new JSONArray(visitor.messages)));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        reply(exchange, 200, list.toString());
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private final class Sockets extends StandInSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Sockets(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket socket, ClientHandshake handshake) {
            // /atom/SITE/VISITOR
            String[] parts = handshake.getResourceDescriptor().split("/");
            String id = parts[parts.length - 1];
            synchronized (ChatServer.this) {
                Visitor visitor = visitors.remove(id);
                if (visitor == null) {
                    visitor = new Visitor(id);
                }
                visitor.socket = socket;
                visitors.put(id, visitor);
                socket.setAttachment(visitor);
            }
        }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
            Visitor visitor = socket.getAttachment();
            if (visitor != null && visitor.socket == socket) {
                visitor.socket = null;
            }
        }

        @Override
        public void onMessage(WebSocket socket, String message) {
            try {
                received(socket.getAttachment(), message);
            } catch (JSONException e) {
                // not a frame: dropped
            }
        }

        @Override
        public void onError(WebSocket socket, Exception e) {
        }
    }
}
