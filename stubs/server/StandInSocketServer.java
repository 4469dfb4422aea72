package server;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The websocket side of the stand-ins (GameSocket, ChatServer), on org.java-websocket's
 * WebSocketServer. As that server's selector thread ends writing a connection's queued frames, it
 * sets the connection back to reading only; a frame that another thread queues for the same
 * connection at that moment stays queued, unsent, until the next frame for it. So every 100 ms each
 * connection with frames still queued asks for writing again.
 */
abstract class StandInSocketServer extends WebSocketServer {
    private final ScheduledExecutorService writes = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stand-in socket writes");
        thread.setDaemon(true);
        return thread;
    });

    StandInSocketServer(InetSocketAddress address) {
        super(address);
    }

    @Override
    public void start() {
        super.start();
        writes.scheduleWithFixedDelay(() -> {
            for (WebSocket connection : getConnections()) {
                if (!((WebSocketImpl) connection).outQueue.isEmpty()) onWriteDemand(connection);
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    @Override
    public void stop(int timeout, String message) throws InterruptedException {
        writes.shutdownNow();
        super.stop(timeout, message);
    }
}
