/*
 * Lists the detection kinds, each with a fixed number used in JSON and Parcels. A Parcel holds
 * only that number, and reading it back uses it as an index into values().
 */
package com.zalsaza.aivenus.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum VenusDetectType implements Parcelable {

    /**
     * Each number equals the constant's position, which lets readers index values() with it.
     */
    COUNTING(0), QRCode(1);


    public int mType;

    VenusDetectType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType);
    }

    public static final Creator<VenusDetectType> CREATOR = new Creator<VenusDetectType>() {
        @Override
        public VenusDetectType createFromParcel(Parcel in) {
            // Reads the number written by writeToParcel and uses it as an index.
            return VenusDetectType.values()[in.readInt()];
        }

        @Override
        public VenusDetectType[] newArray(int size) {
            return new VenusDetectType[size];
        }
    };
}
