// Stand-in for the chat API server (its host can't be reached here), for the start command and the
// tests: POST /gpt.php/ with the form field array_chat, a JWT (HS256) over the conversation's
// messages. The signature is checked with the security_key of stubs/remote-config.properties; a bad
// or missing token gets the stream's error line. Otherwise the reply is computed from the last user
// message: its words echoed back one chunk each, then finish_reason "stop" and [DONE].
package chatserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

public final class ChatServer {
    private final HttpServer server;
    private final byte[] key;
    private final Gson gson = new Gson();
    private final List<List<Map<String, String>>> requests = Collections.synchronizedList(new ArrayList<>());

    private ChatServer(int port) throws IOException {
        Properties config = new Properties();
        try (InputStream in = ChatServer.class.getResourceAsStream("/remote-config.properties")) {
            config.load(in);
        }
        key = config.getProperty("security_key").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gpt.php/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 with a free port. */
    public static ChatServer start() throws IOException {
        return new ChatServer(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The conversations received so far, in order. */
    public List<List<Map<String, String>>> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        try {
            String token = formField(body, "array_chat");
            String payload = Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(key)).build()
                    .parsePlaintextJws(token).getBody();
            List<Map<String, String>> messages = gson.fromJson(payload, new TypeToken<List<Map<String, String>>>() {}.getType());
            requests.add(messages);
            String lastUser = "";
            for (Map<String, String> message : messages) {
                if ("user".equals(message.get("role"))) lastUser = message.get("content");
            }
            String[] words = ("You said: " + lastUser).trim().split("\\s+");
            for (int i = 0; i < words.length; i++) {
                out.append("data: ").append(chunk(words[i] + (i < words.length - 1 ? " " : ""), null)).append("\n\n");
            }
            out.append("data: ").append(chunk(null, "stop")).append("\n\n");
        } catch (RuntimeException e) {
            out.append("data: {\"error\": \"[ERROR] invalid token\", \"message\": \"")
                    .append(String.valueOf(e.getMessage()).replace("\"", "'")).append("\"}\n\n");
        }
        out.append("data: [DONE]\n\n");
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private String chunk(String content, String finishReason) {
        Map<String, Object> delta = new HashMap<>();
        if (content != null) delta.put("content", content);
        Map<String, Object> choice = new HashMap<>();
        choice.put("index", 0);
        choice.put("delta", delta);
        choice.put("finish_reason", finishReason);
        Map<String, Object> chunk = new HashMap<>();
        chunk.put("object", "chat.completion.chunk");
        chunk.put("choices", Collections.singletonList(choice));
        return gson.toJson(chunk);
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        throw new IllegalArgumentException("missing " + name);
    }
}
