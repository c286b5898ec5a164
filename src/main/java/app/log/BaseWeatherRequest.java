package app.log;

import android.content.Context;

/** The weather requests' base: they share the weather path. */
public abstract class BaseWeatherRequest extends BaseSearchRequest {
    public BaseWeatherRequest(Context context, Object query, int version) {
        super(context, query);
    }

    @Override
    public String getRequestUrl() {
        return ApiHostProvider.getHost() + "/weather/weatherInfo";
    }
}
