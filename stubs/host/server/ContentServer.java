// Stand-in for the app's content server (Bhulilapataye_ConstantData_BB.Linkdata), which can't be
// had here: the JDK's HTTP server over the data file content.json and the media files beside it.
//   POST get-templates?sort_by=       {status, message, data: {categories, templates}}
//   POST get-cat-templates?sort_by=&cat_id=
//                                     {status, message, data: {templates}}, or no data when the
//                                     category has none
//   POST get_content (app_id, type)   {status, message, data: {type1, type2, type3}} for the app
//   GET  media/<name>                 the file
// sort_by: popular (most views first), newest, oldest (by created_at), random (shuffled).
// Media names in the data become URLs on the host that the request was sent to.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentServer {

    private final JsonObject content;
    private final HttpServer server;

    /** Starts serving on the loopback address; port 0 takes a free port. */
    public ContentServer(int port) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/content.json")) {
            content = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/get-templates", exchange -> {
            if (isPost(exchange)) {
                Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
                JsonObject data = new JsonObject();
                data.add("categories", content.getAsJsonArray("categories"));
                data.add("templates", templates(exchange, query.get("sort_by"), null));
                send(exchange, answer(true, "Templates found", data));
            }
        });
        server.createContext("/get-cat-templates", exchange -> {
            if (isPost(exchange)) {
                Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
                JsonArray templates = templates(exchange, query.get("sort_by"), query.get("cat_id"));
                if (templates.size() == 0) {
                    send(exchange, answer(false, "No templates in this category", null));
                } else {
                    JsonObject data = new JsonObject();
                    data.add("templates", templates);
                    send(exchange, answer(true, "Templates found", data));
                }
            }
        });
        server.createContext("/get_content", exchange -> {
            if (isPost(exchange)) {
                Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject apps = content.getAsJsonObject("apps");
                String appId = form.get("app_id");
                if (appId != null && apps.has(appId)) {
                    send(exchange, answer(true, "Content found", withUrls(exchange, apps.getAsJsonObject(appId))));
                } else {
                    send(exchange, answer(false, "No content for this app", null));
                }
            }
        });
        server.createContext("/media/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/media/".length());
            InputStream in = name.contains("/") ? null : ContentServer.class.getResourceAsStream("/media/" + name);
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body;
            try (InputStream file = in) {
                body = file.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The templates of one category (or all, for a null catId), in sort_by order, with URLs. */
    private JsonArray templates(HttpExchange exchange, String sortBy, String catId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : content.getAsJsonArray("templates")) {
            JsonObject template = element.getAsJsonObject();
            if (catId == null || catId.equals(template.get("cat_id").getAsString())) {
                list.add(template);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(t -> t.get("created_at").getAsString());
        if ("popular".equals(sortBy)) {
            list.sort(Comparator.comparingLong((JsonObject t) -> t.get("views").getAsLong()).reversed());
        } else if ("newest".equals(sortBy)) {
            list.sort(byDate.reversed());
        } else if ("oldest".equals(sortBy)) {
            list.sort(byDate);
        } else if ("random".equals(sortBy)) {
            Collections.shuffle(list);
        }
        JsonArray out = new JsonArray();
        for (JsonObject template : list) {
            JsonObject copy = withUrls(exchange, template);
            JsonArray images = new JsonArray();
            for (JsonElement image : template.getAsJsonArray("images")) {
                JsonObject slot = new JsonObject();
                slot.addProperty("image_path", url(exchange, image.getAsString()));
                images.add(slot);
            }
            copy.add("images", images);
            out.add(copy);
        }
        return out;
    }

    /** A deep copy in which every media file name (a string ending in .png or .mp4) is a URL. */
    private JsonObject withUrls(HttpExchange exchange, JsonObject object) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.add(entry.getKey(), withUrls(exchange, entry.getValue()));
        }
        return copy;
    }

    private JsonElement withUrls(HttpExchange exchange, JsonElement element) {
        if (element.isJsonObject()) {
            return withUrls(exchange, element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(withUrls(exchange, item));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            if (value.endsWith(".png") || value.endsWith(".mp4")) {
                return new JsonPrimitive(url(exchange, value));
            }
        }
        return element;
    }

    private static String url(HttpExchange exchange, String name) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + name;
    }

    private static JsonObject answer(boolean status, String message, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static boolean isPost(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            return true;
        }
        exchange.sendResponseHeaders(405, -1);
        exchange.close();
        return false;
    }

    private static Map<String, String> params(String encoded) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
