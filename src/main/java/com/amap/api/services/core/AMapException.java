package com.amap.api.services.core;

/** A failed search; its error code is never the success code 1000. */
public final class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_FAILURE = 1900;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }

    public int getErrorCode() {
        return CODE_AMAP_FAILURE;
    }
}
