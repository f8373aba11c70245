/*
 * Lists the permission groups the app can request, each tagged with an integer code and one or
 * more Android permission strings. The companion converts integers back to entries, either by
 * position in the declaration or by the stored code.
 */
package com.ai.marki.common.util.permission

import android.Manifest
import com.dralavo.log.TaggedLog

/**
 * 权限申请的类型
 */
enum class PermissionRequestType(val value: Int, vararg val permissions: String) {
    /**
     * Each code currently equals the entry's declaration position, so getType and getTypeByValue
     * agree only while that stays true.
     */
    CAMERA(0, Manifest.permission.CAMERA),
    STORAGE(1, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
    MICROPHONE(2, Manifest.permission.RECORD_AUDIO),
    CALL_PHONE(3, Manifest.permission.CALL_PHONE),
    PHONE_STATE(4, Manifest.permission.READ_PHONE_STATE),
    LOCATION(5, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    READ_CONTACTS(6, Manifest.permission.READ_CONTACTS),
    RECOGNITION(7, Manifest.permission.ACTIVITY_RECOGNITION);

    companion object {
        /**
         * 根据类型转换为枚举
         * @param ordinal Int
         * @return PermissionRequestType?
         */
        fun getType(ordinal: Int): PermissionRequestType? {
            // An index outside 0..7, such as 8 or -1, throws; the error is logged and null is
            // returned.
            return try {
                values()[ordinal]
            } catch (e: Throwable) {
                TaggedLog.e("PermissionRequestType", e, "无法获取当前类型: $ordinal")
                null
            }
        }

        /**
         * 根据value转换为枚举
         * @param value Int
         * @return PermissionRequestType?
         */
        fun getTypeByValue(value: Int): PermissionRequestType? {
            var content: PermissionRequestType? = null
            // A linear scan returns the first entry whose code matches; with no match the result
            // stays null.
            for (type in values()) {
                if (type.value == value) {
                    content = type
                    break
                }
            }
            return content
        }
    }

}
