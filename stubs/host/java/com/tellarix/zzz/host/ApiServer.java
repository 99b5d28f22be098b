package com.tellarix.zzz.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server ("proxy server"), which can't be had here: a small HTTP server
 * on 127.0.0.1 at a free port, speaking the app's protocol. Each request's form field "req" holds
 * Base64 of the JSON parameters; each answer is Base64 of {code, msg, data}. Its config, protocol
 * texts and posts come from server.json, where {server} stands for this server's own address;
 * new posts go to the head of the feed and feedback is kept, both in memory.
 */
public class ApiServer implements AutoCloseable {
    private final HttpServer server;
    private final String origin;
    private final JsonObject data;
    private JsonArray posts;
    private final List<String> feedbacks = new ArrayList<>();
    private final byte[] png;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        try (InputStream in = ApiServer.class.getResourceAsStream("/server.json")) {
            data = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{server}", origin)).getAsJsonObject();
        }
        posts = data.getAsJsonArray("posts");
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(new java.awt.Color(0x90A4AE));
        graphics.fillRect(0, 0, 32, 32);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The address of a path on this server, e.g. url("/icon/probe.png"). */
    public String url(String path) {
        return origin + path;
    }

    /** The feedback texts received so far, oldest first. */
    public synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/icon/") || path.startsWith("/img/")) {
            body = png;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            JsonObject answer = answer(path, params(exchange));
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Base64.getEncoder().encode(answer.toString().getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The JSON parameters in the form field "req" of a POST; empty when there are none. */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            if (field.startsWith("req=")) {
                String req = URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
                return new JsonParser().parse(new String(Base64.getMimeDecoder().decode(req), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private synchronized JsonObject answer(String path, JsonObject params) {
        switch (path) {
            case "/v1/svc/v1/loadData":
                return params.has("packName") ? ok(data.get("config")) : fail("packName is required");
            case "/v1/svc/v1/protocol":
                return ok(data.get("protocol"));
            case "/v1/svc/v1/circleList": {
                int pageNum = params.has("pageNum") ? params.get("pageNum").getAsInt() : 0;
                int limit = params.has("limit") ? params.get("limit").getAsInt() : 0;
                if (pageNum < 1 || limit < 1) {
                    return fail("pageNum and limit must be at least 1");
                }
                JsonArray page = new JsonArray();
                for (long i = (long) (pageNum - 1) * limit; i < Math.min(posts.size(), (long) pageNum * limit); i++) {
                    page.add(posts.get((int) i));
                }
                return ok(page);
            }
            case "/v1/svc/v1/issueDynamic": {
                if (!has(params, "content")) {
                    return fail("content is required");
                }
                long id = 0;
                for (JsonElement p : posts) {
                    id = Math.max(id, p.getAsJsonObject().getAsJsonObject("circleVo").get("id").getAsLong());
                }
                JsonObject user = new JsonObject();
                for (String key : new String[]{"userId", "nick", "age", "constellation", "face"}) {
                    if (params.has(key)) {
                        user.add(key, params.get(key));
                    }
                }
                JsonObject circle = new JsonObject();
                circle.addProperty("id", id + 1);
                circle.add("userId", params.get("userId"));
                circle.add("content", params.get("content"));
                circle.addProperty("resourceType", 0);
                circle.addProperty("createTime", System.currentTimeMillis());
                JsonObject post = new JsonObject();
                post.add("userVo", user);
                post.add("circleVo", circle);
                post.add("circleResourceVos", new JsonArray());
                JsonArray feed = new JsonArray();
                feed.add(post);
                feed.addAll(posts);
                posts = feed;
                return ok(post, "发布成功");
            }
            case "/v1/svc/v1/feedback":
                if (!has(params, "content")) {
                    return fail("content is required");
                }
                feedbacks.add(params.get("content").getAsString());
                return ok(null, "反馈成功");
            default:
                return null;
        }
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject ok(JsonElement payload, String msg) {
        JsonObject answer = ok(payload);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static boolean has(JsonObject params, String key) {
        return params.has(key) && !params.get(key).getAsString().isBlank();
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 400);
        answer.addProperty("msg", msg);
        return answer;
    }
}
