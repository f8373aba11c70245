/*
 * Maps integer codes to upload directory types, where PUBLIC is 0 and TEMPORARY is 1.
 */
package com.ai.marki.common.bean

import com.dralavo.log.TaggedLog

/**
 * @Description 上传文件目录类型
 */
enum class UploadDirType(val value: Int) {
    PUBLIC(0),

    TEMPORARY(1);

    companion object {
        private val tag: String = "UploadDirType"

        /**
         * Scans the entries in order; an unknown code such as 5 is logged and falls back to PUBLIC
         * instead of throwing.
         */
        fun fromValue(value: Int): UploadDirType {
            for (type in UploadDirType.values()) {
                if (type.value == value) return type
            }
            TaggedLog.e(tag, "找不到对应类型: $value, 返回默认值")
            return PUBLIC
        }
    }
}
