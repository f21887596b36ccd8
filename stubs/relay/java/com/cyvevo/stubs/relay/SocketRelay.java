package com.cyvevo.stubs.relay;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.cyvevo.stubs.server.BackendServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the app's classroom socket server, for tests and local runs: not the real service.
 * A small Socket.IO relay on netty-socketio 1.7.x (Engine.IO 3 / Socket.IO 2, the protocol of the
 * app's io.socket:socket.io-client 1.0.x), bound to 127.0.0.1 only.
 *
 * Protocol, as com.cyvevo.api.net.socket.AppSocket speaks it:
 * - handshake query "clientId=<userId>&auth=<accessToken>&type=2" (type 2 = teacher, this app). A
 *   teacher's token must belong to that clientId on the BackendServer stand-in; otherwise the
 *   handshake is refused and the client gets a connect error.
 * - every message, both ways, is the event "client_report" with the JSON object envelope
 *   {msgType, msgContent, sourceId, targetId}. "heartbeat" (msgContent = the sender's token,
 *   sourceId = the sender's clientId) is recorded and not forwarded; any other envelope goes
 *   unchanged to the client named by targetId (dropped if that client is not connected), with
 *   sourceId set to the sender's clientId.
 * - a second connection for the same clientId pushes {msgType:"notifyOffline", targetId} to the
 *   older one and disconnects it (the account logged in elsewhere).
 * netty-socketio's Jackson leaves out null fields when sending (e.g. raiseHand's msgContent: null
 * arrives as no msgContent), which AppSocket's JSONObject.optString / isNull read the same way.
 */
public final class SocketRelay {

    public static final String EVENT = "client_report";
    public static final int DEFAULT_PORT = 8087;
    static final String TEACHER_TYPE = "2";

    private record Beats(int count, long lastMillis) { }

    private final BackendServer backend;
    private final Map<String, SocketIOClient> clients = new ConcurrentHashMap<>();
    private final Map<String, Beats> beats = new ConcurrentHashMap<>();
    private SocketIOServer server;
    private int port;

    private SocketRelay(BackendServer backend) { this.backend = backend; }

    /** Starts a relay on 127.0.0.1:port (0 = a free port, see port()), checking teacher tokens on backend. */
    public static SocketRelay start(int port, BackendServer backend) throws IOException {
        SocketRelay relay = new SocketRelay(backend);
        relay.port = port != 0 ? port : freePort(); // netty-socketio does not report the port it bound
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(relay.port);
        config.getSocketConfig().setReuseAddress(true);
        config.setAuthorizationListener(relay::authorize);
        relay.server = new SocketIOServer(config);
        relay.server.addConnectListener(relay::connected);
        relay.server.addDisconnectListener(c -> relay.clients.remove(clientId(c), c));
        relay.server.addEventListener(EVENT, Map.class, (c, envelope, ack) -> relay.received(c, envelope));
        relay.server.start();
        return relay;
    }

    /** Starts on the port of the system property relay.port (default 8087). */
    public static SocketRelay start(BackendServer backend) throws IOException {
        return start(Integer.getInteger("relay.port", DEFAULT_PORT), backend);
    }

    public void stop() { server.stop(); }

    public int port() { return port; }

    /** Starts the BackendServer stand-in (backend.port) and the relay (relay.port) together. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start();
        SocketRelay relay = start(backend);
        System.out.println("[backend] stand-in listening on http://127.0.0.1:" + backend.port() + "/");
        System.out.println("[relay] stand-in listening on http://127.0.0.1:" + relay.port() + "/ (Socket.IO)");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { relay.stop(); backend.stop(); }));
        Thread.currentThread().join();
    }

    // ---- for tests ----

    /** Heartbeats with a matching token and sourceId received from this client so far. */
    public int heartbeats(String clientId) {
        Beats b = beats.get(clientId);
        return b == null ? 0 : b.count();
    }

    /** Time (epoch ms) of this client's last heartbeat, 0 if none. */
    public long lastHeartbeat(String clientId) {
        Beats b = beats.get(clientId);
        return b == null ? 0 : b.lastMillis();
    }

    public boolean isConnected(String clientId) { return clientId != null && clients.containsKey(clientId); }

    // ---- relay ----

    private boolean authorize(HandshakeData handshake) {
        String clientId = handshake.getSingleUrlParam("clientId");
        String auth = handshake.getSingleUrlParam("auth");
        if (clientId == null || clientId.isEmpty()) return refused("no clientId");
        // Students (type != 2) use another app with its own backend, which has no stand-in here:
        // any non-empty clientId is accepted for them.
        if (!TEACHER_TYPE.equals(handshake.getSingleUrlParam("type"))) return true;
        return clientId.equals(backend.userIdForToken(auth)) || refused("bad token for " + clientId);
    }

    private static boolean refused(String why) {
        System.out.println("[relay] handshake refused: " + why);
        return false;
    }

    private void connected(SocketIOClient client) {
        String id = clientId(client);
        SocketIOClient older = clients.put(id, client);
        System.out.println("[relay] connected " + id + (older != null ? " (replaces an older connection)" : ""));
        if (older != null && older != client) {
            Map<String, Object> offline = new LinkedHashMap<>();
            offline.put("msgType", "notifyOffline");
            offline.put("targetId", id);
            older.sendEvent(EVENT, offline);
            older.disconnect();
        }
    }

    @SuppressWarnings("unchecked")
    private void received(SocketIOClient sender, Map<?, ?> data) {
        Map<String, Object> envelope = (Map<String, Object>) data;
        String from = clientId(sender);
        if ("heartbeat".equals(envelope.get("msgType"))) {
            if (String.valueOf(envelope.get("msgContent")).equals(sender.getHandshakeData().getSingleUrlParam("auth"))
                    && from.equals(envelope.get("sourceId"))) {
                beats.merge(from, new Beats(1, System.currentTimeMillis()),
                        (old, now) -> new Beats(old.count() + 1, now.lastMillis()));
            } else {
                System.out.println("[relay] heartbeat from " + from + " with a wrong token or sourceId, ignored");
            }
            return;
        }
        if (!from.equals(envelope.get("sourceId"))) envelope.put("sourceId", from);
        Object targetId = envelope.get("targetId");
        SocketIOClient target = targetId == null ? null : clients.get(String.valueOf(targetId));
        System.out.println("[relay] " + envelope.get("msgType") + " " + from + " -> " + targetId
                + (target == null ? " (not connected, dropped)" : ""));
        if (target != null) target.sendEvent(EVENT, envelope);
    }

    private static String clientId(SocketIOClient client) {
        return client.getHandshakeData().getSingleUrlParam("clientId");
    }

    private static int freePort() throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return probe.getLocalPort();
        }
    }
}
