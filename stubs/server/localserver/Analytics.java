// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The conversion analytics endpoint (analytics.oceanengine.com/sdk/app/): keeps each event that has
 * an event_name and a header, and answers with a log id in the X-Tt-Logid header.
 */
class Analytics implements LocalServer.HostHandler {

    private final List<JsonObject> events = new ArrayList<>();

    synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    @Override
    public synchronized LocalServer.Reply handle(String path, Map<String, String> p, HttpExchange exchange) {
        if (!path.startsWith("/sdk/app")) return null;
        String body = p.get("_body");
        JsonElement json;
        try {
            json = body == null ? null : JsonParser.parseString(body);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null || !json.isJsonObject()) return reply(1, "invalid json");
        JsonObject event = json.getAsJsonObject();
        if (Backend.str(event, "event_name").isEmpty() || !event.has("header")) return reply(2, "missing event_name or header");
        events.add(event);
        exchange.getResponseHeaders().set("X-Tt-Logid", Long.toHexString(System.nanoTime()) + events.size());
        return reply(0, "success");
    }

    private static LocalServer.Reply reply(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return code == 0 ? LocalServer.Reply.json(o) : new LocalServer.Reply(400, "application/json; charset=utf-8", o.toString());
    }
}
