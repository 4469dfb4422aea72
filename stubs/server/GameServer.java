package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the game's HTTP server (the real one is not part of this project): a plain, in-memory
 * server on loopback that answers the paths of app.game.GameApi with form-encoded "data" JSON in,
 * and JSON out under the names the app reads. Settings and ranks come from settings.json beside
 * this file. start() also points the app at it through the "game.api.url" system property, and
 * starts the game's websocket (GameSocket) at "game.socket.url".
 */
public final class GameServer {
    private static final int CHEST_GEMS = 2;

    private final HttpServer http;
    private GameSocket socket;
    private final JSONObject settings;
    private final JSONArray ranks;
    private final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<Integer, String[]> chestTimes = new HashMap<>();
    private int nextUserId = 1;

    private GameServer(HttpServer http, JSONObject settings) throws JSONException {
        this.http = http;
        this.settings = settings;
        this.ranks = settings.getJSONArray("Ranks");
    }

    private static GameServer running;

    /**
     * Starts a server on a free loopback port and points the app's API and socket settings at it;
     * while one runs, it is the one returned, since the app keeps the address it first read. The
     * settings are set again each time: a Robolectric sandbox of its own (a test with custom
     * shadows) has its own running server, and the settings are the whole JVM's.
     */
    public static synchronized GameServer start() throws IOException, JSONException, InterruptedException {
        if (running == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            GameServer server = new GameServer(http, new JSONObject(readSettings()));
            http.createContext("/www/api/", server::handle);
            http.start();
            server.socket = new GameSocket(server, server.settings.getJSONObject("Settings").getInt("maxXP"));
            server.socket.startListening();
            running = server;
        }
        System.setProperty("game.api.url", running.baseUrl());
        System.setProperty("game.socket.url", running.socket.url());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/www/api/";
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            try {
                running.socket.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        running = null;
    }

    private static String readSettings() throws IOException {
        try (InputStream in = GameServer.class.getResourceAsStream("settings.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        int status = 200;
        try {
            synchronized (this) {
                answer = answer(endpoint, form(body));
            }
        } catch (JSONException | RuntimeException e) {
            answer = "{\"code\":0,\"msg\":\"bad request\"}";
            status = 400;
        }
        if (answer == null) {
            answer = "{\"code\":0,\"msg\":\"unknown path\"}";
            status = 404;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private String answer(String endpoint, Map<String, String> form) throws JSONException {
        JSONObject data = form.containsKey("data") ? new JSONObject(form.get("data")) : new JSONObject();
        switch (endpoint) {
            case "Get_Settings_API.php":
                return new JSONObject().put("Code", 1).put("Message", "").put("Data", settings).toString();
            case "User_Registration_API.php":
                return register(data);
            case "Get_User_API.php":
                return userAnswer(users.get(Integer.parseInt(form.get("user_id"))));
            case "User_Update_API.php":
                return update(data);
            case "Get_Online_Users_API.php":
                return onlineUsers(data);
            case "User_Purchase_API.php":
                return purchase(data);
            case "Check_Account_Auth_API.php":
                return String.valueOf(checkAccount(data));
            case "Get_Rating_List_API.php":
                return rating();
            case "Get_Rewards_Time_API.php":
                return rewardsTime(Integer.parseInt(form.get("user_id")));
            case "Reward_Open_API.php":
                return openReward(data);
            case "Open_Online_Access_API.php":
            case "Sync_Bot_Wins_API.php":
                return botWins(data);
            default:
                return null;
        }
    }

    private String register(JSONObject data) throws JSONException {
        String name = data.getString("name").trim();
        String gmail = data.optString("gmail", "");
        for (JSONObject user : users.values()) {
            if (user.getString("userName").equalsIgnoreCase(name)) {
                return failure("This name is taken");
            }
            if (!gmail.isEmpty() && gmail.equals(user.getString("gmail"))) {
                return userAnswer(user);
            }
        }
        int id = nextUserId++;
        JSONObject user = new JSONObject()
                .put("userID", id).put("userName", name).put("gmail", gmail)
                .put("country_code", "US").put("country", "United States")
                .put("gem", 0).put("score", 0).put("ratingPosition", 0).put("rankID", 1)
                .put("onlineAccess", 0).put("winsCount", 0).put("locked", 0)
                .put("androidID", data.optString("android_id", "")).put("paid", 0);
        users.put(id, user);
        return userAnswer(user);
    }

    private String update(JSONObject data) throws JSONException {
        JSONObject user = users.get(data.getInt("user_id"));
        if (user == null) return failure("No such user");
        user.put("userName", data.getString("name")).put("gmail", data.optString("gmail", ""));
        setWins(user, data.optInt("count_win_bot", 0));
        return userAnswer(user);
    }

    private String botWins(JSONObject data) throws JSONException {
        JSONObject user = users.get(data.getInt("user_id"));
        if (user == null) return failure("No such user");
        setWins(user, data.getInt("count_win_bot"));
        return userAnswer(user);
    }

    /** Wins only grow; three of them open online play, and the rank follows the wins. */
    private void setWins(JSONObject user, int wins) throws JSONException {
        int total = Math.max(user.getInt("winsCount"), wins);
        user.put("winsCount", total).put("score", total);
        if (total >= 3) user.put("onlineAccess", 1);
        int rank = 1;
        int needed = 0;
        for (int i = 0; i < ranks.length(); i++) {
            needed += ranks.getJSONObject(i).getInt("Required_Wins");
            if (total >= needed) rank = ranks.getJSONObject(i).getInt("ID");
        }
        user.put("rankID", rank);
    }

    /** The gem spy of an online game costs the spying user one gem. */
    synchronized void spendGem(int userId) throws JSONException {
        JSONObject user = users.get(userId);
        if (user != null && user.getInt("gem") > 0) user.put("gem", user.getInt("gem") - 1);
    }

    private String onlineUsers(JSONObject data) throws JSONException {
        int self = data.getInt("user_id");
        int lastId = data.optInt("last_id", 0);
        JSONArray list = new JSONArray();
        for (JSONObject user : users.values()) {
            int id = user.getInt("userID");
            if (id != self && id > lastId) {
                list.put(new JSONObject().put("userID", id).put("userName", user.getString("userName"))
                        .put("userCount", user.getInt("winsCount")).put("userCountryCode", user.getString("country_code")));
            }
        }
        return new JSONObject().put("code", 1).put("msg", "").put("data", list).toString();
    }

    private String purchase(JSONObject data) throws JSONException {
        JSONObject user = users.get(data.getInt("user_id"));
        if (user == null) return "0";
        user.put("paid", data.getInt("type") == 1 ? 1 : 0);
        return "1";
    }

    /** 1: the account is this user's; 0: the Google account belongs to another user; 2: unknown user. */
    private int checkAccount(JSONObject data) throws JSONException {
        JSONObject user = users.get(data.getInt("user_id"));
        if (user == null) return 2;
        String gmail = data.optString("gmail", "");
        if (gmail.equals(user.getString("gmail"))) return 1;
        for (JSONObject other : users.values()) {
            if (gmail.equals(other.getString("gmail"))) return 0;
        }
        return 2;
    }

    private String rating() throws JSONException {
        List<JSONObject> sorted = new ArrayList<>(users.values());
        sorted.sort((a, b) -> b.optInt("score") - a.optInt("score"));
        JSONArray list = new JSONArray();
        for (int i = 0; i < sorted.size(); i++) {
            JSONObject user = sorted.get(i);
            user.put("ratingPosition", i + 1);
            list.put(new JSONObject().put("userID", user.getInt("userID")).put("userName", user.getString("userName"))
                    .put("rankID", user.getInt("rankID")).put("score", user.getInt("score")).put("ratingPosition", i + 1));
        }
        return new JSONObject().put("code", 1).put("msg", "").put("data", list).toString();
    }

    private String rewardsTime(int userId) throws JSONException {
        if (!users.containsKey(userId)) return failure("No such user");
        String[] times = chestTimes.computeIfAbsent(userId, id -> new String[5]);
        JSONObject reward = new JSONObject().put("id", userId).put("user_id", userId).put("server_time", now());
        for (int i = 0; i < 5; i++) {
            reward.put("time_" + (i + 1), times[i] == null ? JSONObject.NULL : times[i]);
        }
        return new JSONObject().put("code", 1).put("msg", "").put("data", reward).toString();
    }

    /** Opens one of the five chests: its gems go to the user and its six-hour wait starts now. */
    private String openReward(JSONObject data) throws JSONException {
        JSONObject user = users.get(data.getInt("user_id"));
        // the app names the chest as "time_1" to "time_5"
        String position = data.getString("chest_position");
        int chest = position.charAt(position.length() - 1) - '0';
        if (user == null || chest < 1 || chest > 5) return failure("No such chest");
        chestTimes.computeIfAbsent(user.getInt("userID"), id -> new String[5])[chest - 1] = now();
        user.put("gem", user.getInt("gem") + CHEST_GEMS);
        return userAnswer(user);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String userAnswer(JSONObject user) throws JSONException {
        if (user == null) return failure("No such user");
        return new JSONObject().put("code", 1).put("msg", "").put("data", user).toString();
    }

    private static String failure(String message) {
        try {
            return new JSONObject().put("code", 0).put("msg", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
