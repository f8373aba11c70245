/*
 * Immutable phone-binding response, a result code and message, returned by bindPhoneToken.
 */
package com.ai.marki.user.api.bean

class BindPhoneResult(
        val rescode: Int,
        val resmsg: String
)
