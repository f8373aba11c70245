/*
 * Carries an error code and its message, as passed to LocationInfoCallback failures.
 */
package com.ai.marki.location.api.bean

data class Error(
    /**
     * 错误码
     */
    val code: Int,
    /**
     * 错误描述
     */
    val message: String
)
