/*
 * A Parcelable result type with no fields; describeContents returns 0, so its parceled contents
 * hold no file descriptors.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public final class TruckRouteRestult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
