package app.log;

import java.util.Map;

/** What a request to send holds: its address, parameters, headers and body, mode and level. */
public abstract class BaseRequest {
    protected int requestMode;
    protected int requestLevel;

    public void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    public void setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
    }

    public abstract String getUrl();

    public abstract Map<String, String> getParams();

    public abstract Map<String, String> getHeaders();

    public abstract byte[] getBody();

    public boolean allowsRetry() {
        return true;
    }
}
