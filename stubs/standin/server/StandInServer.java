// Stands for the app's own server (api/ApiUrls: "http://" + R.string.IP + path): a small working
// replacement on this machine's loopback that keeps its data in memory while it runs.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * HTTP server on 127.0.0.1 (port 18080 by default). Every JSON reply is {status, data}; a refusal
 * carries data.message. Sending an SMS code is an outside service: the code is written to the log
 * (stdout) and kept, see {@link #lastCode(String)}.
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 18080;

    /** One route: answers a call with a reply body (a {@link Reply}). */
    interface Route {
        Reply handle(Call call) throws Exception;
    }

    private static StandInServer running;

    final Store store = new Store();
    final Map<String, Route> routes = new HashMap<>();
    final int port;
    PrintStream log = System.out;
    private HttpServer http;
    private RequestLineFront front;
    private java.util.concurrent.ExecutorService executor;

    StandInServer(int port) {
        this.port = port;
        UserRoutes.register(this);
        OrderRoutes.register(this);
        WalletRoutes.register(this);
        ProfileRoutes.register(this);
        WeChatWebRoutes.register(this);
        WeChatPayRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1:port (stopping one this class started before). */
    public static synchronized StandInServer start(int port) throws IOException {
        if (running != null) {
            running.stop();
        }
        StandInServer server = new StandInServer(port);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::serve);
        server.executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "standin-server");
            thread.setDaemon(true); // a test's JVM may end while the server runs
            return thread;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        try {
            server.front = new RequestLineFront(port, server.http.getAddress().getPort());
        } catch (IOException e) {
            server.stop(); // the port is taken
            throw e;
        }
        running = server;
        server.log.println("[standin] server on 127.0.0.1:" + port);
        return server;
    }

    public static StandInServer start() throws IOException {
        return start(DEFAULT_PORT);
    }

    /** The server started last, or null. */
    public static synchronized StandInServer current() {
        return running;
    }

    public synchronized void stop() {
        if (front != null) {
            front.close();
            front = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
            executor.shutdownNow();
        }
        if (running == this) {
            running = null;
        }
    }

    /** The last SMS code "sent" to this phone, or null if none was sent. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** The server's store, for tests that compare the app's rows with it. */
    public Store store() {
        return store;
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route for a signed-in user: it gets the session's user; a lost session is refused. */
    interface SignedInRoute {
        Reply handle(Call call, Long userId) throws Exception;
    }

    void signedInRoute(String path, SignedInRoute route) {
        route(path, call -> {
            Long userId = UserRoutes.signedIn(store, call);
            return userId == null ? UserRoutes.refuseSession() : route.handle(call, userId);
        });
    }

    void sms(String phone, String code) {
        log.println("[standin] SMS to " + phone + ": " + code);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getRawPath();
        try {
            Call call = Call.read(exchange);
            Route route = routes.get(call.path);
            if (route == null) {
                reply = Reply.notFound();
            } else {
                synchronized (store) {
                    reply = route.handle(call);
                }
            }
        } catch (Exception e) {
            e.printStackTrace(log);
            reply = Reply.refuse("服务器错误: " + e);
        }
        log.println("[standin] " + exchange.getRequestMethod() + " " + path + " -> " + reply.code
                + (reply.json ? " " + shorten(reply.text()) : ""));
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        // One request per connection, so that RequestLineFront sees every request line.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static String shorten(String text) {
        return text.length() <= 300 ? text : text.substring(0, 300) + "...";
    }

    /** A reply: a {status, data} JSON text or raw bytes. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final boolean json;

        Reply(int code, String type, byte[] body, boolean json) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.json = json;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        static Reply json(Object value) {
            String text = JSON.toJSONString(value, SerializerFeature.DisableCircularReferenceDetect);
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), true);
        }

        static Reply ok(Object data) {
            JSONObject reply = new JSONObject(true);
            reply.put("status", true);
            reply.put("data", data);
            return json(reply);
        }

        static Reply refuse(String message) {
            return refuse(message, null);
        }

        /** A refusal with data.code, which some screens read (AppUtils.parseCode). */
        static Reply refuse(String message, Integer code) {
            JSONObject reply = new JSONObject(true);
            reply.put("status", false);
            JSONObject data = new JSONObject(true);
            data.put("message", message);
            if (code != null) {
                data.put("code", code);
            }
            reply.put("data", data);
            return json(reply);
        }

        static Reply bytes(String type, byte[] body) {
            return new Reply(200, type, body, false);
        }

        static Reply notFound() {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), false);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        Thread.currentThread().join();
    }
}
