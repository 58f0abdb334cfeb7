// Stand-in for the resource API's server: answers getChildTagList/{hashid} and
// getTagResourceList/{hashid} from res.json, paged by the request's page (from 1) and pageSize;
// a resource's extra data only when the request asks for it. Runs on 127.0.0.1 at a free port and
// points StkResApi at itself.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import stark.common.api.StkResApi;

public class ResServer {
    public static HttpServer start() throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/apiserver/res.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/tag/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getQuery();
            for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) query.put(keyValue[0], keyValue[1]);
            }
            JsonObject table = data.getAsJsonObject(path.length == 5 && path[3].equals("getChildTagList") ? "children" : "resources");
            JsonArray all = path.length == 5 ? table.getAsJsonArray(path[4]) : null;
            byte[] body = new byte[0];
            if (all != null) {
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                int from = Math.max(Integer.parseInt(query.getOrDefault("page", "1")) - 1, 0) * pageSize;
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(from + pageSize, all.size()); i++) {
                    JsonElement item = all.get(i).deepCopy();
                    if (!"true".equals(query.get("extra"))) item.getAsJsonObject().remove("extra");
                    page.add(item);
                }
                body = page.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(all != null ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(StkResApi.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }
}
