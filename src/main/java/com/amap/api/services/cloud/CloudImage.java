/*
 * Holds a cloud image's id, preview URL and URL. The id has a setter but no getter, while both
 * URLs can be read and written.
 */
package com.amap.api.services.cloud;

public final class CloudImage {
    private String id;
    private String preurl;
    private String url;

    public void setId(String id) {
        this.id = id;
    }

    public String getPreurl() {
        return preurl;
    }

    public void setPreurl(String preurl) {
        this.preurl = preurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
