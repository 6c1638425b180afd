// Part of the stand-in for the app's own server: the listening socket in front of the JDK HttpServer.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The app puts JSON text in its query strings ({user:{iD:5}}), and OkHttp sends the braces as
 * they are, which the JDK HttpServer refuses (URISyntaxException). This front listens on the
 * server's port, percent-encodes such characters in each request line and passes the connection
 * on to the HttpServer (which closes every connection after one reply).
 */
final class RequestLineFront implements Runnable {
    private final ServerSocket socket;
    private final int backendPort;

    RequestLineFront(int port, int backendPort) throws IOException {
        this.socket = new ServerSocket();
        socket.setReuseAddress(true); // a test may start a new server on the port at once
        socket.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        this.backendPort = backendPort;
        Thread thread = new Thread(this, "standin-front-" + port);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                Thread thread = new Thread(() -> pass(client), "standin-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void pass(Socket client) {
        try (Socket c = client; Socket backend = new Socket(InetAddress.getByName("127.0.0.1"), backendPort)) {
            InputStream in = c.getInputStream();
            OutputStream toBackend = backend.getOutputStream();
            toBackend.write(requestLine(in));
            Thread up = new Thread(() -> copy(in, toBackend), "standin-up");
            up.setDaemon(true);
            up.start();
            copy(backend.getInputStream(), c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    /** The first line, with bytes a URI may not hold (and non-ASCII bytes) percent-encoded. */
    private static byte[] requestLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int spaces = 0;
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b == ' ' || b == '\r') {
                spaces += b == ' ' ? 1 : 0;
                line.write(b);
            } else if (spaces == 1 && (b < 0x21 || b > 0x7e || "{}|\\^`\"<>[]".indexOf(b) >= 0)) {
                line.write(String.format("%%%02X", b).getBytes("US-ASCII"));
            } else {
                line.write(b);
            }
        }
        line.write('\n');
        return line.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }
}
