/*
 * Declares the cloud search callbacks: one for a whole result and one for a single item's detail,
 * each with an error code.
 */
package com.amap.api.services.cloud;

public final class CloudSearch {
    public interface OnCloudSearchListener {
        void onCloudSearched(CloudResult result, int errorCode);

        void onCloudItemDetailSearched(CloudItemDetail item, int errorCode);
    }
}
