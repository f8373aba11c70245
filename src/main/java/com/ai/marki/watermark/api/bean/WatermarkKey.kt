/*
 * Identifies any watermark by a kind and an id, with the rendered string as its identity. key
 * writes OFFICIAL ids bare and other kinds as value_id; equals, hashCode and toString all go
 * through that string, and from parses it back. Under OFFICIAL, id 0 is the default and -1 is no
 * watermark, and the companion builds preset OFFICIAL keys chosen by isBizTest.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 全部水印的key
 * 官方（Official）：官方水印模版id
 * 其他类型：类型值_id
 */
@Keep
class WatermarkKey(val kind: KeyKind, val watermarkId: Long) : Serializable {

    /**
     * Computed on every access, not cached; OFFICIAL with id 42 gives "42".
     */
    val key get() = if (kind == KeyKind.OFFICIAL) "${watermarkId}" else "${kind.value}_${watermarkId}"

    /**
     * Equality needs equal strings, which matches hashCode below and keeps the class consistent as
     * a map key or set element.
     */
    override fun equals(other: Any?): Boolean = if (other is WatermarkKey) (key == other.key) else false

    override fun hashCode(): Int = key.hashCode()

    fun isDefault(): Boolean = (kind == KeyKind.OFFICIAL && watermarkId == 0L)

    /**
     * Same test that NONE in the companion satisfies; that key renders as "-1".
     */
    fun isNone(): Boolean = (kind == KeyKind.OFFICIAL && watermarkId == -1L)

    override fun toString(): String = key

    companion object {
        /**
         * 无水印
         */
        val NONE = WatermarkKey(KeyKind.OFFICIAL, -1L)

        /**
         * 默认
         */
        fun defaultList(isBizTest: Boolean): Array<WatermarkKey> {
            // Five OFFICIAL keys whose ids isBizTest switches between two sets; the first matches
            // getDefaultAttendanceWatermark.
            return arrayOf(
                //官方水印
                WatermarkKey(KeyKind.OFFICIAL, if (isBizTest) 1005265L else 1000006L),
                //官方水印
                WatermarkKey(KeyKind.OFFICIAL, if (isBizTest) 1000282L else 1000016L),
                //官方水印
                WatermarkKey(KeyKind.OFFICIAL, if (isBizTest) 1000283L else 1000015L),
                //官方水印
                WatermarkKey(KeyKind.OFFICIAL, if (isBizTest) 1000284L else 1000017L),
                //官方水印
                WatermarkKey(KeyKind.OFFICIAL, if (isBizTest) 1000290L else 1000025L)
            )
        }

        fun from(key: String): WatermarkKey? {
            // An underscore inside the id part yields more than two pieces, which the else branch
            // rejects; "-1" yields one piece and parses to a key equal to NONE.
            val list = key.split("_")

            try {
                when (list.size) {
                    1 -> {
                        // 官方水印
                        val id = list[0].toLongOrNull()
                        return if (id != null) WatermarkKey(KeyKind.OFFICIAL, id) else null
                    }
                    2 -> {
                        // 团队/基础/推荐水印
                        if (list[0] == KeyKind.TEAM.value) {
                            // A non-numeric id throws NumberFormatException here; the catch below
                            // turns that into a null result.
                            return WatermarkKey(KeyKind.TEAM, list[1].toLong())
                        } else if (list[0] == KeyKind.BASE.value) {
                            return WatermarkKey(KeyKind.BASE, list[1].toLong())
                        } else if (list[0] == KeyKind.RECOMMEND.value) {
                            return WatermarkKey(KeyKind.RECOMMEND, list[1].toLong())
                        }
                    }
                    else -> return null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached after an exception, or for a two-part key whose prefix matches none of TEAM,
            // BASE or RECOMMEND.
            return null
        }

        /**
         * 默认打卡水印
         */
        fun getDefaultAttendanceWatermark(isBizTest: Boolean): WatermarkKey
                = WatermarkKey(KeyKind.OFFICIAL, if (isBizTest) 1005265L else 1000006L)
    }
}
