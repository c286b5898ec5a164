/*
 * A parcelable input tip that reports no special contents and writes nothing into the parcel.
 */
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

public final class Tip implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
