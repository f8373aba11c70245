/*
 * Carries one detection outcome across Parcel boundaries: the mode, an optional byte buffer with
 * its width and height, an orientation and a list of points. writeToParcel and the Parcel
 * constructor must agree on field order. equals, hashCode and toString are overridden so the
 * buffer is handled by content.
 */
package com.ai.marki.camera2.api.bean

import android.os.Parcel
import android.os.Parcelable

data class CameraDetectResult(
    val detectMode: CameraDetectMode, //检测模式
    val resultData: ByteArray?,
    val resultWidth: Int,
    val resultHeight: Int,
    val orientation: Int,
    val points: List<ResultPointBean>
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null mode string falls back to
     * UNIVERSAL_MODE, while an unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        CameraDetectMode.valueOf(parcel.readString() ?: CameraDetectMode.UNIVERSAL_MODE.name),
        parcel.createByteArray(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<ResultPointBean>().apply {
            // readList takes a MutableList<Any?>, so the typed list is cast; the ResultPointBean
            // class loader is used to rebuild its elements.
            @Suppress("UNCHECKED_CAST")
            parcel.readList(this as MutableList<Any?>, ResultPointBean::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detectMode.name)
        parcel.writeByteArray(resultData)
        parcel.writeInt(resultWidth)
        parcel.writeInt(resultHeight)
        parcel.writeInt(orientation)
        parcel.writeList(points)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraDetectResult) return false

        if (detectMode != other.detectMode) return false
        // Arrays compare by reference by default, so contentEquals is used: distinct arrays [1, 2]
        // and [1, 2] count as equal, and null matches only null.
        if (resultData != null) {
            if (other.resultData == null || !resultData.contentEquals(other.resultData)) return false
        } else if (other.resultData != null) return false
        if (resultWidth != other.resultWidth) return false
        if (resultHeight != other.resultHeight) return false
        if (orientation != other.orientation) return false
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        var result = detectMode.hashCode()
        // contentHashCode keeps hashCode in line with the content-based equals; a null buffer adds
        // 0.
        result = 31 * result + (resultData?.contentHashCode() ?: 0)
        result = 31 * result + resultWidth
        result = 31 * result + resultHeight
        result = 31 * result + orientation
        result = 31 * result + points.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<CameraDetectResult> {
        override fun createFromParcel(parcel: Parcel) = CameraDetectResult(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CameraDetectResult>(size)
    }
    override fun toString(): String {
        return "CameraDetectResult(detectMode=$detectMode, resultData=${resultData?.size ?: 0} bytes, " +
                "resultWidth=$resultWidth, resultHeight=$resultHeight, orientation=$orientation, " +
                "points=$points)"
    }
}
