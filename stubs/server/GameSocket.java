package server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the game server's websocket (the real one is not part of this project): a plain,
 * in-memory server on loopback, on org.java-websocket's WebSocketServer, that GameServer.start()
 * starts. Each connection gets an id. "online" and "search" frames give it its user; a search
 * waits for enough searchers of a matching mode (2, 3, or 23 for either) and then sends each
 * player its "search" frame with the others' user data and connection ids. Game frames go to the
 * connection ids they name. A game-over frame (type 6) is answered with the "type_game_over" that
 * GameActivity reads: 0 to the player who is out, 1 ("one player out", with that player's detail)
 * to the two others of a 3x game, 2 (a win) to the last one left. A dropped connection leaves its
 * game the same way.
 */
final class GameSocket extends StandInSocketServer {
    private final GameServer server;
    private final int maxXp;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<Integer, Player> players = new HashMap<>();
    private final List<Player> searching = new ArrayList<>();
    private int nextPlayerId = 1;
    private int nextGameId = 1;

    private static final class Player {
        final WebSocket connection;
        final int id;
        String userData = "{}";
        int mode;
        Game game;
        boolean out;

        Player(WebSocket connection, int id) {
            this.connection = connection;
            this.id = id;
        }
    }

    private static final class Game {
        final String id;
        final int mode;
        final List<Player> players;

        Game(String id, int mode, List<Player> players) {
            this.id = id;
            this.mode = mode;
            this.players = players;
        }
    }

    GameSocket(GameServer server, int maxXp) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        this.maxXp = maxXp;
        setReuseAddr(true);
    }

    /** Starts the server and waits until it listens. */
    void startListening() throws InterruptedException {
        start();
        started.await();
    }

    String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket connection, ClientHandshake handshake) {
        Player player = new Player(connection, nextPlayerId++);
        connection.setAttachment(player);
        players.put(player.id, player);
    }

    @Override
    public synchronized void onClose(WebSocket connection, int code, String reason, boolean remote) {
        Player player = connection.getAttachment();
        if (player == null) return;
        players.remove(player.id);
        searching.remove(player);
        if (player.game != null) {
            try {
                JSONObject detail = new JSONObject().put("game_id", player.game.id)
                        .put("selfID", new JSONObject(player.userData).optInt("userID")).put("max_xp", maxXp);
                leave(player, detail);
            } catch (JSONException e) {
                player.game = null;
            }
        }
    }

    @Override
    public synchronized void onMessage(WebSocket connection, String text) {
        Player player = connection.getAttachment();
        try {
            JSONObject frame = new JSONObject(text);
            switch (frame.optString("action")) {
                case "online":
                    player.userData = frame.getString("user_data");
                    break;
                case "search":
                    player.userData = frame.getString("user_data");
                    player.mode = frame.getInt("mode");
                    searching.remove(player);
                    searching.add(player);
                    match(player);
                    break;
                case "cancel_search":
                    searching.remove(player);
                    break;
                case "gem":
                    server.spendGem(new JSONObject(frame.getString("detail")).getInt("user_id"));
                    relay(frame, text);
                    break;
                case "game":
                    if (frame.getInt("type") == 6) {
                        leave(player, new JSONObject(frame.getString("detail")));
                    } else {
                        relay(frame, text);
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // a frame the stand-in cannot read is dropped
        }
    }

    @Override
    public void onError(WebSocket connection, Exception error) {
        error.printStackTrace();
    }

    /** Starts a game when the newcomer and those waiting longest fill one: 3x first, then 2x. */
    private void match(Player newcomer) throws JSONException {
        List<Player> group = group(newcomer, 3);
        if (group == null) group = group(newcomer, 2);
        if (group == null) return;
        searching.removeAll(group);
        Game game = new Game(String.valueOf(nextGameId++), group.size() == 2 ? 1 : 2, group);
        for (int i = 0; i < group.size(); i++) {
            Player player = group.get(i);
            player.game = game;
            player.out = false;
            JSONObject frame = new JSONObject().put("Type", "search").put("Game_ID", game.id)
                    .put("Column", String.valueOf(i + 1));
            List<Player> others = new ArrayList<>(group);
            others.remove(player);
            if (others.size() == 1) {
                frame.put("Enemy_Data", others.get(0).userData).put("Enemy_Connection_ID", others.get(0).id);
            } else {
                for (int j = 0; j < others.size(); j++) {
                    frame.put("Enemy_Data_" + (j + 1), others.get(j).userData)
                            .put("Enemy_Connection_ID_" + (j + 1), others.get(j).id);
                }
            }
            player.connection.send(frame.toString());
        }
    }

    private List<Player> group(Player newcomer, int size) {
        if (newcomer.mode != size && newcomer.mode != 23) return null;
        List<Player> group = new ArrayList<>();
        group.add(newcomer);
        for (Player player : searching) {
            if (group.size() < size && player != newcomer && (player.mode == size || player.mode == 23)) {
                group.add(player);
            }
        }
        return group.size() == size ? group : null;
    }

    private void relay(JSONObject frame, String text) {
        for (String key : new String[]{"enemyConnectionID", "enemyConnectionID_2"}) {
            Player to = players.get(frame.optInt(key));
            if (to != null && to.connection.isOpen()) to.connection.send(text);
        }
    }

    /** The player is out of its game; a second game over of the same player changes nothing. */
    private void leave(Player loser, JSONObject detail) throws JSONException {
        Game game = loser.game;
        if (game == null || loser.out) return;
        loser.out = true;
        List<Player> left = new ArrayList<>();
        for (Player player : game.players) {
            if (!player.out) left.add(player);
        }
        answer(loser, game, detail, 0);
        for (Player player : left) {
            answer(player, game, detail, left.size() == 1 ? 2 : 1);
        }
        if (left.size() == 1) {
            for (Player player : game.players) player.game = null;
        }
    }

    private static void answer(Player to, Game game, JSONObject detail, int typeGameOver) throws JSONException {
        detail.put("type_game_over", String.valueOf(typeGameOver));
        JSONObject frame = new JSONObject().put("mode", game.mode).put("gameID", game.id).put("action", "game")
                .put("type", 6).put("enemyConnectionID", 0).put("enemyConnectionID_2", 0)
                .put("detail", detail.toString());
        if (to.connection.isOpen()) to.connection.send(frame.toString());
    }
}
