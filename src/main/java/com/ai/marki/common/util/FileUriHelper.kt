package com.ai.marki.common.util

/** JSON for the capture's business context fields. */
object FileUriHelper {
    @JvmStatic
    fun toJson(any: Any?): String = ObjectConvertUtils.toJson(any)
}
