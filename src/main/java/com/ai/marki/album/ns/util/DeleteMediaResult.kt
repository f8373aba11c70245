/*
 * Groups the string codes for a media deletion outcome inside a source-retained annotation, which
 * can mark classes, types or parameters that carry one of these codes.
 */
package com.ai.marki.album.ns.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 删除照片结果
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class DeleteMediaResult {
    companion object {
        /**
         * 删除成功
         */
        const val SUCCESS = "success"
        const val JUMP_PERMISSION = "jump_permission"
        /**
         * 需要授权
         */
        const val NEED_AUTHORIZATION = "need_authorization"
        /**
         * 删除失败
         */
        const val ERROR = "error"
    }
}
