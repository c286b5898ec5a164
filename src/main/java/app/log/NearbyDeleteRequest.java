/*
 * Sends a delete to the nearby-data endpoint for one user id, with the API key and user id as
 * parameters; the reply's content is never inspected, since parseResponse returns 0 for any
 * response.
 */
package app.log;

import android.content.Context;

import app.util.ParamBuilder;

import com.amap.api.services.core.AMapException;

public final class NearbyDeleteRequest extends BaseSearchRequest {
    private Context context;
    private String userId;

    public NearbyDeleteRequest(Context context, String userId) {
        super(context, userId);
        this.context = context;
        this.userId = userId;
    }

    @Override
    protected final Object parseResponse(String str) throws AMapException {
        return 0;
    }

    @Override
    protected final String buildQueryUrl() {
        // The user id is appended as given, without URL encoding.
        return ParamBuilder.newBuffer("key=").append(ApiKeyProvider.getKey(this.context)).append("&userid=").append(this.userId).toString();
    }

    @Override
    public final String getRequestUrl() {
        return ApiHostProvider.getHost() + "/nearby/data/delete";
    }
}
