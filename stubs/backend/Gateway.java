// A stand-in for the app's long-connection gateway (the passer service's WebSocket, on its own loopback listener): binds a connection to the account whose session token it sends, answers its control calls, and pushes to a user what the other stand-ins send him.
package backend;

import com.galvolia.passer.service.nano.Svcbean;
import com.google.protobuf.nano.MessageNano;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * RFC 6455 framing over a plain socket: each binary message is a Svcbean.Request; the gateway's control calls
 * (bind, unBind, subscribe, unSubscribe, heartBeat, castReply, kickedOffline) are answered by trace id; a business
 * call (type 0) is answered "no such service", as no service behind the gateway is stood in. A push is a type-1
 * Response carrying a ServiceCast.
 */
public final class Gateway {

    private final Accounts accounts;
    private final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final AtomicLong instIds = new AtomicLong();

    private static final class Conn {
        final OutputStream out;
        volatile long uid;

        Conn(OutputStream out) {
            this.out = out;
        }

        synchronized void frame(int opcode, byte[] data) throws IOException {
            out.write(0x80 | opcode);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write(i > 3 ? 0 : (data.length >>> (8 * i)) & 0xff);
            }
            out.write(data);
            out.flush();
        }
    }

    Gateway(Accounts accounts) throws IOException {
        this.accounts = accounts;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept);
    }

    /** The address the app's long connection opens (the system property passer_gateway_url). */
    public String url() {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/websocket";
    }

    void stop() throws IOException {
        server.close();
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
        for (Conn c : conns) {
            if (c.uid != uid) continue;
            try {
                c.frame(2, MessageNano.toByteArray(push));
            } catch (IOException e) {
                conns.remove(c);
            }
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "gateway-stand-in");
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                daemon(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Conn c = null;
        try (Socket socket = s) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String key = null;
            for (String line = line(in); !line.isEmpty(); line = line(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            byte[] sha = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII));
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            c = new Conn(out);
            conns.add(c);
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    c.frame(8, data);
                    return;
                }
                if (opcode == 9) c.frame(10, data);
                if (opcode == 2) c.frame(2, MessageNano.toByteArray(answer(c, Svcbean.Request.parseFrom(data))));
            }
        } catch (Exception e) {
            // the connection ends; the app reconnects on its own
        } finally {
            if (c != null) conns.remove(c);
        }
    }

    private Svcbean.Response answer(Conn c, Svcbean.Request req) throws IOException {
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
                    c.uid = a.uid;
                    bind.session = new Svcbean.Session();
                    bind.session.instId = instIds.incrementAndGet();
                }
                rsp.payload = MessageNano.toByteArray(bind);
                break;
            }
            case "unBind":
                c.uid = 0;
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

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) if (ch != '\r') b.append((char) ch);
        return b.toString();
    }
}
