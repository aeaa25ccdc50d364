/*
 * Three search levels that cross Android Parcels as their constant name.
 */
package com.velmetor.loyalty.ui.order.newaddress.searchzone;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

public enum SearchType implements Parcelable {
    CITY, DISTRICT, QUARTERS;

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        j.e(dest, "parcel");
        dest.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // valueOf fails on any name it does not know, so renaming a constant breaks parcels
            // written under the old name.
            return SearchType.valueOf(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SearchType[size];
        }
    }
}
