/*
 * Requests current weather for the query's city and turns the JSON reply into a LocalWeatherLive.
 * The base request receives the context and query, buildQueryUrl supplies the parameters, and
 * parseResponse maps the first entry of the lives array field by field, converting JSON errors
 * into an AMapException.
 */
package app.log;

import android.content.Context;

import app.util.ParamBuilder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveWeatherRequest extends BaseWeatherRequest {
    public LiveWeatherRequest(Context context, WeatherSearchQuery weatherSearchQuery) {
        super(context, weatherSearchQuery, 1);
    }

    @Override
    protected final Object parseResponse(String str) throws AMapException {
        try {
            JSONObject json = new JSONObject(str);
            // A reply without a lives field yields null, whereas an empty or unusable lives array
            // yields an empty LocalWeatherLive below, so callers see two different outcomes.
            if (!json.has("lives")) {
                return null;
            }
            LocalWeatherLive localWeatherLive = new LocalWeatherLive();
            JSONArray lives = json.optJSONArray("lives");
            if (lives == null || lives.length() <= 0) {
                return localWeatherLive;
            }
            // Only the first entry is read; any further entries are ignored.
            JSONObject liveJson = lives.optJSONObject(0);
            if (liveJson == null) {
                return localWeatherLive;
            }
            localWeatherLive.setAdCode(JsonUtils.getString(liveJson, "adcode"));
            localWeatherLive.setProvince(JsonUtils.getString(liveJson, "province"));
            localWeatherLive.setCity(JsonUtils.getString(liveJson, "city"));
            localWeatherLive.setWeather(JsonUtils.getString(liveJson, "weather"));
            localWeatherLive.setTemperature(JsonUtils.getString(liveJson, "temperature"));
            localWeatherLive.setWindDirection(JsonUtils.getString(liveJson, "winddirection"));
            localWeatherLive.setWindPower(JsonUtils.getString(liveJson, "windpower"));
            localWeatherLive.setHumidity(JsonUtils.getString(liveJson, "humidity"));
            localWeatherLive.setReportTime(JsonUtils.getString(liveJson, "reporttime"));
            return localWeatherLive;
        } catch (JSONException e) {
            // Malformed JSON reaches callers as an AMapException built and logged by
            // ResponseHelper, never as a JSONException.
            throw ResponseHelper.logAndCreateException(e, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
        }
    }

    @Override
    protected final String buildQueryUrl() {
        StringBuffer buffer = ParamBuilder.newBuffer("output=json");
        String city = ((WeatherSearchQuery) query).getCity();
        // The city parameter is left out entirely when the query has no city; otherwise it is
        // URL-encoded.
        if (!JsonUtils.isEmpty(city)) {
            buffer.append("&city=").append(BaseSearchRequest.urlEncode(city));
        }
        // The finished string looks like output=json&city=...&extensions=base&key=..., with the
        // key appended without encoding.
        buffer.append("&extensions=base");
        buffer.append("&key=" + ApiKeyProvider.getKey(context));
        return buffer.toString();
    }
}
