/*
 * Stand-in for the server of the page that R.string.url names, which is not here: it serves the
 * files of one folder (stubs/pages holds the example page) over HTTP on this machine, on the port
 * of that url. A missing file is a 404.
 */
package pageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

public class PageServer {
    public static HttpServer start(String url, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", new URL(url).getPort()), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(folder, exchange.getRequestURI().getPath());
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                int status = file.isFile() ? 200 : 404;
                System.out.println("page server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                        + " kode=" + exchange.getRequestHeaders().getFirst("kode") + " -> " + status);
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }
}
