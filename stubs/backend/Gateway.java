// A stand-in for the app's long-connection gateway (the passer service's WebSocket, on its own loopback listener): binds a connection to the account whose session token it sends, answers its control calls, and pushes to a user what the other stand-ins send him.
package backend;

import com.galvolia.passer.service.nano.Svcbean;
import com.google.protobuf.nano.MessageNano;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Java-WebSocket's server (its threads daemons): each binary message is a Svcbean.Request; the gateway's control calls
 * (bind, unBind, subscribe, unSubscribe, heartBeat, castReply, kickedOffline) are answered by trace id; a business
 * call (type 0) is answered "no such service", as no service behind the gateway is stood in. A push is a type-1
 * Response carrying a ServiceCast. A connection's attachment is the uid it is bound to.
 */
public final class Gateway {

    private final Accounts accounts;
    private final WebSocketServer server;
    private final AtomicLong instIds = new AtomicLong();

    Gateway(Accounts accounts) throws IOException {
        this.accounts = accounts;
        server = new WebSocketServer(ServerSocketChannel.open()
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50)) {
            @Override
            public void onMessage(WebSocket conn, ByteBuffer message) {
                byte[] data = new byte[message.remaining()];
                message.get(data);
                try {
                    conn.send(MessageNano.toByteArray(answer(conn, Svcbean.Request.parseFrom(data))));
                } catch (IOException e) {
                    conn.close(); // the app reconnects on its own
                }
            }

            // text frames, opening, closing and errors ask nothing of the gateway
            @Override
            public void onMessage(WebSocket conn, String message) {}

            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {}

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {}

            @Override
            public void onError(WebSocket conn, Exception e) {}

            @Override
            public void onStart() {}
        };
        server.setDaemon(true);
        server.setConnectionLostTimeout(0);
        server.start();
    }

    /** The address the app's long connection opens (the system property passer_gateway_url). */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/websocket";
    }

    void stop() throws InterruptedException {
        server.stop();
    }

    /** Pushes a unicast (funcName, a JSON payload) to every connection bound to uid. */
    public void unicast(long uid, String funcName, String json) {
        Svcbean.ServiceCast cast = new Svcbean.ServiceCast();
        cast.serviceName = "marki";
        cast.funcName = funcName;
        cast.protocolType = "json";
        cast.payload = json.getBytes(StandardCharsets.UTF_8);
        Svcbean.Response push = new Svcbean.Response();
        push.type = 1;
        push.payload = MessageNano.toByteArray(cast);
        List<WebSocket> bound = new ArrayList<>();
        for (WebSocket c : server.getConnections()) if (Long.valueOf(uid).equals(c.getAttachment())) bound.add(c);
        server.broadcast(MessageNano.toByteArray(push), bound);
    }

    private Svcbean.Response answer(WebSocket c, Svcbean.Request req) throws IOException {
        Svcbean.Response rsp = new Svcbean.Response();
        rsp.traceId = req.traceId;
        if (req.type != 1) {
            rsp.code = 404;
            rsp.message = "no such service: " + req.serviceName;
            return rsp;
        }
        switch (req.funcName) {
            case "bind": {
                Accounts.Account a = accounts.byToken(Svcbean.BindRequest.parseFrom(req.payload).token);
                Svcbean.BindResponse bind = new Svcbean.BindResponse();
                if (a == null) {
                    bind.code = 1;
                    bind.message = "token invalid";
                } else {
                    c.setAttachment(a.uid);
                    bind.session = new Svcbean.Session();
                    bind.session.instId = instIds.incrementAndGet();
                }
                rsp.payload = MessageNano.toByteArray(bind);
                break;
            }
            case "unBind":
                c.setAttachment(null);
                rsp.payload = MessageNano.toByteArray(new Svcbean.UnbindResponse());
                break;
            case "subscribe":
                // No stand-in sends a group broadcast, so the groups are not kept.
                rsp.payload = MessageNano.toByteArray(new Svcbean.SubscribeResponse());
                break;
            case "unSubscribe":
                rsp.payload = MessageNano.toByteArray(new Svcbean.UnsubscribeResponse());
                break;
            case "castReply":
                rsp.payload = MessageNano.toByteArray(new Svcbean.ReplyStatus());
                break;
            default:
                // heartBeat and kickedOffline: acknowledged
                break;
        }
        return rsp;
    }
}
