/*
 * Carries a text and its arrow point as a Parcelable, written and rebuilt field by field.
 */
package com.ai.marki.camera2.api.bean

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

data class ResultPointBean(
    val content: String,
    val point: PointF //箭头位置
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: content, x, y; a null string comes back as empty
     * content.
     */
    constructor(parcel: Parcel): this(
        parcel.readString() ?: "",
        PointF(parcel.readFloat(), parcel.readFloat())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(content)
            writeFloat(point.x)
            writeFloat(point.y)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ResultPointBean> {
            override fun createFromParcel(parcel: Parcel): ResultPointBean =
                ResultPointBean(parcel)
            override fun newArray(size: Int): Array<ResultPointBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Prints the point as bare coordinates, e.g. point=(1.0, 2.0).
     */
    override fun toString(): String {
        return "ResultPointBean(content='$content', point=(${point.x}, ${point.y}))"
    }
}
