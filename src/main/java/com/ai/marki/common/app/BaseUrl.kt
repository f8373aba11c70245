/*
 * Base URLs for the test, release and dev environments, each of which may be null.
 */
package com.ai.marki.common.app

import androidx.annotation.Keep

@Keep
data class BaseUrl(
    var test: String? = null,
    var release: String? = null,
    var dev: String? = null
)
