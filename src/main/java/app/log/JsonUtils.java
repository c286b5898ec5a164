package app.log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text under key; a missing key or an empty array reads as "". */
    public static String getString(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value == null || value instanceof JSONArray && ((JSONArray) value).length() == 0) {
            return "";
        }
        return json.optString(key);
    }
}
