/*
 * Declares the callback that receives a district result; unlike the other callbacks, it gets no
 * error code.
 */
package com.amap.api.services.district;

public final class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
