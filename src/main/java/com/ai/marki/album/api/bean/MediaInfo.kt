/*
 * Describes one photo or video and passes it between Android components as a Parcelable. Reading
 * and writing the parcel must keep the same field order, and identity is by file path alone. keyId
 * and the two duration checks are derived from id, isPhoto and duration.
 */
package com.ai.marki.album.api.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(
    val id: Int,
    val uri: Uri?,
    val path: String?,
    val name: String?,
    val size: Long,
    val duration: Long,
    val isPhoto: Boolean,
    val dateAdd: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
    val mimeType: String? = null,
    val dateTaken: Long = 0L,
    val dateModify: Long = 0L,
) : Parcelable {

    /**
     * Built from id and isPhoto, so id 42 gives "42_1" for a photo and "42_0" for a video. It is
     * not written to the parcel, so a restored copy recomputes it and loses any later assignment.
     */
    var keyId: String = "${id}_${if (isPhoto) 1 else 0}"

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every field after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        parcel.writeByte(if (isPhoto) 1 else 0)
        parcel.writeLong(dateAdd)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mimeType)
        parcel.writeLong(dateTaken)
        parcel.writeLong(dateModify)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only path is compared, so two items with the same path but a different id or type are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MediaInfo) {
            other.path == path
        } else {
            false
        }
    }

    // equals compares only the path, so the hash must depend only on it too
    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

    /**
     * Photos are never over. A video is over only when duration is strictly greater than 181000,
     * so exactly 181000 is not.
     */
    val isVideoDurationOverAutoSync: Boolean
        get() = if (!this.isPhoto && this.duration > MAX_AUTO_SYNC_DURATION) true else false

    val isVideoDurationTooLong: Boolean
        get() = if (!this.isPhoto && this.duration > MAX_VIDEO_DURATION) true else false


    override fun toString(): String {
        return "MediaInfo(id=$id, path='$path', name='$name', duration=$duration, isPhoto=$isPhoto)"
    }


    /**
     * Named CREATOR so that Android finds it when unparceling MediaInfo.
     */
    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            return MediaInfo(parcel)
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }

        const val MAX_AUTO_SYNC_DURATION = 181 * 1000L
        const val MAX_VIDEO_DURATION = 1201 * 1000L
    }
}
