/*
 * Describes a detection item with Gson field names, plus a factory that builds the orientation
 * item from a screen orientation value.
 */
package com.ai.marki.camera2.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 标准检测结果
 */
@Keep
data class CapStdDetItem(
    @SerializedName("detName")  val detName: String?,
    @SerializedName("desc")val desc: String?,
    @SerializedName("isSelected") val isSelected: Boolean? = true
) {
    companion object {
        /**
         * 获取当前拍摄时的方向
         */
        fun createOrientationItem(ori: Int?) = CapStdDetItem(
            detName = CapStdDetItemName.ORIENTATION.value,
            desc = convertOrientation(ori)
        )
        /**
         * Only the SCREEN_LANDSCAPE and SCREEN_PORTRAIT values map to labels; null or any other
         * value gives an empty string.
         */
        fun convertOrientation(ori: Int?) =
            when (ori) {
                CapStdDetValue.SCREEN_LANDSCAPE.value -> CapStdDetValue.SCREEN_LANDSCAPE.convertStr()
                CapStdDetValue.SCREEN_PORTRAIT.value -> CapStdDetValue.SCREEN_PORTRAIT.convertStr()
                else -> ""
            }
    }

    /**
     * 深拷贝
     */
    fun deepCopy(): CapStdDetItem {
        // Each field is an immutable String or Boolean, so reusing the references gives an
        // independent equal item.
        return CapStdDetItem(
            detName,
            desc,
            isSelected
        )
    }
}
