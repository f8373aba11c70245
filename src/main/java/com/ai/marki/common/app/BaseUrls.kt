/*
 * Holds a BaseUrl set for each of pb, json, wup and push.
 */
package com.ai.marki.common.app

import androidx.annotation.Keep

@Keep
data class BaseUrls(
    var pb: BaseUrl? = null,
    var json: BaseUrl? = null,
    var wup: BaseUrl? = null,
    var push: BaseUrl? = null
)
