package app.log;

import android.content.Context;

/** The weather requests' base: they share the weather path. */
public abstract class BaseSearchRequest2 extends BaseSearchRequest {
    public BaseSearchRequest2(Context context, Object query, int version) {
        super(context, query);
    }

    @Override
    public String getRequestUrl() {
        return ApiHostProvider.getHost() + "/weather/weatherInfo";
    }
}
