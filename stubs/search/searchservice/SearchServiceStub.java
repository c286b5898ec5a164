// Stand-in for the search web service, for the tests and the example only: the JDK's HttpServer on
// a free loopback port, answering weather, forward and reverse geocoding and nearby delete from
// cities.json beside it. It checks no key. Point a run at it with the system property
// amap.search.host set to url().
package searchservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchServiceStub {
    private final HttpServer server;
    private final JSONArray cities;

    public SearchServiceStub() throws IOException, JSONException {
        try (InputStream in = SearchServiceStub.class.getResourceAsStream("cities.json")) {
            cities = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("cities");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("/weather/weatherInfo", this::weather);
        route("/geocode/geo", this::geocode);
        route("/geocode/regeo", this::regeocode);
        route("/nearby/data/delete", form -> new JSONObject().put("status", form.containsKey("userid") ? "1" : "0"));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private interface Answer {
        JSONObject apply(Map<String, String> form) throws JSONException;
    }

    private void route(String path, Answer answer) {
        server.createContext(path, exchange -> {
            Map<String, String> form = new HashMap<>();
            // Only the form-encoded request body is read, so parameters in the URL query string
            // are ignored here, while the real web service takes them from the query string of a
            // GET.
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] reply = answer.apply(form).toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                out.write(reply);
            } catch (JSONException e) {
                exchange.sendResponseHeaders(500, -1);
            }
        });
    }

    private JSONArray find(Function<JSONObject, Boolean> test) {
        JSONArray found = new JSONArray();
        for (int i = 0; i < cities.length(); i++) {
            if (test.apply(cities.optJSONObject(i))) {
                found.put(cities.optJSONObject(i));
            }
        }
        return found;
    }

    private JSONObject weather(Map<String, String> form) throws JSONException {
        String wanted = form.getOrDefault("city", "");
        JSONArray found = find(c -> c.optString("name").equals(wanted) || c.optString("adcode").equals(wanted));
        boolean forecast = "all".equals(form.get("extensions"));
        JSONArray answers = new JSONArray();
        for (int i = 0; i < found.length(); i++) {
            JSONObject city = found.getJSONObject(i);
            JSONObject live = city.getJSONObject("live");
            JSONObject answer = forecast ? new JSONObject().put("casts", city.getJSONArray("casts"))
                    .put("reporttime", live.getString("reporttime")) : new JSONObject(live.toString());
            answers.put(answer.put("province", city.getString("province")).put("city", city.getString("name"))
                    .put("adcode", city.getString("adcode")));
        }
        // A successful answer here carries only status, count and the results, without the info
        // and infocode fields that the real service also returns.
        return new JSONObject().put("status", "1").put("count", String.valueOf(answers.length()))
                .put(forecast ? "forecasts" : "lives", answers);
    }

    private JSONObject geocode(Map<String, String> form) throws JSONException {
        String address = form.getOrDefault("address", "");
        String inCity = form.getOrDefault("city", "");
        JSONArray found = find(c -> !address.isEmpty() && (c.optString("formatted_address").contains(address)
                || address.startsWith(c.optString("name"))) && (inCity.isEmpty() || c.optString("name").equals(inCity)));
        JSONArray geocodes = new JSONArray();
        for (int i = 0; i < found.length(); i++) {
            JSONObject city = found.getJSONObject(i);
            // level is fixed to 门牌号 for every match in this stub, while the real service reports
            // the level at which the address matched.
            geocodes.put(new JSONObject().put("formatted_address", city.getString("formatted_address"))
                    .put("country", "中国").put("province", city.getString("province")).put("city", city.getString("name"))
                    .put("district", city.getString("district")).put("township", city.getString("township"))
                    .put("adcode", city.getString("adcode")).put("location", city.getString("location"))
                    .put("level", "门牌号").put("neighborhood", new JSONArray()).put("building", new JSONArray()));
        }
        return new JSONObject().put("status", "1").put("count", String.valueOf(geocodes.length())).put("geocodes", geocodes);
    }

    /** The city nearest the point, with the street number's distance in metres and direction from it. */
    private JSONObject regeocode(Map<String, String> form) throws JSONException {
        double[] point = parse(form.getOrDefault("location", ""));
        if (point == null) {
            return new JSONObject().put("status", "0").put("info", "INVALID_PARAMS");
        }
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        double east = 0;
        double north = 0;
        for (int i = 0; i < cities.length(); i++) {
            double[] at = parse(cities.getJSONObject(i).getString("location"));
            double dx = (point[0] - at[0]) * 111320 * Math.cos(Math.toRadians(at[1]));
            double dy = (point[1] - at[1]) * 110540;
            if (Math.hypot(dx, dy) < best) {
                best = Math.hypot(dx, dy);
                nearest = cities.getJSONObject(i);
                east = dx;
                north = dy;
            }
        }
        String direction = Math.abs(east) > Math.abs(north) ? (east > 0 ? "东" : "西") : (north > 0 ? "北" : "南");
        JSONObject street = new JSONObject().put("street", nearest.getString("street")).put("number", nearest.getString("number"))
                .put("location", nearest.getString("location")).put("direction", direction).put("distance", Math.round(best));
        JSONObject component = new JSONObject().put("country", "中国").put("province", nearest.getString("province"))
                .put("city", nearest.getString("name")).put("citycode", nearest.getString("citycode"))
                .put("district", nearest.getString("district")).put("adcode", nearest.getString("adcode"))
                .put("township", nearest.getString("township")).put("towncode", nearest.getString("towncode"))
                .put("neighborhood", new JSONArray()).put("building", new JSONArray()).put("streetNumber", street);
        return new JSONObject().put("status", "1").put("regeocode", new JSONObject()
                .put("formatted_address", nearest.getString("formatted_address")).put("addressComponent", component));
    }

    private static double[] parse(String location) {
        String[] parts = location.split(",");
        return parts.length == 2 ? new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
    }
}
