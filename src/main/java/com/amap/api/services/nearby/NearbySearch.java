/*
 * Declares the nearby callbacks for clearing, searching with its result, and uploading, each given
 * an error code.
 */
package com.amap.api.services.nearby;

public final class NearbySearch {
    public interface NearbyListener {
        void onUserInfoCleared(int errorCode);

        void onNearbyInfoSearched(NearbySearchResult result, int errorCode);

        void onNearbyInfoUploaded(int errorCode);
    }
}
