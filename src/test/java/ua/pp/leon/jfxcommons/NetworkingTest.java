/*
 * Tests getHiddenFieldValue against a loopback HTTP server that is started fresh for each test and
 * stopped after it. The server answers /plain with a page that has no inputs, /missing with the
 * form page under status 404, and any other path with the form page under 200. Two recorders
 * collect what the hidden-field and GET callbacks receive, so each test compares exact lists of
 * calls.
 */
package ua.pp.leon.jfxcommons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NetworkingTest {
    /**
     * Built to catch parsing slips: the first input is not hidden, and the hidden one gives its
     * value before TYPE, uses upper-case names and holds a quoted '>'. A second hidden input
     * follows, so only "s3cr>t" passes.
     */
    static final String PAGE = "<form><input type=\"text\" value=\"shown\">"
            + "<INPUT value='s3cr>t' Name=token TYPE=\"Hidden\"><input type=hidden value=second></form>";
    static final String PLAIN = "<p>no form here</p>";

    HttpServer server;
    final ObjectLiteral.Recorder hidden = new ObjectLiteral.Recorder();
    final ObjectLiteral.Recorder received = new ObjectLiteral.Recorder();
    Networking net;

    @BeforeEach
    void serve() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String page = path.equals("/plain") ? PLAIN : PAGE;
            // The 404 still carries the form page, so getting no answers at all shows that the
            // status alone stops the callbacks.
            int status = path.equals("/missing") ? 404 : 200;
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Arguments are evaluated left to right, so the constructor has assigned the VOFF$ offsets
        // before they are read; the POST callback keeps its null default.
        net = ObjectLiteral.of(new Networking(true),
                Networking.VOFF$answerHiddenField, hidden, Networking.VOFF$answerReceivedGet, received);
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    void answersThePageAndItsFirstHiddenValue() {
        net.getHiddenFieldValue(url("/"));
        assertEquals(List.of(PAGE), received.received);
        assertEquals(List.of("s3cr>t"), hidden.received);
    }

    @Test
    void aPageWithoutHiddenFieldAnswersEmpty() {
        net.getHiddenFieldValue(url("/plain"));
        assertEquals(List.of(PLAIN), received.received);
        assertEquals(List.of(""), hidden.received);
    }

    @Test
    void aFailedRequestAnswersNeither() {
        net.getHiddenFieldValue(url("/missing"));
        // The URL keeps the port that was read while the server ran; after stop, the same address
        // refuses the connection.
        String nothingListens = url("/");
        server.stop(0);
        net.getHiddenFieldValue(nothingListens);
        assertEquals(List.of(), received.received);
        assertEquals(List.of(), hidden.received);
    }
}
