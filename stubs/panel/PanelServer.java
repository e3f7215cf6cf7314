// Stand-in for the IPTV panel server the app talks to (not to be had here): a small HTTP server
// on 127.0.0.1 that answers the player API from a JSON data file (stubs/panel.json, or a test's
// own data), checking user and password, and draws the solid-colour images its data names as
// /image/RRGGBB.png.
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class PanelServer {
  private final JSONObject data;
  private final HttpServer server;

  /** Starts serving the data on a free port of 127.0.0.1. */
  public PanelServer(String json) throws IOException, JSONException {
    data = new JSONObject(json);
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/player_api.php", this::api);
    server.createContext("/image/", this::image);
    server.start();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void api(HttpExchange exchange) throws IOException {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] kv = pair.split("=", 2);
      query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
    }
    if (!authorized(query.get("username"), query.get("password"))) {
      send(exchange, 401, "application/json", "{\"user_info\":{\"auth\":0}}".getBytes(StandardCharsets.UTF_8));
      return;
    }
    String action = String.valueOf(query.get("action"));
    Object answer;
    switch (action) {
      case "get_live_streams":
        answer = select(data.optJSONArray("live_streams"), "category_id", query.get("category_id"));
        break;
      case "get_vod_categories":
        answer = select(data.optJSONArray("vod_categories"), "category_id", null);
        break;
      case "get_vod_streams":
        answer = select(data.optJSONArray("vod_streams"), "category_id", query.get("category_id"));
        break;
      case "get_series":
        answer = select(data.optJSONArray("series"), "category_id", query.get("category_id"));
        break;
      case "get_series_info":
        String id = String.valueOf(query.get("series_id"));
        JSONArray series = select(data.optJSONArray("series"), "series_id", id);
        if (series.length() == 0) {
          send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
          return;
        }
        answer = new JSONObject(Map.of("info", series.opt(0), "episodes", select(data.optJSONArray("episodes"), "series_id", id)));
        break;
      case "get_simple_data_table":
        JSONObject epg = data.optJSONObject("epg");
        JSONArray listings = epg == null ? null : epg.optJSONArray(String.valueOf(query.get("stream_id")));
        answer = new JSONObject(Map.of("epg_listings", listings == null ? new JSONArray() : listings));
        break;
      default:
        send(exchange, 400, "application/json", "[]".getBytes(StandardCharsets.UTF_8));
        return;
    }
    String body = answer.toString().replace("\"\\/image\\/", "\"" + url() + "/image/");
    send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
  }

  private boolean authorized(String username, String password) {
    JSONArray users = data.optJSONArray("users");
    for (int i = 0; users != null && i < users.length(); i++) {
      JSONObject user = users.optJSONObject(i);
      if (user.optString("username").equals(username) && user.optString("password").equals(password)) {
        return true;
      }
    }
    return false;
  }

  /** the items whose field equals the value; all of them when no value is asked for */
  private static JSONArray select(JSONArray items, String field, String value) {
    JSONArray result = new JSONArray();
    for (int i = 0; items != null && i < items.length(); i++) {
      JSONObject item = items.optJSONObject(i);
      if (value == null || value.equals(item.optString(field))) {
        result.put(item);
      }
    }
    return result;
  }

  private void image(HttpExchange exchange) throws IOException {
    String name = exchange.getRequestURI().getPath().substring("/image/".length());
    if (!name.matches("[0-9A-Fa-f]{6}\\.png")) {
      send(exchange, 404, "text/plain", new byte[0]);
      return;
    }
    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.decode("#" + name.substring(0, 6)).getRGB();
    for (int y = 0; y < 64; y++) {
      for (int x = 0; x < 64; x++) {
        image.setRGB(x, y, rgb);
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    send(exchange, 200, "image/png", png.toByteArray());
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
