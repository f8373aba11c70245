/*
 * Normalized detection box with a score, mapped by Gson, with an in-place expansion and a rotation
 * that returns a new rect.
 */
package com.ai.marki.live_ai.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveAIRect(
    @SerializedName("x")
    var x: Float = 0f, // 归一化到 0~1 范围，从左上角算
    @SerializedName("y")
    var y: Float = 0f, // 归一化到 0~1 范围，从左上角算
    @SerializedName("w")
    var w: Float = 0f, // 归一化到 0~1 范围，从左上角算
    @SerializedName("h")
    var h: Float = 0f, // 归一化到 0~1 范围，从左上角算
    @SerializedName("score")
    var score: Float = 0f
) {
    /**
     * @param scale 将矩形的宽高扩大scale倍的情况下矩形的外接矩形，仍是矩形的左上位置为（x，y）。
     */
    fun expand(scale: Float) {
        // Each side grows by scale times the size, with only the top-left clamped at 0; e.g.
        // x=0.1, w=0.2, scale=0.5 gives wAdd=0.1, x=0 and w=0.4.
        val wAdd: Float = this.w * scale
        val hAdd: Float = this.h * scale
        x = (x - wAdd).coerceAtLeast(0f)
        y = (y - hAdd).coerceAtLeast(0f)
        w += wAdd * 2f
        h += hAdd * 2f
    }

    /**
     * 按角度（规整到 0~359）变换矩形坐标，不支持的角度保持原样
     */
    fun transformByRotation(degree: Int): LiveAIRect {
        var nDegree = degree % 360
        // Brings negative angles into 0..359; e.g. -90 % 360 is -90, and (-90+360) % 360 is 270.
        nDegree = (nDegree + 360) % 360
        var newX = x
        var newY = y
        var newW = w
        var newH = h
        when (nDegree) {
            0 -> {
            }

            90 -> {
                // Example: x=0.1, y=0.2, w=0.3, h=0.4 becomes x=0.4, y=0.1, w=0.4, h=0.3.
                newX = 1 - (y + h)
                newY = x
                newW = h
                newH = w
            }

            180 -> {
                newX = 1 - (x + w)
                newY = 1 - (y + h)
            }

            270 -> {
                newX = y
                newY = 1 - (x + w)
                newW = h
                newH = w
            }

            else -> {
                // 不支持的角度
            }
        }
        return LiveAIRect(newX, newY, newW, newH, score)
    }
}
