/*
 * Launches the script class Test through the Main launcher, with HTTP traffic sent to a one-shot
 * proxy on loopback, then checks the window it built and what it printed. The proxy thread accepts
 * one connection, records the request line, skips headers up to the blank line and answers with a
 * fixed page. Standard output is captured during the run so the expected text can be compared
 * exactly.
 */
package ua.pp.leon.jfxcommons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.Main;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import javafx.scene.Scene;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class TestScriptTest {
    @Test
    void launchedScriptShowsItsWindowAndPrintsTheHiddenValueOfTestCom() throws Exception {
        String page = "<form><input type='hidden' value='from-loopback'></form>";
        ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        CompletableFuture<String> requestLine = CompletableFuture.supplyAsync(() -> {
            try (Socket client = proxy.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
                String first = request.readLine();
                while (!request.readLine().isEmpty()) {
                }
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + page.length()
                        + "\r\nConnection: close\r\n\r\n" + page).getBytes(StandardCharsets.US_ASCII));
                return first;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
        try {
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Main.main(new String[] {"ua.pp.leon.jfxcommons.Test"});
        } finally {
            System.setOut(stdout);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            proxy.close();
        }

        Stage stage = ua.pp.leon.jfxcommons.Test.get$stage();
        assertEquals("Test", stage.get$(Stage.VOFF$title));
        Scene scene = (Scene) stage.get$(Stage.VOFF$scene);
        assertEquals(250f, scene.get$(Scene.VOFF$width));
        assertEquals(80f, scene.get$(Scene.VOFF$height));
        // get() waits for the proxy thread; a request sent through a proxy carries the absolute
        // URL in its request line.
        assertEquals("GET http://test.com HTTP/1.1", requestLine.get());
        // The page is printed before the hidden value, matching the order in which
        // getHiddenFieldValue calls its callbacks.
        assertEquals(page + System.lineSeparator() + "from-loopback" + System.lineSeparator(),
                printed.toString(StandardCharsets.UTF_8));
    }
}
