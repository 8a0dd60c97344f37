package com.tormeria.stubhosts;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Part of the stand-in hosts (not a real host): a small loopback HTTP server on the JDK's
 * HttpServer whose routes answer JSON.
 */
public final class JsonHttp {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    /** One request as a route sees it. */
    public static final class Request {
        public final String method;
        public final Map<String, String> query;
        public final Map<String, String> headers = new HashMap<>();
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            query = parseQuery(exchange.getRequestURI().getRawQuery());
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        public JsonNode json() throws IOException {
            return MAPPER.readTree(body.isEmpty() ? "{}" : body);
        }
    }

    /** A route's answer to one request. */
    @FunctionalInterface
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    private final HttpServer server;

    public JsonHttp(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Answers path with the route's value as JSON, or as text where the route gives a String. */
    public JsonHttp route(String path, Route route) {
        server.createContext(path, exchange -> {
            byte[] reply;
            String type = "application/json; charset=utf-8";
            int status = 200;
            try {
                Object value = route.answer(new Request(exchange));
                if (value instanceof String) {
                    reply = ((String) value).getBytes(StandardCharsets.UTF_8);
                    type = "text/xml; charset=utf-8";
                } else {
                    reply = MAPPER.writeValueAsBytes(value);
                }
            } catch (Exception e) {
                status = 500;
                reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        return this;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
