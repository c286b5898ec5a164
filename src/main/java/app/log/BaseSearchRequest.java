/*
 * Base for search web-service requests sent over HTTP. A subclass supplies the address through
 * getRequestUrl, the form body through buildQueryUrl and the reply parser through parseResponse.
 * send calls them in that order and blocks the calling thread until the reply is read or fails.
 * context and query are set in the constructor; the subclass casts query to its own query type.
 */
package app.log;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** A search web-service request: its form body, its address, and how its reply is read. */
public abstract class BaseSearchRequest {
    protected Context context;
    protected Object query;

    public BaseSearchRequest(Context context, Object query) {
        this.context = context;
        this.query = query;
    }

    protected abstract String buildQueryUrl();

    protected abstract Object parseResponse(String response) throws AMapException;

    public abstract String getRequestUrl();

    public static String urlEncode(String text) {
        // Standard UTF-8 form encoding; for example, a space becomes + and "é" becomes %C3%A9.
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** Posts the form body to the request's address and parses the reply. */
    public Object send() throws AMapException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getRequestUrl()).openConnection();
            // Waits up to 10 s to connect and up to 20 s for each read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // The body is written and the stream closed before getResponseCode, because that call
            // sends the request and waits for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(buildQueryUrl().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, such as 404, becomes an IOException. It is then reported
            // as the same connection failure as a network error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(reply);
            }
            return parseResponse(reply.toString(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            ErrorLogger.log(e, getClass().getSimpleName(), "send");
            throw new AMapException("http或socket连接失败 - ConnectionException");
        }
    }
}
