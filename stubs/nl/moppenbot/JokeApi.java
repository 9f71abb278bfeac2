// Joke API stand-in: GET /api/random serves a random argument.
package nl.moppenbot;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class JokeApi {

    public static void main(String[] jokes) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/api/random", exchange -> {
            String joke = jokes[(int) (Math.random() * jokes.length)].replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n");
            byte[] body = ("{\"joke\": {\"joke\": \"" + joke + "\"}}").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
