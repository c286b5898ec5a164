/*
 * A multi-point entry whose snippet can be set, while its customer id has no setter and stays
 * null.
 */
package com.amap.api.maps.model;

public final class MultiPointItem {
    private String customerId;
    public String snippet;

    public String getCustomerId() {
        return customerId;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
