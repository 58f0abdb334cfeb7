// Stand-in for the resource API's server: answers getChildTagList/{hashid} and
// getTagResourceList/{hashid} from res.json, paged by the request's page (from 1) and pageSize, a
// resource's extra data only when asked for. Runs on 127.0.0.1 at a free port; points StkResApi at it.
package apiserver;

import com.google.gson.JsonArray;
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
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/apiserver/res.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/tag/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                query.put(pair.replaceAll("=.*", ""), pair.replaceAll(".*?=", ""));
            }
            JsonArray all = data.getAsJsonObject(path[3].equals("getChildTagList") ? "children" : "resources").getAsJsonArray(path[4]);
            JsonArray page = new JsonArray();
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            int from = Math.max(Integer.parseInt(query.getOrDefault("page", "1")) - 1, 0) * pageSize;
            for (int i = from; all != null && i < Math.min(from + pageSize, all.size()); i++) {
                JsonObject item = all.get(i).getAsJsonObject().deepCopy();
                if (!"true".equals(query.get("extra"))) item.remove("extra");
                page.add(item);
            }
            byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(all != null ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(StkResApi.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }
}
