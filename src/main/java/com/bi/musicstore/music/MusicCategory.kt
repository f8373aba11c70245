/*
 * A music category (id, name, icon URL) that can be passed through a Parcel.
 */
package com.bi.musicstore.music

import android.os.Parcel
import android.os.Parcelable

class MusicCategory(
    @JvmField var id: Int = 0,
    @JvmField var name: String? = null,
    @JvmField var iconUrl: String? = null
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them (id, name, then iconUrl), so any
     * reorder must change both methods.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        iconUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild instances from a Parcel via Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<MusicCategory> {
        override fun createFromParcel(parcel: Parcel): MusicCategory {
            return MusicCategory(parcel)
        }

        override fun newArray(size: Int): Array<MusicCategory?> {
            return arrayOfNulls(size)
        }
    }
}
